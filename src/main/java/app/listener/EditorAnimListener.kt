package app.listener

import android.animation.ValueAnimator
import android.view.KeyEvent
import snap.ai.aiart.activity.GalleryNewActivity

class EditorAnimListener(
    val target: KeyEvent.Callback,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * kind 0 (the enhance divider sweep) moved to EnhanceEditorView.DividerSweepListener; any
     * other value needs a GalleryNewActivity; the wrong type throws ClassCastException.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            else -> {
                val activity = target as GalleryNewActivity
                activity.vb.fullContainer.layoutParams = activity.vb.fullContainer.layoutParams.apply {
                    height = animator.animatedValue as Int
                }
            }
        }
    }
}
