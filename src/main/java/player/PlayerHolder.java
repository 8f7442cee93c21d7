/*
 * Holds a portrait page and, on refreshPortraits, posts one block to App.handler. If the page's
 * activity is a GalleryNewActivity, that block marks face detection done and then has the page
 * refresh its empty state.
 */
package player;

import androidx.fragment.app.Fragment;

import snap.ai.aiart.App;
import snap.ai.alledor.activity.GalleryNewActivity;

/**
 * Tells the portrait page of the picker (app.gallery.GalleryNewFragment) that the portrait scan of
 * the first album is done, so it can show its empty state when no portrait was found.
 */
public final class PlayerHolder {
    /** The page told: it shows its empty state again ({@code updateEmptyState}). */
    public interface PortraitPage {
        void updateEmptyState();
    }

    public final PortraitPage fragment;

    public PlayerHolder(PortraitPage fragment) {
        this.fragment = fragment;
    }

    /** Called from the scan's thread; the page is updated on the main thread. */
    public void refreshPortraits() {
        App.handler.post(() -> {
            // The page is assumed to be a Fragment. A detached page gets null here, fails the
            // instanceof check, and then only updateEmptyState runs.
            if (((Fragment) fragment).getActivity() instanceof GalleryNewActivity) {
                ((GalleryNewActivity) ((Fragment) fragment).getActivity()).faceDetectDone = true;
            }
            fragment.updateEmptyState();
        });
    }
}
