// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// the render pipeline a recorder draws: its own timeline, and the filter selected for editing
// (-1: none).
package graph;

import render.FilterManager;

public final class FilterGraph {
    public final FilterManager manager = new FilterManager(false);
    public int selectedIndex;
}
