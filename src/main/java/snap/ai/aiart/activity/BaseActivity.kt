/*
 * Abstract base for the app's activities, typed by a view binding and a view model: onCreate
 * inflates the binding from getVB, registers the activity in the shared ActivityStack until
 * onDestroy, and subscribes it to the view model's event stream. Subclasses adjust the shared
 * setup through open Boolean hooks that default to true: network warning, screen event, ad
 * handling, feature-flag refresh, notch fitting and recreation on multi-window changes. Ads are
 * either removed at once or kept in a padded container and removed later, when the stored adFree
 * key turns true. Notch handling runs on every onStart, after top_space is looked up, and caches
 * the measured height in AppDataStore.
 */
package snap.ai.aiart.activity

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils.logEvent
import app.analytics.AnalyticsUtils.logEventWithContext
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import config.ConfigUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.anim.FormattedText
import notch.NotchManager
import snap.ai.aiart.App
import snap.ai.aiart.R
import snap.ai.alledor.ad.AdPreloader
import snap.ai.alledor.ad.BannerAd
import snap.ai.alledor.ad.InterstitialAd
import snap.ai.alledor.ad.SplashInterstitialAd
import snap.ai.aiart.UserManager.getFeatureFlag
import snap.ai.aiart.vm.BaseViewModel
import statusbar.StatusBarUtils
import app.appdata.AppDataStore
import app.appdata.AppDataStore.Keys
import app.toast.ToastUtils
import app.utils.ActivityStack
import app.utils.AppUtils as DateUtils
import app.utils.LanguageUtils
import app.utils.NetworkUtils
import app.utils.AppUtils.checkSpecialCountry
import app.utils.AppUtils.syncConfig as fetchRemoteConfig
import app.utils.AppUtils.getDimensionPixelSize as getDimensionPixelSize2
import app.utils.AppUtils.logException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class BaseActivity<T : ViewBinding, M : BaseViewModel> : AppCompatActivity(),
    Observer<FormattedText> {

    /**
     * Set in onStart; it stays null before that, or when the layout has no top_space view, and
     * then onNotchReady does nothing.
     */
    private var topSpace: View? = null
    var hasError = false

    /**
     * Sets the top_space view's height to the notch height in pixels, so the content below it
     * starts under the cutout.
     */
    private fun onNotchReady(height: Int) {
        topSpace?.let { space ->
            val lp = space.layoutParams
            lp.height = height
            space.requestLayout()
        }
    }

    /**
     * Empty by default; subclasses override it to react to events posted on vm.eventStream, which
     * onCreate connects to this activity.
     */
    override fun onChanged(value: FormattedText) {
    }

    lateinit var vb: T
    /**
     * getVM is called while the base class is being constructed, before subclass fields are set,
     * so the Lazy it returns must not read them; the view model itself is created on first access.
     */
    val vm: M by getVM()

    /**
     * Language is applied only when App.initJob is still null after App.init; otherwise the
     * context is attached without the language wrapper.
     */
    override fun attachBaseContext(newBase: Context) {
        App.init(newBase, true)
        if (null == App.initJob) {
            LanguageUtils.applyLanguage(newBase, LanguageUtils.getCurrentLanguageIndex())
            super.attachBaseContext(
                LanguageUtils.changeLanguage(
                    newBase, LanguageUtils.getCurrentLanguageIndex()
                )
            )
        } else {
            super.attachBaseContext(newBase)
        }
    }

    abstract fun getVM(): Lazy<M>

    abstract fun getVB(): T

    open fun autoSendScreen(): Boolean {
        return true
    }

    open fun autoRefreshUserInfo(): Boolean {
        return true
    }

    open fun shouldCheckNetwork(): Boolean {
        return true
    }

    open fun autoNotchFit(): Boolean {
        return true
    }

    open fun hasAd(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = getVB()
        setContentView(vb.root)
        synchronized(ActivityStack.activities) {
            ActivityStack.activities.add(this)
        }
        // Removing earlier observers tied to this activity first leaves a single subscription, so
        // each event reaches onChanged once.
        vm.eventStream.removeObservers(this)
        vm.eventStream.observe(this, this)
        // The connectivity toast is shown only when no App.initJob is pending.
        if (shouldCheckNetwork() && App.initJob == null) {
            if (!NetworkUtils.checkInternetConnection(this)) {
                ToastUtils.show(getString(R.string.network_warning))
            }
        }
        if (autoSendScreen()) {
            sendScreenEvent()
        }

        if (hasAd()) {
            // Either stored flag or a special country removes ads at once; otherwise ads stay and
            // the adFree key is watched for the rest of this lifecycle, removing them once it
            // becomes true.
            if (AppDataStore.checkFlag() || checkSpecialCountry()) {
                removeAd()
            } else {
                AppDataStore.observeLatest(Keys.adFree, lifecycleScope) {
                    if (it == true) {
                        removeAd()
                    }
                }
                val adTopPadding = getDimensionPixelSize2(R.dimen.dd_h)
                findViewById<ViewGroup>(R.id.ll_ad_t)?.run {
                    // The ad container gets a dd_h top padding only while it holds a child, so the
                    // gap appears only after an ad view has been added.
                    addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                        if (childCount > 0) {
                            setPadding(0, adTopPadding, 0, 0)
                        } else {
                            setPadding(0, 0, 0, 0)
                        }
                    }
                }
            }
        }
        if (autoRefreshUserInfo()) {
            // getFeatureFlag runs each time the activity reaches RESUMED and is cancelled when it
            // leaves that state.
            lifecycleScope.launch(Dispatchers.IO) {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    getFeatureFlag()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        synchronized(ActivityStack.activities) {
            ActivityStack.activities.remove(this)
        }
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
        handleMultiWindowModeChanged(isInMultiWindowMode, newConfig)
    }

    /**
     * Recreates the activity by default, so onCreate and the size-based helpers run again for the
     * new window; override recreateOnMultiWindowChanged or this method to keep the instance.
     */
    open fun handleMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        if (recreateOnMultiWindowChanged()) {
            recreate()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    open fun recreateOnMultiWindowChanged(): Boolean {
        return true
    }

    fun getWindowSize(): Pair<Int, Int> {
        val displayMetrics = resources.displayMetrics
        return Pair(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    /**
     * Whether the window's width-to-height ratio is at least 0.8.
     */
    fun isLargeWidth(): Boolean {
        val (w, h) = getWindowSize()
        // A 1080 by 1920 window gives 0.5625, so it is not wide; a 1600 by 1800 window gives about
        // 0.89, so it is.
        return w.toFloat() / h.toFloat() >= 0.8F
    }

    /**
     * On a wide window returns [rate] of the window height, otherwise the full window width.
     */
    fun getLimitScreenWidth(rate:Float = 0.65F): Int {
        val (w, h) = getWindowSize()
        val aspectRatio = w.toFloat() / h.toFloat()
        // With the default rate a 1600 by 1800 window yields 1800 times 0.65, which is 1170
        // pixels, while a 1080 by 1920 window yields its width, 1080.
        return if (aspectRatio >= 0.8F) (h * rate).toInt() else w
    }

    override fun onStart() {
        super.onStart()
        // top_space has to be resolved before notchFit runs, so that onNotchReady has a view to
        // resize.
        topSpace = findViewById<View>(R.id.top_space)
        if (autoNotchFit()) {
            notchFit()
        }
    }

    fun notchFit() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P the content draws edge to edge; the insets listener then pads the
            // root's bottom by the navigation bar inset, passes the cutout's top inset to
            // onNotchReady, caches it (0 included) and returns the insets unchanged.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.decorView.setOnApplyWindowInsetsListener { _, insets ->
                val topInset = insets.displayCutout?.safeInsetTop ?: 0
                // adjust bottom padding for the navigation bar
                val bottomInset = insets.systemWindowInsetBottom
                vb.root.setPadding(
                    vb.root.paddingLeft, vb.root.paddingTop, vb.root.paddingRight, bottomInset
                )
                onNotchReady(topInset)
                AppDataStore.set(Keys.notchHeight, topInset)
                insets
            }
        }
        // a negative cached height means the notch has not been measured yet
        if (AppDataStore.getInt(Keys.notchHeight, -1) < 0) {
            // The notch is queried asynchronously: a found notch is applied and cached, otherwise
            // -1 is stored so the next onStart queries again. Returning here skips the in-notch
            // and translucent status bar setup for this start.
            NotchManager.getNotchInfo(this) { notchProperty ->
                if (notchProperty.isNotch && notchProperty.notchHeight > 0) {
                    onNotchReady(notchProperty.notchHeight)
                    AppDataStore.set(Keys.notchHeight, notchProperty.notchHeight)
                } else {
                    AppDataStore.set(Keys.notchHeight, -1)
                }
            }
            return
        }
        // This point is reached only with a cached height of 0 or more, left either by a
        // successful notch query or by the inset listener's cached cutout inset.
        NotchManager.setDisplayInNotch(this)
        StatusBarUtils.setTranslucent(this)
        onNotchReady(AppDataStore.getInt(Keys.notchHeight, 0))
    }

    /**
     * Sends the screen event for the current activity.
     */
    fun sendScreenEvent() {
        try {
            // getTAG supplies the screen name; a failure is logged rather than thrown, so
            // analytics errors do not break onCreate.
            logEventWithContext(this, AnalyticsEvent.SCREEN, getTAG())
        } catch (t: Throwable) {
            logException(Throwable("getAppContext-", t))
        }
    }

    abstract fun getTAG(): String

    fun refreshUserInfo() {
        // The work runs once per calendar day, compared by the yyyy-MM-dd string stored under
        // lastOpenDate, and is skipped entirely when checkFlag is true.
        if (!AppDataStore.checkFlag()) {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val today = format.format(Date())
            val lastDay = AppDataStore.getString(Keys.lastOpenDate, null)
            if (lastDay != today) {
                fetchRemoteConfig()
                // remove_config defaults to 2; the reopen events are logged only when the stored
                // use count has reached that limit.
                val limit = ConfigUtils.getConfigString("remove_config", "2").toInt()
                val count = AppDataStore.getInt(Keys.useCount, 0)
                if (count >= limit) {
                    val last = DateUtils.parseDateToMillis(lastDay)
                    val current = DateUtils.parseDateToMillis(today)
                    val delta = current - last
                    // The delta is in milliseconds. A gap of exactly one day (86,400,000) logs
                    // ReopenDay1 and also passes the three-day test (259,200,000), so both events
                    // fire; a two-day gap logs only ReopenDay3, and a four-day gap logs neither.
                    if (delta == 86400000L) {
                        logEvent(AnalyticsEvent.UserLimits, "ReopenDay1")
                    }
                    if (delta <= 259200000L) {
                        logEvent(AnalyticsEvent.UserLimits, "ReopenDay3")
                    }

                }
                // Storing today and zeroing useCount starts the new day's count from 0 and makes
                // later calls on the same day skip this block.
                AppDataStore.set(Keys.lastOpenDate, today)
                AppDataStore.set(Keys.useCount, 0)
            }
        }
    }

    /**
     * Besides hiding this screen's container, it destroys the shared banner, preloader, splash and
     * interstitial instances, so ads stop app-wide and not only here; the preloader's listener is
     * cleared before destroy, and the reference is set to null afterwards.
     */
    open fun removeAd() {
        findViewById<ViewGroup>(R.id.ll_ad_t)?.visibility = View.GONE
        BannerAd.instance.destroy(this)
        AdPreloader.loader?.let { loader ->
            loader.listener = null
            loader.destroy()
        }
        AdPreloader.loader = null
        SplashInterstitialAd.instance.destroy()
        InterstitialAd.instance.destroy()
    }

    fun restartApp() {
        // CLEAR_TASK together with NEW_TASK empties the task, so SplashActivity starts alone,
        // carrying restart set to true for the splash screen to read.
        val intent = Intent(this, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("restart", true)
        }
        startActivity(intent)
        finish()
    }

    fun toHome() {
        // No flags are set, so MainActivity is started on top of the current stack unless its
        // manifest launch mode says otherwise.
        startActivity(Intent(this, MainActivity::class.java))
    }
}
