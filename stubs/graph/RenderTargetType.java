// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// the kinds of render source the export uses: a time-line sticker, and a photo of the slide show.
package graph;

public enum RenderTargetType {
    STICKER,
    STICKER_Edit
}
