/*
 * Glide target for one photo of a save batch. All targets of one batch share the same
 * AtomicInteger and total, so whichever is stored last ends the batch. onResourceReady converts
 * the drawable to a bitmap and saves it on the IO dispatcher inside the activity's lifecycle
 * scope. The completion is posted back to the UI thread before onStored touches views. A load
 * failure goes straight to onStored.
 */
package snap.ai.alledor.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.concurrent.atomic.AtomicInteger;

import app.toast.ToastUtils;
import app.utils.MorphFileUtils;
import app.utils.SaveBitmapToGalleryCoroutine;
import app.video2.RetakeItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import snap.ai.aiart.databinding.ActivityRetakeBinding;

/**
 * Gets one retaken photo for RetakeActivity.saveResults and stores it in the gallery. Each photo
 * stored moves the progress bar on; when the last one of the batch is stored, the screen plays its
 * "saved" animation (showResult) or hides the progress. A photo that can't be had or stored ends
 * the batch with a toast.
 */
public final class RetakeSaveTarget extends CustomTarget<Drawable> {
    public final RetakeActivity activity;
    public final int position;
    public final RetakeItem item;
    public final boolean saveAll;
    public final int index;
    /**
     * Shared by every target of the batch, and incremented only for photos actually stored.
     */
    public final AtomicInteger savedCount;
    public final int total;
    /**
     * Chooses how the batch ends: the completion animation, or just hiding the progress.
     */
    public final boolean showResult;

    public RetakeSaveTarget(RetakeActivity activity, int position, RetakeItem item, boolean saveAll, int index,
                            AtomicInteger savedCount, int total, boolean showResult) {
        this.activity = activity;
        this.position = position;
        this.item = item;
        this.saveAll = saveAll;
        this.index = index;
        this.savedCount = savedCount;
        this.total = total;
        this.showResult = showResult;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The bitmap is drawn at the drawable's intrinsic size in ARGB_8888, which keeps alpha.
        Bitmap bitmap = DrawableKt.toBitmap(resource, resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        // The file name is derived from position, so each photo of the batch gets its own name.
        String fileName = MorphFileUtils.createMorphFileName(position, false);
        // The gallery save answers 0 when the photo is stored.
        Deferred<Object> saving = BuildersKt.async(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2<Object, Object, Object>) (scope, continuation) -> BuildersKt.withContext(
                        Dispatchers.getIO(), new SaveBitmapToGalleryCoroutine(activity, fileName, bitmap, null), (Continuation<Object>) continuation));
        // The completion handler can run on a worker thread, hence runOnUiThread. getCompleted is
        // read only when error is null, since it throws for a failed or cancelled Deferred.
        saving.invokeOnCompletion(error -> {
            // For example, a save answering 0 gives stored true. Any other answer, or a job
            // cancelled with the activity's scope, gives false.
            boolean stored = error == null && Integer.valueOf(0).equals(saving.getCompleted());
            activity.runOnUiThread(() -> onStored(stored));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        onStored(false);
    }

    /**
     * Nothing to release: the target keeps no reference to the drawable after onResourceReady.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    private void onStored(boolean ok) {
        // Answers that arrive after the screen closes are dropped without touching views.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ActivityRetakeBinding vb = (ActivityRetakeBinding) activity.getVb();
        // A failure hides the progress and shows a toast without counting toward the batch.
        if (!ok) {
            vb.progressLayout.setVisibility(View.GONE);
            ToastUtils.show(2131886805);
            return;
        }
        item.saved = true;
        activity.hasSavedResult = true;
        // For example, with total 3, the first two stored photos set progress to 1 and 2 and
        // return; the third reaches 3 and ends the batch.
        int done = savedCount.incrementAndGet();
        vb.progress.setProgress(done);
        if (done < total) {
            return;
        }
        if (showResult) {
            vb.animComplete.setVisibility(View.VISIBLE);
            // Listeners from an earlier batch are removed first, so the activity's listener is
            // attached only once.
            vb.animComplete.removeAllAnimatorListeners();
            vb.animComplete.addAnimatorListener(activity.animationListener);
            vb.animComplete.playAnimation();
        } else {
            vb.progressLayout.setVisibility(View.GONE);
        }
    }
}
