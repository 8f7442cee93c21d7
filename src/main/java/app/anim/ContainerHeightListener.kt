/*
 * Animates a FrameLayout's height from an Int ValueAnimator by writing each value into its layout
 * params and reassigning them, so the view lays out again.
 */
package app.anim

import android.animation.ValueAnimator
import android.widget.FrameLayout

class ContainerHeightListener(private val container: FrameLayout) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animValue = animation.animatedValue as Int
        container.layoutParams = container.layoutParams.apply {
            height = animValue
        }
    }
}
