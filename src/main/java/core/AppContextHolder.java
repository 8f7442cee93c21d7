package core;

import android.content.Context;

import app.utils.AppUtils2;

/** The application context, for code that has none at hand. */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context getContext() {
        return AppUtils2.getContext();
    }
}
