/*
 * On each frame, stores the Float offset as the scan position. It stretches the segment's right
 * edge when the segment is ready and shown, then rebuilds the glow matrix and redraws.
 */
package app.listener

import android.animation.ValueAnimator
import snap.ai.aiart.widget.EnhanceProcessView

class ProcessViewAnimListener(
    private val processView: EnhanceProcessView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val offset = animator.animatedValue as Float
        processView.scanOffset = offset

        val segRect = processView.segRect
      val matrix = processView.glowMatrix

        if (processView.segmentReady && processView.showSegment) {
            segRect.right = offset.toInt()
        }

        // Resetting stops the transforms from piling up across frames. The glow is scaled
        // vertically about the origin, then moved to the scan offset at the segment top.
        matrix.reset()
        matrix.postScale(1f, processView.glowScale)
        matrix.postTranslate(
            processView.scanOffset,
            segRect.top.toFloat()
        )

        processView.invalidate()
    }
}
