/*
 * Kotlin counterpart of NotchHelper that reports only the cutout itself, not the status bar.
 * Results are wrapped in NotchProperty, where the flag is derived from the height. The two
 * functions are independent; setDisplayInNotch changes the window, while getNotchInfo only reads
 * it.
 */
package notch

import android.app.Activity
import android.os.Build
import android.view.WindowManager

/** The display cutout ("notch") at the top of the screen: whether there is one, and its height. */
object NotchManager {

    /**
     * isNotch is always notchHeight > 0 when built by getNotchInfo.
     */
    class NotchProperty(val isNotch: Boolean, val notchHeight: Int)

    /** Measures the cutout once the window is attached and hands the result to [callback] on the main thread. */
    @JvmStatic
    fun getNotchInfo(activity: Activity, callback: (NotchProperty) -> Unit) {
        val decor = activity.window.decorView
        decor.post {
            // Below P, or with no cutout or insets, cutout is null; height then becomes 0 and
            // isNotch false.
            val cutout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) decor.rootWindowInsets?.displayCutout else null
            val height = cutout?.safeInsetTop ?: 0
            callback(NotchProperty(height > 0, height))
        }
    }

    /** Lets the window lay out into the cutout area at the short edges. */
    @JvmStatic
    fun setDisplayInNotch(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val window = activity.window
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Reassigning the attributes is what makes the window apply the changed mode.
            window.attributes = params
        }
    }
}
