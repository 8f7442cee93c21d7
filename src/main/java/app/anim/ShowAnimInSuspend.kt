/*
 * Waits 1 s before showing and 0.7 s otherwise. It then switches to the main thread and prepares
 * the views. When showing with an image, it offsets both the container and the image by hack and
 * reveals the image. Otherwise it sizes the container to the screen height and fades in
 * fullContainer. The given AnimatorSet starts after either branch.
 */
package app.anim

import android.animation.AnimatorSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import snap.ai.aiart.R
import snap.ai.alledor.activity.GalleryNewActivity
import snap.ai.aiart.vm.GalleryNewViewModel

suspend fun showAnimIn(
    hack: Float,
    set: AnimatorSet,
    imgFullNew: View?,
    colContainer: FrameLayout,
    activity: GalleryNewActivity,
    vm: GalleryNewViewModel,
    show: Boolean,
) {
    delay(if (show) 1000 else 700)
    withContext(Dispatchers.Main) {
        // Once the activity is finishing or destroyed, nothing is touched and the set is never
        // started.
        if (activity.isFinishing || activity.isDestroyed) return@withContext
        val imgFullNew = imgFullNew
        if (show && imgFullNew != null) {
            colContainer.translationY = hack
            imgFullNew.translationY = hack
            imgFullNew.visibility = View.VISIBLE
        } else {
            // This edits the existing params object in place rather than reassigning it.
            colContainer.layoutParams.height = vm.screenHeight
            activity.vb.fullContainer.visibility = View.VISIBLE
            activity.vb.fullContainer.startAnimation(
                (AnimationUtils.loadAnimation(
                    activity, R.anim.fade_in_fast
                ))
            )
        }
        set.start()
    }
}
