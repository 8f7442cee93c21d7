package snap.ai.aiart.activity;

import android.view.View;

import app.utils.AppUtils2;
import snap.ai.alledor.activity.GalleryActivity;

public final class GalleryClickListener implements View.OnClickListener {

    public GalleryClickListener() {
    }

    @Override
    public final void onClick(View view) {
        int flag = GalleryActivity.DEFAULT_FLAG;
        String packageName = AppUtils2.appPackageName;
        AppUtils2.openAppDetailsSettings();
    }
}
