package snap.ai.alledor.activity;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import removal.RemovalBean;
import app.alledor.store.AvatarEditorState;
import app.ui.ViewActionRunnable;

import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.aiart.activity.SaveFirstToHistoryCoroutine;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.mivovia.TypedRunnable;

public final class RetakeResultCallback implements RemovalTask.RemovalListener {

    public final RetakeActivity activity;

    public RetakeResultCallback(RetakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(int progress, RemovalBean model) {
        RetakeActivity activity = this.activity;
        activity.isProcessing = false;
        // Results of an older task are ignored.
        if (!Intrinsics.areEqual(AvatarEditorState.selectedCategory, model.token)) {
            return;
        }
        activity.runOnUiThread(new ViewActionRunnable(progress, activity));
    }

    @Override
    public final void onResult(List<String> paths, RemovalBean model) {
        if (!Intrinsics.areEqual(AvatarEditorState.selectedCategory, model.token)) {
            return;
        }
        RetakeActivity activity = this.activity;
        activity.isProcessing = false;
        String first = (String) CollectionsKt.firstOrNull(paths);
        if (first != null && first.length() != 0) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveFirstToHistoryCoroutine(true, first, activity, null));
        }
        activity.runOnUiThread(new RetakeActivity.ShowResults(activity, paths));
    }

    @Override
    public final void onError(String errorMessage) {
    }

    @Override
    public final void onBitmap(Bitmap bitmap, String path, RemovalBean model) {
    }
}
