/*
 * Serves three animations through one listener, chosen by kind. Kind 0 sets a FrameLayout's
 * height. Kind 1 scales the buy button from the animated buy button's current frame. Any other
 * kind writes the Float value to the alpha of c_2's d. The target and the animated value must
 * match the kind, or the casts throw ClassCastException.
 */
package app.anim

import android.animation.ValueAnimator
import android.widget.FrameLayout
import snap.ai.aiart.fragment.ProRetentionDialogFragment
import t5.c_2

class MultiUpdateListener(
    private val target: Any,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val container = target as FrameLayout
                val value = animator.animatedValue as Int
                container.layoutParams = container.layoutParams.apply {
                    height = value
                }
            }
            1 -> {
                val fragment = target as ProRetentionDialogFragment
                val f = fragment.binding.animBtnBuyNow.frame
                // Pulse the buy button up and back down between frames 57 and 77
                val scale = when {
                    f < 57 -> 1f
                    // At frame 62 the input is (62-57)/10 = 0.5, so a linear interpolator gives
                    // 1.05.
                    f < 67 -> 1f + 0.1f * fragment.enterInterpolator.getInterpolation(
                        (f - 57f) / 10f
                    )
                    // This runs back from 1.1 toward 1.0, so the scale ends where the first step
                    // began if exitInterpolator maps 0 to 0 and 1 to 1.
                    f < 77 -> 1.1f - 0.1f *fragment.exitInterpolator.getInterpolation(
                        (f - 67f) / 10f
                    )
                    else -> 1f
                }
                // The static and animated buttons get the same scale so they stay aligned while
                // they pulse.
                fragment.binding.btnBuyNow.scaleX = scale
                fragment.binding.btnBuyNow.scaleY = scale
                fragment.binding.animBtnBuyNow.scaleX = scale
                fragment.binding.animBtnBuyNow.scaleY = scale
            }
            else -> {
                val data = target as c_2
                data.d.alpha = animator.animatedValue as Float
            }
        }
    }
}
