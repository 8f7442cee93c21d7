package app.alledor.store;

import app.appdata.AppState;
import app.utils.AppUtils2;

public final class NotificationResultCallback implements r2.F_2 {
    public final String targetPath;

    public NotificationResultCallback(String targetPath) {
        this.targetPath = targetPath;
    }

    @Override
    public final void onResult(Object result) {
        // A non-null result marks the intro as shown and sends message 512; null passes the target
        // path to r2.m_2.g.
        if ((r2.h_2) result != null) {
            AppState.instance.getClass();
            AppState.hasShownIntro = true;
            CloudStoreManager.handler.sendEmptyMessage(512);
            return;
        }
        CloudStoreManager.INSTANCE.getClass();
        r2.m_2.g(AppUtils2.getContext(), targetPath);
    }
}
