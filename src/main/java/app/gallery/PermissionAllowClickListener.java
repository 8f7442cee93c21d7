package app.gallery;

import android.view.View;

import app.utils.AppUtils2;

public final class PermissionAllowClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        String appPackageName = AppUtils2.appPackageName;
        AppUtils2.openAppDetailsSettings();
    }
}
