/*
 * Stateless helpers for views. They toggle visibility, set one click listener on many views, read
 * system bar heights, set margins, title-case and restyle text, sync auto-sized text, and paint
 * gradient text. Several @JvmStatic members are aliases that only forward to another helper under
 * a different name. No state is shared between calls. syncAutoSizeText is the one helper that can
 * finish later, through a one-shot layout listener, when its views have not been laid out yet.
 */
package app.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.AutoSizeableTextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import java.util.Locale

object ViewUtils {
    /** Gives the view its activated (chosen) look or takes it away; a null view is skipped. */
    @JvmStatic
    fun setActivated(view: View?, activated: Boolean) {
        view?.isActivated = activated
    }

    /** The height of the system navigation bar, 0 when the system declares none. */
    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        // The dimension is looked up by name in the "android" package; getIdentifier returns 0
        // when no such resource exists.
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Null entries in the vararg are skipped, and passing a null listener clears the listener on
     * every view given.
     */
    fun setOnClickListenerAll(listener: View.OnClickListener?, vararg vviews: View?) {
        val views: Array<out View?> = vviews
        for (v in views) {
            v?.setOnClickListener(listener)
        }
    }

    /**
     * GONE also frees the view's layout space, and visibility is written only when it actually
     * changes.
     */
    @JvmStatic
    fun setVisibleOrGone(
        view: View?,
        visible: Boolean,
    ) {
        if (view != null) {
            val newVisibility = if (visible) View.VISIBLE else View.GONE
            if (view.visibility != newVisibility) {
                view.visibility = newVisibility
            }
        }
    }

    /** setOnClickListenerAll under the name the screens call it by. */
    @JvmStatic
    fun setClickListeners(listener: View.OnClickListener?, vararg views: View?) = setOnClickListenerAll(listener, *views)

    /** setVisibleOrGone under the name the screens call it by. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) = setVisibleOrGone(view, visible)

    /** setVisibleOrGone with a short fade in when the view comes into sight (the create screen's compare). */
    @JvmStatic
    fun setVisibleAnimated(view: View?, visible: Boolean) {
        if (view == null) return
        // A running fade is cancelled first; otherwise it would keep changing alpha after the
        // reset below.
        view.animate().cancel()
        // Only a hidden-to-visible change fades in, from alpha 0 to 1 over 200 ms. An already
        // visible view, or one being hidden, gets alpha 1 at once, which also finishes any
        // interrupted fade.
        if (visible && view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(200L).start()
        } else {
            view.alpha = 1f
            setVisibleOrGone(view, visible)
        }
    }

    /** setVisibleOrInvisible under the name the screens call it by. */
    @JvmStatic
    fun setShown(view: View?, shown: Boolean) = setVisibleOrInvisible(view, shown)

    /**
     * Unlike setVisibleOrGone, INVISIBLE keeps the view's layout space.
     */
    fun setVisibleOrInvisible(
        view: View?,
        visible: Boolean,
    ) {
        if (view != null) {
            val newVisibility = if (visible) View.VISIBLE else View.INVISIBLE
            if (view.visibility != newVisibility) {
                view.visibility = newVisibility
            }
        }
    }

    /**
     * Reads the system's status_bar_height by name; if the id is missing or the lookup throws, 24
     * is converted with AppUtils.dpToPx and truncated to an Int.
     */
    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        try {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId)
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
        return AppUtils.dpToPx(context, 24f).toInt() // Fallback: giá trị mặc định
    }

    fun setBottomMargin(
        context: Context,
        view: RecyclerView?,
        bottomMarginDp: Float,
    ) {
        if (view != null) {
            try {
                // A null layoutParams, or params that are not MarginLayoutParams, makes this cast
                // throw; the catch below prints it and leaves the margin unchanged.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = AppUtils.dpToPx(context, bottomMarginDp).roundToInt()
                // Assigning the params back makes the view request a layout with the new margin.
                view.layoutParams = params
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Title-cases the view's text, for example "hELLO wORLD" becomes "Hello World". Two spaces in
     * a row split into an empty word, whose substring(0, 1) throws; the catch then keeps the text
     * as read, so it is written back unchanged.
     */
    fun capitalizeWords(view: TextView?) {
        if (view == null || view.text == null) return
        var text = view.text.toString()

        if (TextUtils.isEmpty(text)) return
        try {
            if (!text.contains(" ", false)) {
                text = text.substring(0, 1).uppercase(Locale.ROOT) + text.substring(1, text.length).lowercase(Locale.ROOT)
            } else {
                val builder = StringBuilder()
                val words = text.split(" ").toTypedArray()

                for (i in words.indices) {
                    val word = words[i]
                    builder.append(word.substring(0, 1).uppercase(Locale.ROOT))
                    builder.append(word.substring(1).lowercase(Locale.ROOT))
                    if (i != words.size - 1) {
                        builder.append(" ")
                    }
                }

                text = builder.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The text is always written back, even after a failure, and as a plain String, so any
        // spans on the original text are lost.
        view.text = text
    }

    /** As [capitalizeWords] (the feedback page's title). */
    @JvmStatic
    fun applyTextStyle(txtView: TextView?) = capitalizeWords(txtView)

    /** As [applyTypeface] (the crop page's name). */
    @JvmStatic
    fun applyTextStyle(context: Context?, txtView: TextView?, type: Int) = applyTypeface(context, txtView, type)

    /**
     * Types 1, 2 and 3 each pick their own font resource; any other value, including 0 or a
     * negative number, uses the last one.
     */
    fun applyTypeface(
        context: Context?,
        txtView: TextView?,
        type: Int,
    ) {
        if (context == null || txtView == null) return
        val typeface: Typeface? =
            when (type) {
                1 -> ResourcesCompat.getFont(context, 2131296257)
                2 -> ResourcesCompat.getFont(context, 2131296261)
                3 -> ResourcesCompat.getFont(context, 2131296260)
                else -> ResourcesCompat.getFont(context, 2131296262)
            }
        txtView.typeface = typeface
    }

    /** syncAutoSizeText under the name the new-user Pro page calls. */
    @JvmStatic
    fun fitTextSize(primary: List<TextView>, affected: List<TextView>, @DimenRes minSizeRes: Int, @DimenRes maxSizeRes: Int) =
        syncAutoSizeText(primary.toMutableList(), affected.toMutableList(), minSizeRes, maxSizeRes)

    /**
     * Makes several TextViews share one size. The primary views auto-size within the given bounds;
     * once laid out, every primary and affected view is fixed at the smallest size any primary
     * view reached. An empty primary list does nothing.
     */
    fun syncAutoSizeText(
        primary: MutableList<TextView>,
        affected: MutableList<TextView>,
        @DimenRes minSizeRes: Int,
        @DimenRes maxSizeRes: Int,
    ) {
        if (primary.isEmpty()) return
        val resources: Resources = primary.first().resources
        // Affected views come first, then the primary views; all of them receive the final size.
        val totalSize: List<TextView> = affected + primary

        val minimumTextSizePx = resources.getDimensionPixelSize(minSizeRes)
        val maximumTextSizePx = resources.getDimensionPixelSize(maxSizeRes)

        // The step is 1sp converted to px and truncated. On a 0.75 scale that gives 0, so it is
        // raised to 1, because auto-size rejects a step that is not positive.
        var granularityPx =
            TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, resources.displayMetrics)
                .toInt()
        if (granularityPx < 1) {
            granularityPx = 1
        }

        for (view in primary) {
            // From API 27 the call goes to the platform TextView. Below that, only views
            // implementing AutoSizeableTextView are configured, and any other view keeps its
            // current size settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                view.setAutoSizeTextTypeUniformWithConfiguration(
                    minimumTextSizePx,
                    maximumTextSizePx,
                    granularityPx,
                    TypedValue.COMPLEX_UNIT_PX,
                )
            } else if (view is AutoSizeableTextView) {
                view.setAutoSizeTextTypeUniformWithConfiguration(
                    minimumTextSizePx,
                    maximumTextSizePx,
                    granularityPx,
                    TypedValue.COMPLEX_UNIT_PX,
                )
            }
        }

        // Only the last primary view is watched. When it is not laid out yet, or a layout is
        // pending, the auto-sized values are not final, so the work waits for its next layout.
        val targetView = primary.last()
        val isLaidOut = targetView.isLaidOut
        if (!isLaidOut || targetView.isLayoutRequested) {
            targetView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself, so sizes are fixed once and later layouts
                        // do not shrink the text again.
                        v.removeOnLayoutChangeListener(this)
                        // Uses the smallest primary size: if the primaries auto-sized to 42px and
                        // 36px, every view is set to 36px.
                        var minTextSize = primary.minOf { it.textSize }
                        for (view in totalSize) {
                            // Auto-size is turned off first, because TextView ignores setTextSize
                            // while auto-sizing is enabled.
                            TextViewCompat.setAutoSizeTextTypeWithDefaults(view, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
                            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize)
                        }
                    }
                },
            )
        } else {
            // Already laid out: the same sizing is applied immediately.
            var minTextSize = primary.minOf { it.textSize }
            for (view in totalSize) {
                TextViewCompat.setAutoSizeTextTypeWithDefaults(view, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize)
            }
        }
    }

    /**
     * Paints the text with a top-to-bottom gradient that spans one text-size height from y = 0;
     * CLAMP keeps the end color below that point. An unparsable color string makes parseColor
     * throw, and the catch leaves the current shader in place.
     */
    fun applyGradientColors(
        textView: TextView,
        startColor: String,
        endColor: String,
    ) {
        try {
            val start = Color.parseColor(startColor)
            val end = Color.parseColor(endColor)
            val gradient =
                LinearGradient(
                    0f,
                    0f,
                    0f,
                    textView.textSize,
                    intArrayOf(start, end),
                    floatArrayOf(0f, 1f),
                    Shader.TileMode.CLAMP,
                )
            // A paint shader overrides the text color until it is replaced; invalidate redraws the
            // view with it.
            textView.paint.shader = gradient
            textView.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** applyGradientColors, as Java callers name it. */
    @JvmStatic
    fun setGradientTextColor(textView: TextView, startColor: String, endColor: String) =
        applyGradientColors(textView, startColor, endColor)

    /**
     * The colors are resource ids resolved through AppUtils2.getColor; unlike the string version,
     * nothing here is wrapped in try/catch.
     */
    fun applyGradientShader(
        textView: TextView,
        @ColorRes startColor: Int,
        @ColorRes endColor: Int,
        isHorizontal: Boolean,
    ) {
        val darkStart: Int = AppUtils2.getColor(startColor)
        val darkEnd: Int = AppUtils2.getColor(endColor)
        val colors = intArrayOf(darkStart, darkEnd)
        val stops = floatArrayOf(0f, 1f)

        // The horizontal span is estimated as text size times character count, so 40px text with 5
        // characters spans 0 to 200px. A vertical gradient instead runs 0 to 40px down.
        val x1 = if (isHorizontal) textView.paint.textSize * textView.text.length else 0f
        val y1 = if (!isHorizontal) textView.paint.textSize else 0f

        val gradient =
            LinearGradient(
                0f,
                0f,
                x1,
                y1,
                colors,
                stops,
                Shader.TileMode.CLAMP,
            )

        // The shader stays on the paint until something replaces it.
        textView.paint.shader = gradient
        textView.invalidate()
    }
}
