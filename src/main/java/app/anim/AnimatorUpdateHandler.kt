/*
 * Swaps a SeekHelpFragment's hint text as an animation ticks, picking a string resource for
 * contentTv from the time elapsed since the fragment's lastAnimTime.
 */
package app.anim

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.SeekHelpFragment
import snap.ai.aiart.R
import snap.ai.aiart.databinding.FragmentSeekHelpBinding

/**
 * Updates the SeekHelpFragment hint text (kind 1).
 */
class AnimatorUpdateHandler(
    private val target: Any,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            // Kind 0 (a FrameLayout's height) went back to RetakeChooseExpressionViewModel.LayoutHeightUpdate.
            else -> {
                // Every kind reaches this branch, so target must be a SeekHelpFragment or the cast
                // throws.
                val activity = target as SeekHelpFragment
                if (activity.isViewCreated) {
                    // The longer threshold is checked first: 6000 ms elapsed shows
                    // cartoon_too_small, 4000 ms shows cartoon_none_detected, and under 3000 ms
                    // nothing changes; ticks before isViewCreated are skipped.
                    if (System.currentTimeMillis() - activity.lastAnimTime >= 5500) {
                        (activity.getBinding() as FragmentSeekHelpBinding).contentTv.setText(
                            activity.getString(
                                R.string.cartoon_too_small
                            )
                        )
                    } else if (System.currentTimeMillis() - activity.lastAnimTime >= 3000) {
                        (activity.getBinding() as FragmentSeekHelpBinding).contentTv.setText(
                            activity.getString(
                                R.string.cartoon_none_detected
                            )
                        )
                    }
                }
            }
        }
    }
}
