/*
 * Reads App.appContext on every call; nothing is cached here.
 */
package core;

import android.content.Context;

import snap.ai.aiart.App;

/** The application context, for code that has none at hand. */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context getContext() {
        return App.appContext;
    }
}
