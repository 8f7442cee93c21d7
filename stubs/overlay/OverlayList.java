// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// the clips of a timeline, in play order.
package overlay;

import java.util.ArrayList;

public final class OverlayList extends ArrayList<OverlayFilter> {
}
