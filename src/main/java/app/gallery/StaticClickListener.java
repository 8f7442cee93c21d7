package app.gallery;

import android.view.View;

import app.utils.AppUtils2;

public final class StaticClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        String packageName = AppUtils2.appPackageName;
        AppUtils2.openAppDetailsSettings();
    }
}
