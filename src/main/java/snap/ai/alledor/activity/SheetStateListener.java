package snap.ai.alledor.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import strings.StringDecoder;
import app.gallery.GalleryAllFragment;
import app.gallery.GalleryContainerFragment;
import app.gallery.GalleryFragment;
import app.gallery.GalleryNewFragment;

public final class SheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final GalleryNewActivity activity;

    public SheetStateListener(GalleryNewActivity galleryNewActivity) {
        this.activity = galleryNewActivity;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        StringDecoder.decode("", "");
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        StringDecoder.decode("", "");
        // Only the expanded (3) and collapsed (4) states update the pages.
        if (newState == 3 || newState == 4) {
            GalleryContainerFragment galleryContainerFragment = this.activity.galleryContainerFragment;
            if (galleryContainerFragment != null) {
                int offset = this.activity.getSheetOffset();
                GalleryAllFragment galleryAllFragment = galleryContainerFragment.allFragment;
                if (galleryAllFragment != null && galleryAllFragment.isAdded()) {
                    galleryAllFragment.updateRecyclerState(offset);
                }
                GalleryNewFragment galleryNewFragment = galleryContainerFragment.portraitFragment;
                if (galleryNewFragment != null && galleryNewFragment.isAdded()) {
                    galleryNewFragment.updateScrollState(offset);
                }
                GalleryFragment galleryFragment = galleryContainerFragment.extraFragment;
                if (galleryFragment != null && galleryFragment.isAdded()) {
                    galleryFragment.refreshItemAt(offset);
                }
            }
        }
    }
}
