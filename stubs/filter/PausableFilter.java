// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// a filter whose playback can be paused (the export engine pauses every filter it drops).
package filter;

public interface PausableFilter {
    void setPaused(boolean paused);
}
