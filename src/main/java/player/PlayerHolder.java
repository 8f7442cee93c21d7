package player;

import app.gallery.GalleryNewFragment;
import snap.ai.aiart.App;
import snap.ai.alledor.activity.GalleryNewActivity;

/**
 * Tells the portrait page of the picker that the portrait scan of the first album is done, so it
 * can show its empty state when no portrait was found.
 */
public final class PlayerHolder {
    public final GalleryNewFragment fragment;

    public PlayerHolder(GalleryNewFragment fragment) {
        this.fragment = fragment;
    }

    /** Called from the scan's thread; the page is updated on the main thread. */
    public void refreshPortraits() {
        App.handler.post(() -> {
            if (fragment.getActivity() instanceof GalleryNewActivity) {
                ((GalleryNewActivity) fragment.getActivity()).faceDetectDone = true;
            }
            fragment.updateEmptyState();
        });
    }
}
