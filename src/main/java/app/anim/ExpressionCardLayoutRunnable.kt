/*
 * Sizes the retake chooser from its container's measured size and then brings in the expression
 * panel. It runs as a posted Runnable. It sizes the card and the photo layout together and stores
 * in the view model where the panel starts (anchorIndex). It adds the expression fragment once,
 * builds the reveal animator and stores it in the view model (animatorSet). Only then does it
 * launch showAnimIn, so both view-model values are already set when the animation reads them.
 */
package app.anim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import navigation.Navigator
import app.retake.RetakeExpressionFragment
import snap.ai.aiart.vm.RetakeChooseExpressionViewModel
import snap.ai.alledor.activity.RetakeChooseExpressionActivity
import strings.StringDecoder

/**
 * Lays out the retake chooser once its container is measured: the photo card takes the screen's
 * width at the photo's aspect (ratio = height / width), the expression panel (the
 * RetakeExpressionFragment, in fullContainer) takes the height left under it, and the panel is
 * revealed: showAnimIn slides it in and plays the reveal, whose end (RevealEndListener) starts the guide.
 */
class ExpressionCardLayoutRunnable(
    private val vm: RetakeChooseExpressionViewModel,
    private val rlContainer: FrameLayout,
    private val cardView: CardView,
    private val photoLayout: ConstraintLayout,
    private val circleWidth: Int,
    private val ratio: Float,
    private val activity: RetakeChooseExpressionActivity,
    private val bottomBgAnim: FrameLayout,
    private val fullContainer: FrameLayout,
) : Runnable {
    override fun run() {
        // A posted run can arrive after the activity has closed; it then returns before touching
        // any view.
        if (activity.isFinishing || activity.isDestroyed) return
        // A container that has not been measured yet reports 0, so the width falls back to
        // circleWidth and the height to the display's height.
        val width = if (rlContainer.width > 0) rlContainer.width else circleWidth
        val height = if (rlContainer.height > 0) rlContainer.height else activity.resources.displayMetrics.heightPixels
        val cardWidth = width - 2 * vm.expressionGap
        // A ratio that is NaN, infinite, zero or negative is treated as 1, giving a square card.
        val aspect = if (ratio.isNaN() || ratio.isInfinite() || ratio <= 0f) 1f else ratio
        // Example: width 1080 and expressionGap 24 give cardWidth 1032. Ratio 1.25 gives 1290,
        // which is capped at half of a 2000 height, so cardHeight is 1000.
        val cardHeight = minOf((cardWidth * aspect).toInt(), height / 2)
        // The card and the photo layout get the same size, so the photo fills the card exactly.
        for (view in listOf<View>(cardView, photoLayout)) {
            val params = view.layoutParams
            params.width = cardWidth
            params.height = cardHeight
            view.layoutParams = params
        }
        // The panel under the card; the reveal's end takes the gap off again.
        vm.anchorIndex = height - cardHeight + vm.expressionGap
        // The panel is added only when none is held and the activity was not restored, so a second
        // run adds no second fragment.
        if (activity.overlay == null && !activity.restored) {
            val args = Bundle()
            args.putParcelable(StringDecoder.decode("", ""), activity.pageData)
            activity.overlay = Navigator.addFragment(activity, RetakeExpressionFragment::class.java,
                args, fullContainer.id, false, true, null, null)
        }
        val reveal = AnimatorSet()
        reveal.playTogether(ObjectAnimator.ofFloat(bottomBgAnim, View.ALPHA, 0f, 1f))
        reveal.duration = 300L
        // The listener is attached before the set is stored and started, so the end of the reveal
        // is never missed.
        reveal.addListener(RevealEndListener(vm, activity))
        vm.animatorSet = reveal
        // Launched in the activity's lifecycle scope, so the animation coroutine is cancelled when
        // the activity is destroyed.
        activity.lifecycleScope.launch { showAnimIn(fullContainer, vm, activity, reveal) }
    }
}
