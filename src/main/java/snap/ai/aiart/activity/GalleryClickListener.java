package snap.ai.aiart.activity;

import android.view.View;

import utils.AppUtils;

public final class GalleryClickListener implements View.OnClickListener {

    public GalleryClickListener() {
    }

    @Override
    public final void onClick(View view) {
        int flag = GalleryActivity.DEFAULT_FLAG;
        String packageName = AppUtils.appPackageName;
        AppUtils.openAppDetailsSettings();
    }
}
