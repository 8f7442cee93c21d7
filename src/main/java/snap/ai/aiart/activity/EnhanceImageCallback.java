package snap.ai.aiart.activity;

import android.graphics.Bitmap;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import common.StringDecoder;
import app.ui.SingleEnhanceLoadingFragment;
import app.aitask.EnhanceResultTask;
import navigation.Navigator;

public final class EnhanceImageCallback implements c3.g<Bitmap> {
    public final EnhanceActivity activity;
    public final String path;

    public EnhanceImageCallback(EnhanceActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void a(Object resource, Object model, L2.a_2 dataSource) {
        Bitmap bitmap = (Bitmap) resource;
        StringDecoder.decode("", "");
        if (!activity.isDestroyed()) {
            AppState.iconBitmap = null;
            activity.enhancedPath = path;
            activity.runOnUiThread(new EnhanceResultTask(3, activity, bitmap));

            if (!AppDataStore.INSTANCE.checkFlag()) {
                String mode = AppDataStore.getString(AppDataStore.Keys.modeListKey(), "");
                if (mode == null || !u9.m_2.P(mode, new String[]{StringDecoder.decode("", "")})
                        .contains(String.valueOf(AppState.appMode))) {
                    // 记录已使用过增强模式
                    AppDataStore.set(AppDataStore.Keys.modeListKey(),
                            AppDataStore.getString(AppDataStore.Keys.modeListKey(), "") + "+3000"
                    );
                }
            }
        }
    }

    @Override
    public final boolean c(N2.r_2 e, d3.i_2 target) {
        Navigator.dismiss(activity, SingleEnhanceLoadingFragment.class, null);
        activity.showErrorDialog(1, 31);
        return false;
    }
}
