package app.alledor.store;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import app.appdata.AppState;
import app.utils.AppUtils2;

public final class NotificationResultCallback implements LottieListener<LottieComposition> {
    public final String targetPath;

    public NotificationResultCallback(String targetPath) {
        this.targetPath = targetPath;
    }

    @Override
    public final void onResult(LottieComposition result) {
        // A loaded animation marks the intro as shown and sends message 512; none loads the target
        // path again.
        if (result != null) {
            AppState.instance.getClass();
            AppState.hasShownIntro = true;
            CloudStoreManager.handler.sendEmptyMessage(512);
            return;
        }
        CloudStoreManager.INSTANCE.getClass();
        LottieCompositionFactory.fromUrl(AppUtils2.getContext(), targetPath);
    }
}
