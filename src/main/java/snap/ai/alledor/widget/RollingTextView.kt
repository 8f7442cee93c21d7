/*
 * Draws one line of text centred in the view and replaces it with a 300 ms vertical roll.
 * setNewText saves the outgoing text, runs a ValueAnimator from 0 to the view height and gives it
 * to RollingAnimatorUpdateListener along with this view. While rolling is true, onDraw paints
 * previousText and nextText shifted by oldTextOffset and newTextOffset. When the animation ends,
 * the offsets return to 0 and the target becomes currentText. setTextNoRolling stops any roll and
 * shows its text at once.
 */
package snap.ai.alledor.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import animation.RollingAnimatorUpdateListener

class RollingTextView(context: Context, set: AttributeSet?) : AppCompatTextView(context, set, ZERO_VALUE) {
    @JvmField
    var animator: ValueAnimator? = null
    @JvmField
    var oldTextOffset: Float = 0.0f
    @JvmField
    var newTextOffset: Float = 0.0f
    @JvmField
    var rolling = false
    @JvmField
    var currentText = ""
    @JvmField
    var nextText = ""
    @JvmField
    var previousText = ""


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling also runs the end listener, so the target text of an unfinished roll is kept.
        animator?.also {
            it.cancel()
            animator = null
        }
    }

    override fun onDraw(canvas: Canvas) {
        val paint = paint
        paint.textAlign = Paint.Align.CENTER
        paint.color = currentTextColor
        // The baseline sits a third of the text size below the centre, e.g. height 90 and textSize
        // 30 give y = 55.
        val textYCenter = height / 2.0f + (paint.textSize / 3)
        if (rolling) {
            canvas.drawText(previousText, width / 2.0f, textYCenter + oldTextOffset, paint)
            canvas.drawText(nextText, width / 2.0f, textYCenter + newTextOffset, paint)
            return
        }
        canvas.drawText(currentText, width / 2.0f, textYCenter, paint)
    }

    fun setNewText(targetText: String) {
        // During a roll currentText still holds the old text, so the request is compared with the
        // text rolling in instead.
        if (targetText == (if (rolling) nextText else currentText)) {
            return
        }

        nextText = targetText
        previousText = currentText

        // The roll distance is the view height, so a view that has not been laid out yet (height
        // 0) animates over no distance.
        val animationShift = height.toFloat()
        animator?.cancel()
        // This is set after the cancel because cancelling runs the old animator's onAnimationEnd,
        // which clears rolling.
        rolling = true

        val animator = ValueAnimator.ofFloat(0.0f, animationShift)
        animator.addUpdateListener(RollingAnimatorUpdateListener(this@RollingTextView, animationShift))
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The target is captured when the roll starts, so a later call cannot change what
                // this roll ends on.
                currentText = targetText
                this@RollingTextView.oldTextOffset = 0.0f
                this@RollingTextView.newTextOffset = 0.0f
                rolling = false
                invalidate()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.duration = 300.toLong()
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
        this.animator = animator
    }

    fun setTextNoRolling(text: String) {
        // During a roll, the same text still goes through, so the animation is stopped.
        if (!rolling && text == this.currentText) {
            return
        }
        animator?.also {
            it.cancel()
            animator = null
        }
        rolling = false
        newTextOffset = 0.0f
        oldTextOffset = 0.0f
        currentText = text
        nextText = text
        invalidate()
    }

    companion object {

        const val ZERO_VALUE = 0
    }
}
