/*
 * Serves two animations through one listener, chosen by kind. Kind 0 moves the editor view's
 * divider to the animated Int and redraws. Any other kind animates the height of the activity's
 * fullContainer.
 */
package app.listener

import android.animation.ValueAnimator
import android.view.KeyEvent
import snap.ai.alledor.activity.GalleryNewActivity
import snap.ai.alledor.widget.EnhanceEditorView

class EditorAnimListener(
    val target: KeyEvent.Callback,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val view = target as EnhanceEditorView
                view.dividerX = animator.animatedValue as Int
                // The clip runs from the divider to the right edge. For example, a divider at 300
                // in a 1080-wide view gives a clip from 300 to 1080.
                view.resultClipRect.set(view.dividerX, 0, view.viewWidth, view.viewHeight)
                view.invalidate()
            }
            else -> {
                val activity = target as GalleryNewActivity
                activity.vb.fullContainer.layoutParams = activity.vb.fullContainer.layoutParams.apply {
                    height = animator.animatedValue as Int
                }
            }
        }
    }
}
