// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// work a sticker filter runs each frame, and once when the sticker's images are ready.
package sticker;

public interface StickerTask {
    void onFrame();

    void onReady();
}
