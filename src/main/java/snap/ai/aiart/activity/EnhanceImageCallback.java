package snap.ai.aiart.activity;

import android.graphics.Bitmap;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import strings.StringDecoder;
import app.ui.SingleEnhanceLoadingFragment;
import app.aitask.EnhanceResultTask;
import navigation.Navigator;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.text.StringsKt;

public final class EnhanceImageCallback implements RequestListener<Bitmap> {
    public final EnhanceActivity activity;
    public final String path;

    public EnhanceImageCallback(EnhanceActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        StringDecoder.decode("", "");
        if (!activity.isDestroyed()) {
            AppState.iconBitmap = null;
            activity.enhancedPath = path;
            activity.runOnUiThread(new EnhanceResultTask(3, activity, bitmap));

            if (!AppDataStore.INSTANCE.checkFlag()) {
                String mode = AppDataStore.getString(AppDataStore.Keys.modeListKey(), "");
                if (mode == null || !StringsKt.split(mode, new String[]{StringDecoder.decode("", "")}, false, 0)
                        .contains(String.valueOf(AppState.appMode))) {
                    // 记录已使用过增强模式
                    AppDataStore.set(AppDataStore.Keys.modeListKey(),
                            AppDataStore.getString(AppDataStore.Keys.modeListKey(), "") + "+3000"
                    );
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        Navigator.dismiss(activity, SingleEnhanceLoadingFragment.class, null);
        activity.showErrorDialog(1, 31);
        return false;
    }
}
