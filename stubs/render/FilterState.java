// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// what a timeline holds: the slide-show clips (overlays) in order, the stickers shown over the whole
// video, the total length in ms, and whether it is playing.
package render;

import java.util.LinkedList;

import overlay.OverlayList;
import sticker.StickerTimeFilter;

public final class FilterState {
    public final OverlayList overlays = new OverlayList();
    public final LinkedList<StickerTimeFilter> stickers = new LinkedList<>();
    public long duration;
    public boolean active;
}
