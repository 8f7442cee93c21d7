// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// a timeline of filters. Clips added one after another make up its length.
package render;

import overlay.OverlayFilter;

public final class FilterManager {
    /** true for the export engine's own timeline, false for a render graph's copy. */
    public final boolean primary;
    private final FilterState state = new FilterState();

    public FilterManager(boolean primary) {
        this.primary = primary;
    }

    public FilterState getState() {
        return state;
    }

    public void addOverlay(OverlayFilter overlay) {
        state.overlays.add(overlay);
        state.duration += overlay.getDuration();
    }
}
