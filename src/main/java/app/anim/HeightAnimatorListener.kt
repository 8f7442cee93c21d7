/*
 * Resizes a FrameLayout by writing each animated value into its layout height.
 */
package app.anim

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.FrameLayout

class HeightAnimatorListener(private val container: FrameLayout) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Needs an animator built from ints, such as ValueAnimator.ofInt, or this cast fails.
        val animatedValue = valueAnimator.animatedValue as Int
        val layoutParams: ViewGroup.LayoutParams = container.layoutParams
        layoutParams.height = animatedValue
        container.layoutParams = layoutParams
    }
}
