package snap.ai.alledor.fragment

import ad.ClickUtils
import ad.StringDecoder
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.v0_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.applovin.exoplayer2.a.f0_2
import com.bumptech.glide.b_2
import oi.FlowTracker
import photoeditor.aiart.animefilter.snapai.R
import pi.AppConfig
import qj.StyleItem
import rd.ScreenHelper
import rj.ResourceUtils
import rj.ViewUtils
import si.BaseBindingFragment
import si.StyleImageTarget
import snap.ai.alledor.activity.SplashGuideActivity
import snap.ai.alledor.analytics.UserFlow
import snap.ai.alledor.databinding.FragmentGuideStyleBinding
import snap.ai.alledor.vm.NoViewModel
import wd.WindowHelper

class GuideStyleFragment :
    BaseBindingFragment<FragmentGuideStyleBinding, NoViewModel>(),
    View.OnClickListener {

    var topSpaceView: View? = null

    var useLargeStyle = false
    val tagName = StringDecoder.decode("")
    val styleItems = ArrayList<StyleItem>()

    override fun I() {
        O = true
        this.topSpaceView = getBinding().topSpace
    }

    override fun K(view: View, bundle: Bundle?) {
        super.K(view, bundle)
        this.useLargeStyle = (X() as SplashGuideActivity).useLargeStyle

        if (this.useLargeStyle) {
            val topSpace = getBinding().topSpace
            val statusBarHeight = ResourceUtils.getDimen(R.dimen.cm_dp_32)
            if (topSpace != null && statusBarHeight > 0 && topSpace.layoutParams is ViewGroup.MarginLayoutParams) {
                val layoutParams = topSpace.layoutParams
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin += statusBarHeight
                topSpace.requestLayout()
            }
        }

        ViewUtils.setVisible(getBinding().itemPickStyle1Large.root, this.useLargeStyle)
        ViewUtils.setVisible(getBinding().itemPickStyle2Large.root, this.useLargeStyle)
        ViewUtils.setVisible(getBinding().itemPickStyle3Large.root, this.useLargeStyle)
        ViewUtils.setVisible(getBinding().itemPickStyle4Large.root, this.useLargeStyle)
        ViewUtils.setVisible(getBinding().itemPickStyle1.root, !this.useLargeStyle)
        ViewUtils.setVisible(getBinding().itemPickStyle2.root, !this.useLargeStyle)
        ViewUtils.setVisible(getBinding().itemPickStyle3.root, !this.useLargeStyle)
        ViewUtils.setVisible(getBinding().itemPickStyle4.root, !this.useLargeStyle)

        val intArray = intArrayOf(ResourceUtils.getColor(R.color.ca), ResourceUtils.getColor(R.color.c6))
        val floatArray = floatArrayOf(0.0f, 1.0f)
        getBinding().tvTitle2.setText(r(R.string.nt))
        getBinding().tvTitle2.paint.shader = LinearGradient(0.0f, 0.0f, (getBinding().tvTitle2.paint.textSize * getBinding().tvTitle2.getText().length).toFloat(), 0.0f, intArray, floatArray, Shader.TileMode.CLAMP)
        getBinding().tvTitle2.append(StringDecoder.decode(""))

        val views = if (this.useLargeStyle) {
            listOf(getBinding().itemPickStyle1Large.ivImage, getBinding().itemPickStyle2Large.ivImage, getBinding().itemPickStyle3Large.ivImage, getBinding().itemPickStyle4Large.ivImage)
        } else {
            listOf(getBinding().itemPickStyle1.ivImage, getBinding().itemPickStyle2.ivImage, getBinding().itemPickStyle3.ivImage, getBinding().itemPickStyle4.ivImage)
        }

        val indicesList = listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        val indicesList2 = listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        val drawableList = if (this.useLargeStyle) {
            listOf(ResourceUtils.getDrawable(R.drawable.p_), ResourceUtils.getDrawable(R.drawable.pb), ResourceUtils.getDrawable(R.drawable.p8), ResourceUtils.getDrawable(R.drawable.pd))
        } else {
            listOf(ResourceUtils.getDrawable(R.drawable.p9), ResourceUtils.getDrawable(R.drawable.pa), ResourceUtils.getDrawable(R.drawable.p7), ResourceUtils.getDrawable(R.drawable.pc))
        }

        for (i2 in indicesList.indices) {
            val styleItem = StyleItem()
            styleItem.styleKey = indicesList[i2]
            styleItem.styleName = indicesList2[i2]
            styleItems.add(styleItem)

            val requestBuilder = b_2.g(this).m(drawableList[i2])
            requestBuilder.A(StyleImageTarget(i2, views), null, requestBuilder, j4.e.a)
        }

        val views2 = arrayOf<View?>(
            getBinding().itemPickStyle1.root,
            getBinding().itemPickStyle2.root,
            getBinding().itemPickStyle3.root,
            getBinding().itemPickStyle4.root,
            getBinding().itemPickStyle1Large.root,
            getBinding().itemPickStyle2Large.root,
            getBinding().itemPickStyle3Large.root,
            getBinding().itemPickStyle4Large.root,
            getBinding().btnContinue, getBinding().btnSkip
        )
        for (view in views2) {
            view?.setOnClickListener(this)
        }
    }

    override fun getLogTag(): String {
        return this.tagName
    }

    fun handleStyleSelect(i2: Int) {
        v0_2.l("handleStyleSelect: ", i2, 3, StringDecoder.decode(""))

        val views = if (this.useLargeStyle) {
            listOf(getBinding().itemPickStyle1Large.bgView, getBinding().itemPickStyle2Large.bgView, getBinding().itemPickStyle3Large.bgView, getBinding().itemPickStyle4Large.bgView)
        } else {
            listOf(getBinding().itemPickStyle1.bgView, getBinding().itemPickStyle2.bgView, getBinding().itemPickStyle3.bgView, getBinding().itemPickStyle4.bgView)
        }

        val views2 = if (this.useLargeStyle) {
            listOf(getBinding().itemPickStyle1Large.layoutMask, getBinding().itemPickStyle2Large.layoutMask, getBinding().itemPickStyle3Large.layoutMask, getBinding().itemPickStyle4Large.layoutMask)
        } else {
            listOf(getBinding().itemPickStyle1.layoutMask, getBinding().itemPickStyle2.layoutMask, getBinding().itemPickStyle3.layoutMask, getBinding().itemPickStyle4.layoutMask)
        }

        views.forEachIndexed { index, it ->
            val selected = index + 1 == i2
            it?.let {
                val visibility = if (selected) 0 else 4
                if (it.visibility != visibility) {
                    it.visibility = visibility
                }
            }
            views2[index]?.let {
                val visibility = if (selected) 0 else 8
                if (it.visibility != visibility) {
                    it.visibility = visibility
                }
            }
        }

        getBinding().btnContinue.setBackground(ResourceUtils.getDrawable(R.drawable.hf))
        getBinding().btnContinue.setEnabled(true)

        (i() as SplashGuideActivity).selectedStyle = this@GuideStyleFragment.styleItems[i2 - 1].styleKey
    }

    override fun onClick(view: View) {
        when (view) {
            getBinding().itemPickStyle1.root, getBinding().itemPickStyle1Large.root -> {
                this.handleStyleSelect(1)
                return
            }
            getBinding().itemPickStyle2.root, getBinding().itemPickStyle2Large.root -> {
                this.handleStyleSelect(2)
                return
            }
            getBinding().itemPickStyle3.root, getBinding().itemPickStyle3Large.root -> {
                this.handleStyleSelect(3)
                return
            }
            getBinding().itemPickStyle4.root, getBinding().itemPickStyle4Large.root -> {
                this.handleStyleSelect(4)
                return
            }
            getBinding().btnContinue -> {
                if (ClickUtils.isFastClick(getBinding().btnContinue.getId(), 500L)) {
                    return
                }
                val pager = i()?.findViewById<View>(R.id.a4e) as ViewPager2
                pager.setCurrentItem(pager.getCurrentItem() + 1)

                return
            }
            getBinding().btnSkip -> {
                FlowTracker.track(UserFlow.Popup_Pay)
                ResourceUtils.openPage(Y(), StringDecoder.decode(""))

                i()?.overridePendingTransition(R.anim.an, R.anim.am)
                i()?.finish()

                return
            }
            else -> return
        }
    }

    override fun y(bundle: Bundle?) {
        super.y(bundle)
        Y.a(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                val fragment = this@GuideStyleFragment

                // No stored height yet: measure it; otherwise apply the stored height to the top space
                if (AppConfig.getSavedHeight(AppConfig.HEIGHT_KEY, AppConfig.instance.getContext()) <= 0) {
                    ScreenHelper.measure(fragment.X(), f0_2(fragment, 11))
                } else {
                    ScreenHelper.apply(fragment.X())
                    WindowHelper.setup(fragment.X())

                    val systemBarHeight = AppConfig.getHeight(AppConfig.instance.getContext(), 0)
                    val topSpace = fragment.topSpaceView
                    if (topSpace != null) {
                        topSpace.layoutParams.height = systemBarHeight
                        topSpace.requestLayout()
                    }
                }
            }
        })
    }
}
