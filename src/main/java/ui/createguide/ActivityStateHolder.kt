/*
 * Keeps the good/bad review buttons of the create screen in step with the other bottom overlays
 * and with the feedback state of the current result. updateReviewLayout works out visibility from
 * the view model's current index and result. feedbackSuccess records the feedback and shows a
 * thank-you toast on the main thread. It then reruns updateReviewLayout, either at once or after a
 * pause, so the buttons hide.
 */
package ui.createguide

import android.view.View
import androidx.lifecycle.lifecycleScope
import gravity.ToastGravity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media2.Logger
import snap.ai.aiart.R
import snap.ai.aiart.activity.CreateActivity
import snap.ai.aiart.databinding.ActivityCreateBinding
import snap.ai.alledor.vm.CreateViewModel
import app.toast.ToastRequest
import app.toast.ToastUtils

class ActivityStateHolder(val activity: CreateActivity, val binding: ActivityCreateBinding, val viewModel: CreateViewModel) {

    fun updateReviewLayout() {
        // Runs only when styleIndex points at an existing result. With an empty styleResults the
        // bound is -1, so index 0 skips everything and the layout stays as it was.
        if (viewModel.styleIndex <= viewModel.styleResults.size - 1) {
            val isVisible = binding.layoutBottomTry.visibility == View.VISIBLE
            val isVisible2 = binding.layoutTryFree.visibility == View.VISIBLE
            val isVisible3 = binding.processView.visibility == View.VISIBLE
            Logger.log(3, "CreateActivityFeedbackManager", "checkCurrentImageReview: $isVisible  tryFree: $isVisible2  processView: $isVisible3")
            // The review row may appear only when none of the four overlays (try bottom bar,
            // try-free, try-blur, progress view) is visible. Any visible overlay wins over the
            // review state.
            if (binding.layoutBottomTry.visibility != View.VISIBLE && binding.layoutTryFree.visibility != View.VISIBLE &&
                binding.layoutTryBlur.visibility != View.VISIBLE && binding.processView.visibility != View.VISIBLE
            ) {
                // The review buttons are shown only while no feedback was given for the current result
                val isReviewAvailable = viewModel.currentResultModel.feedbackState == 0
                binding.reviewLayout?.apply {
                    val target = if (isReviewAvailable) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                    // Visibility is assigned only when it changes. reviewLayout is nullable in the
                    // binding, so the block is skipped when it is absent.
                    if (visibility != target) visibility = target
                }
                // Both buttons become clickable again whenever the overlays are clear, even when
                // the row is invisible because feedback was already given.
                binding.ivGoodReview.isClickable = true
                binding.ivBadReview.isClickable = true
            } else {
                binding.reviewLayout?.apply {
                    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
                }
            }
        }
    }


    fun feedbackSuccess(delayed: Boolean) {
        // Setting state 1 before updateReviewLayout runs is what makes it hide the review row,
        // since the row is shown only for state 0.
        viewModel.currentResultModel.feedbackState = 1
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                val string = activity.getString(R.string.txtres_thank_you)
                val newToastRequest = ToastRequest()
                newToastRequest.text = string
                newToastRequest.gravity = ToastGravity(17, 0)
                ToastUtils.show(newToastRequest)
            }
        }
        if (delayed) {
            activity.lifecycleScope.launch {
                // With delayed true, the row stays as it was for 2.2 seconds. The coroutine
                // belongs to lifecycleScope, so if the activity is destroyed first the update
                // never runs.
                delay(2200L)
                withContext(Dispatchers.Main) {
                    updateReviewLayout()
                }
            }
        } else {
            // Without a delay the layout is updated directly on the caller's thread.
            updateReviewLayout()
        }
    }
}
