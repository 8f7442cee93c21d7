// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// the source a filter draws, e.g. a sticker bitmap. drawFilter is the source object (a Bitmap for
// the save page's stickers and photos), key what the sticker loader loads it by (the same object).
package render;

import graph.RenderTargetType;

public final class RenderTarget {
    public final RenderTargetType type;
    public final String name;
    public final Object drawFilter;
    public final Object key;

    public RenderTarget(RenderTargetType type, String name, Object source) {
        this.type = type;
        this.name = name;
        this.drawFilter = source;
        this.key = source;
    }
}
