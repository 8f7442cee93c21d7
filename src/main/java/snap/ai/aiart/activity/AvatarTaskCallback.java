package snap.ai.aiart.activity;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.appdata.AppState;
import removal.RemovalBean;
import app.alledor.store.AvatarEditorState;
import strings.StringDecoder;

import snap.ai.aiart.UserManager;
import snap.ai.alledor.net.model.RemovalTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AvatarTaskCallback implements RemovalTask.RemovalListener {
    public final EditeImageActivity activity;

    public AvatarTaskCallback(EditeImageActivity editeImageActivity) {
        this.activity = editeImageActivity;
    }

    @Override
    public final void onProgress(int i, RemovalBean removalBean) {
        Intrinsics.checkNotNullParameter(removalBean, StringDecoder.decode("", ""));
        if (!StringsKt.isBlank(AvatarEditorState.selectedCategory) && !Intrinsics.areEqual(AvatarEditorState.selectedCategory, removalBean.token)) {
            return;
        }
        Activity editeImageActivity = this.activity;
        editeImageActivity.runOnUiThread(new EditeImageActivity.FailedAction((EditeImageActivity) editeImageActivity));
    }

    @Override
    public final void onResult(List<String> list, RemovalBean removalBean) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        if (!StringsKt.isBlank(AvatarEditorState.selectedCategory) && !Intrinsics.areEqual(AvatarEditorState.selectedCategory, removalBean.token)) {
            return;
        }
        AtomicReference<String> userIdRef = UserManager.userIdRef;
        BuildersKt.launch(UserManager.getOrCreateStats(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvatarSuccessCoroutine(2, null));
        AppState.instance.getClass();
        AvatarEditorState.avatarResults.clear();
        AppState.stateMap.clear();
        String srcObjectKey = removalBean.srcObjectKey;
        EditeImageActivity editeImageActivity = this.activity;
        editeImageActivity.resultUrl = srcObjectKey;
        AppState.isInitialized = false;
        editeImageActivity.runOnUiThread(new ChatEditResultRunnable(list, editeImageActivity));
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
    }

    @Override
    public final void onBitmap(Bitmap bitmap, String str, RemovalBean removalBean) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }
}
