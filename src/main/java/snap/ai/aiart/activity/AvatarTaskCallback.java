package snap.ai.aiart.activity;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.appdata.AppState;
import removal.RemovalBean;
import app.alledor.store.AvatarEditorState;
import strings.StringDecoder;
import app.player.UiActionTask;

import snap.ai.aiart.UserManager;
import snap.ai.alledor.net.model.RemovalTask;

public final class AvatarTaskCallback implements RemovalTask.RemovalListener {
    public final EditeImageActivity activity;

    public AvatarTaskCallback(EditeImageActivity editeImageActivity) {
        this.activity = editeImageActivity;
    }

    @Override
    public final void onProgress(int i, RemovalBean removalBean) {
        m9.k_2.e(removalBean, StringDecoder.decode("", ""));
        if (!u9.m_2.I(AvatarEditorState.selectedCategory) && !m9.k_2.a(AvatarEditorState.selectedCategory, removalBean.token)) {
            return;
        }
        Activity editeImageActivity = this.activity;
        editeImageActivity.runOnUiThread(new UiActionTask(editeImageActivity, 6));
    }

    @Override
    public final void onAvatarSuccess(List<String> list, RemovalBean removalBean) {
        m9.k_2.e(list, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        if (!u9.m_2.I(AvatarEditorState.selectedCategory) && !m9.k_2.a(AvatarEditorState.selectedCategory, removalBean.token)) {
            return;
        }
        AtomicReference<String> userIdRef = UserManager.userIdRef;
        n7.b_2.n(UserManager.getOrCreateStats(w9.T_2.b), null, null, new AvatarSuccessCoroutine(2, null), 3);
        AppState.instance.getClass();
        AvatarEditorState.avatarResults.clear();
        AppState.stateMap.clear();
        String srcObjectKey = removalBean.srcObjectKey;
        EditeImageActivity editeImageActivity = this.activity;
        editeImageActivity.resultUrl = srcObjectKey;
        AppState.isInitialized = false;
        editeImageActivity.runOnUiThread(new com.adjust.sdk.d_2(6, list, editeImageActivity));
    }

    @Override
    public final void onError(String str) {
        m9.k_2.e(str, StringDecoder.decode("", ""));
    }

    @Override
    public final void onBitmap(Bitmap bitmap, String str, RemovalBean removalBean) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }
}
