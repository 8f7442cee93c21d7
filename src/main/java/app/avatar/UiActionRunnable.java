/*
 * Runs view work posted until after layout, chosen by kind. Only kind 7 does anything; any other
 * kind returns without acting.
 */
package app.avatar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import snap.ai.aiart.activity.ImageCropActivity;
import snap.ai.aiart.databinding.ActivityImageCropBinding;
import snap.ai.alledor.activity.LoadBitmapSuspend;

/** Work posted to a view once it is laid out. Kind 7: the crop page loads its photo at the crop view's size. */
public final class UiActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public UiActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ImageCropActivity activity = (ImageCropActivity) target;
            // The post can run after the page has closed; a finishing or destroyed activity starts
            // no load.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            android.view.View cropView = ((ActivityImageCropBinding) activity.getVb()).cropView;
            // Each side is at least 1080. An unmeasured view (0 by 0) loads at 1080 by 1080, and a
            // 720 by 1400 view loads at 1080 by 1400.
            int width = Math.max(cropView.getWidth(), 1080);
            int height = Math.max(cropView.getHeight(), 1080);
            // The load runs in the activity's lifecycle scope, so it is cancelled when the
            // activity is destroyed. Its Job replaces whatever cropJob held before.
            activity.cropJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new LoadBitmapSuspend(activity, width, height, null));
        }
    }
}
