package app.gallery;

import android.view.View;

import app.utils.AppUtils;

public final class StaticClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        String packageName = AppUtils.appPackageName;
        AppUtils.openAppDetailsSettings();
    }
}
