/*
 * Enables identity sharing on the given BroadcastOptions and returns what the setter returns, for
 * chaining.
 */
package app.measurement;

import android.app.BroadcastOptions;

public final class BroadcastOptionsHelper {

    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {

        return broadcastOptions.setShareIdentityEnabled(true);
    }
}
