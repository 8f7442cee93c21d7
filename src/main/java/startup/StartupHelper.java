/*
 * Puts the video-task check on the app's main handler to run soon after; removing it first keeps
 * repeated init calls from queuing a second copy.
 */
package startup;

import android.app.Activity;

import app.mivovia.MivoViaManager;
import snap.ai.aiart.App;

/**
 * What starts with the home screen: the poll of the user's AI video tasks (every 30 s while one is
 * being made); the home screen stops it when it goes.
 */
public final class StartupHelper {
    private StartupHelper() {
    }

    public static void init(Activity activity) {
        App.handler.removeCallbacks(MivoViaManager.checkRunnable);
        App.handler.post(MivoViaManager.checkRunnable);
    }
}
