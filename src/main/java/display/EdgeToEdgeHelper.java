/*
 * One call per screen turns on edge-to-edge drawing through the AndroidX helper; the screen must
 * then pad its own content against the bars.
 */
package display;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Lets a screen draw behind the status and navigation bars (the screen pads itself, see InsetsHelper). */
public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {
    }

    public static void apply(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
