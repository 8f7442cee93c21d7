package snap.ai.aiart.activity;

import snap.ai.alledor.activity.GalleryNewActivity;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback3 extends OnBackPressedCallback {
    public final GalleryNewActivity activity;

    public BackPressCallback3(GalleryNewActivity galleryNewActivity) {
        super(true);
        this.activity = galleryNewActivity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        this.activity.handleBack();
    }
}
