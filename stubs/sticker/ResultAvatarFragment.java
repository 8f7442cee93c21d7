// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// the engine's editable bitmap sticker, which sticker/StickerFilter lays out so that the user's zoom
// survives a change of view size (the tree names it ResultAvatarFragment). Nothing in the app makes
// one: the save page's export uses plain and time-line stickers only.
package sticker;

public abstract class ResultAvatarFragment extends StickerFilter {
    protected ResultAvatarFragment(int index) {
        super(index, 0);
    }
}
