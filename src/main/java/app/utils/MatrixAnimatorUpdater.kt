/*
 * Rebuilds a matrix from the scale, x and y animators on every frame and pushes it, along with the
 * scale, into the editor view before redrawing. All three animators are read whichever one fired
 * the update.
 */
package app.utils

import android.animation.ValueAnimator
import android.graphics.Matrix
import snap.ai.alledor.widget.EnhanceEditorView

class MatrixAnimatorUpdater(
  val updateMatrix: Matrix,
  val scaleAnimator: ValueAnimator,
  val xAnimator: ValueAnimator,
  val yAnimator: ValueAnimator,
  val animationHandler: EnhanceEditorView) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
    updateMatrix.reset()
    // The matrix is scaled first and then translated; for example, scale 2 with x 10 maps the
    // point (5, 0) to (20, 0).
    updateMatrix.preScale(scaleAnimator.animatedValue as Float, scaleAnimator.animatedValue as Float)
    updateMatrix.postTranslate(xAnimator.animatedValue as Float, yAnimator.animatedValue as Float)
    val editorView = animationHandler
    // The animated updateMatrix and scale are applied to the view before redrawing.
    editorView.currentScale = scaleAnimator.animatedValue as Float
    editorView.currentMatrix.set(updateMatrix)
    editorView.invalidate()
  }
}
