// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// one clip of the export's slide show: a photo (drawn by its sticker filter, whose source is the
// photo bitmap) shown for its time, with the transition it plays in with. Its length on the timeline
// is its own duration or the transition's, whichever is longer.
package overlay;

import java.util.ArrayList;

import filter.BaseFilter;
import sticker.StickerFilter;

public final class OverlayFilter extends BaseFilter {
    public StickerFilter sticker;
    public final ArrayList<BaseFilter> items = new ArrayList<>();
    public BaseFilter transition;

    public OverlayFilter() {
        super(0);
    }

    @Override
    public long getDuration() {
        long transitionDuration = transition != null ? transition.getDuration() : 0L;
        return Math.max(duration, transitionDuration);
    }

    @Override
    public void setPaused(boolean paused) {
        super.setPaused(paused);
        for (BaseFilter item : items) {
            item.setPaused(paused);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (BaseFilter item : items) {
            item.onDestroy();
        }
    }
}
