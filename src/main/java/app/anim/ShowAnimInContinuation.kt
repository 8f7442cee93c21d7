/*
 * Reveals the expression chooser after a 700 ms pause: on the main thread it sets the container
 * height from viewModel.anchorIndex, shows fullContainer with the bottom-in animation and starts
 * the given AnimatorSet.
 */
package app.anim

import android.animation.AnimatorSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import snap.ai.aiart.R
import snap.ai.alledor.activity.RetakeChooseExpressionActivity
import snap.ai.aiart.databinding.ActivityRetakeChooseExpressionBinding
import snap.ai.aiart.vm.RetakeChooseExpressionViewModel

suspend fun showAnimIn(
    container: FrameLayout,
    viewModel: RetakeChooseExpressionViewModel,
    activity: RetakeChooseExpressionActivity,
    animatorSet: AnimatorSet,
) {
    // The delay runs on the caller's dispatcher; only the view work is switched to
    // Dispatchers.Main, where views must be touched.
    delay(700L)
    withContext(Dispatchers.Main) {
        val layoutParams: ViewGroup.LayoutParams = container.layoutParams
        layoutParams.height = viewModel.anchorIndex
        (activity.vb as ActivityRetakeChooseExpressionBinding).fullContainer.setVisibility(
            View.VISIBLE
        )
        (activity.vb as ActivityRetakeChooseExpressionBinding).fullContainer.startAnimation(
            AnimationUtils.loadAnimation(
                activity, R.anim.anim_bottom_in
            )
        )
        animatorSet.start()
    }
}
