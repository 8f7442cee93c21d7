/*
 * Lottie load listener tied to one target path: a loaded composition sets AppState.hasShownIntro
 * and notifies the store handler, while a missing one starts a fresh URL load of the same path
 * whose result is not observed here.
 */
package app.alledor.store;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import app.appdata.AppState;
import app.utils.AppUtils2;

public final class NotificationResultCallback implements LottieListener<LottieComposition> {
    /**
     * Path handed to fromUrl on a null result.
     */
    public final String targetPath;

    public NotificationResultCallback(String targetPath) {
        this.targetPath = targetPath;
    }

    @Override
    public final void onResult(LottieComposition result) {
        // A non-null result marks the intro as shown and sends message 512; null passes the target
        // path to LottieCompositionFactory.fromUrl.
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
