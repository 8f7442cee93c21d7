/*
 * Finishes every activity, then ends its own process.
 */
package app.net;

import android.os.Process;

import app.utils.ActivityStack;

/** Ends the app after the debug center changed a setting read only at start; the user starts it again. */
public final class RestartAppTask implements Runnable {
    @Override
    public void run() {
        ActivityStack.finishAll();
        // Killing its own pid ends the process; System.exit follows as a second stop.
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
