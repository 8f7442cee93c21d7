package snap.ai.alledor.ad

import adhelper.AdContextHolder
import adhelper.BannerCallback

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.d_2
import androidx.lifecycle.p_2

import base.BaseBannerAd

import callback.AdCallback

import premium.PremiumManager

import region.RegionUtils

import request.AdRequestConfig

import snap.ai.alledor.utils.ContextProvider

import strings.StringMatcher

import vk.VKBanner

// Users in RU get a VK banner, everyone else the regular banner.
abstract class AppBaseBannerAd {

    private var loadedAd: Any? = null
    private var adView: View? = null
    private val listener = BannerListener(getAdName())
    private var loading = false

    abstract fun getAdUnitId(): String

    abstract fun getAdName(): String

    fun load(activity: Activity) {
        if (PremiumManager.INSTANCE.isPremium()) return
        // loadedAd is set as soon as a request starts, so this also blocks a second request while
        // one is still in flight.
        if (loadedAd != null || loading) return
        adView = null
        loading = true
        val isRu = StringMatcher.matches("RU", RegionUtils.getCountry(activity))
        if (isRu) {
            val vkBannerAdsCtr = VKBanner()
            val adRequest = AdRequestConfig(getAdUnitId())
            vkBannerAdsCtr.load(adRequest, activity, listener)
            loadedAd = vkBannerAdsCtr
        } else {
            val adAdapterCtr = object : BaseBannerAd() {
                override fun getAdId(context: Context) = this@AppBaseBannerAd.getAdUnitId()

                override fun getTag() = this@AppBaseBannerAd.getAdName()
            }
            adAdapterCtr.listener = listener
            adAdapterCtr.load(activity)
            loadedAd = adAdapterCtr
        }
    }

    fun loadAndShow(activity: AppCompatActivity, container: ViewGroup) {
        if (PremiumManager.INSTANCE.isPremium()) return
        // Show the banner as soon as it has loaded.
        val showCallback = object : AdCallback() {
            override fun onLoaded(context: Context?) {
                showIn(activity, container)
            }
        }
        listener.delegate = showCallback
        val oldAd = loadedAd
        // loadedAd may still be loading here; the delegate set above shows it once the load
        // finishes.
        if (oldAd != null) {
            showIn(activity, container)
        } else {
            load(activity)
        }
        // Drop the show callback once the activity is gone.
        activity.lifecycle.a(object : d_2 {
            override fun h(owner: p_2) {
                // The observer removes itself, so it runs at most once.
                activity.lifecycle.c(this)
                if (listener.delegate === showCallback) listener.delegate = null
            }
        })
    }

    fun destroy() {
        val oldAd = loadedAd
        if (oldAd is VKBanner) {
            val context = AdContextHolder.context
            if (context != null) {
                oldAd.destroy(context)
            }
        } else if (oldAd is BaseBannerAd) {
            oldAd.destroy(ContextProvider.getContext())
        }
        loadedAd = null
        adView = null
    }

    fun showIn(activity: Activity, adLayout: ViewGroup) {
        if (PremiumManager.INSTANCE.isPremium()) return
        when (val ad = loadedAd) {
            is VKBanner -> {
                // A VK banner has no view until onBannerLoaded runs; until then nothing is shown.
                val adView = adView ?: return
                (adView.parent as? ViewGroup)?.removeView(adView)
                adLayout.removeAllViews()
                adLayout.addView(adView)
            }
            is BaseBannerAd -> {
                ad.show(activity, adLayout)
            }
        }
    }

    inner class BannerListener(lineItem: String) : BannerCallback(lineItem) {
        override fun onFailed() {
            // Cleared before destroy() so that, with loadedAd reset, a later load() can retry.
            loading = false
            destroy()
        }

        override fun onBannerLoaded(adView: View) {
            this@AppBaseBannerAd.adView = adView
            loading = false
        }
    }
}
