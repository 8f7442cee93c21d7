/*
 * Creates a new SurfaceSyncGroup, named by a fixed string, on each call.
 */
package app.measurement;

import android.window.SurfaceSyncGroup;

public final class SurfaceSyncGroupFactory {

    public static SurfaceSyncGroup createSyncGroup() {

        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }
}
