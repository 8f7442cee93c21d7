/*
 * Lets a VM policy builder permit unsafe intent launches and returns that builder.
 */
package app.util2;

import android.os.StrictMode;

public final class StrictModeCompat {

    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }

}
