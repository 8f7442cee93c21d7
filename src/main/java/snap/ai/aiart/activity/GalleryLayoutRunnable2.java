package snap.ai.aiart.activity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import actions.ActivityAction;
import listeners.ActivityCallback;
import snap.ai.aiart.databinding.ActivityGalleryNewBinding;
import snap.ai.aiart.vm.GalleryNewViewModel;

public final class GalleryLayoutRunnable2 implements Runnable {
    public final GalleryNewActivity activity;
    public final String key;
    public final boolean style;
    public final int templateId;
    public final BottomSheetBehavior sheetBehavior;

    public GalleryLayoutRunnable2(GalleryNewActivity galleryNewActivity, BottomSheetBehavior bottomSheetBehavior, String str, boolean z, int i) {
        this.activity = galleryNewActivity;
        this.sheetBehavior = bottomSheetBehavior;
        this.key = str;
        this.style = z;
        this.templateId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = GalleryNewActivity.defaultFlags;
        GalleryNewActivity galleryNewActivity = this.activity;
        if (galleryNewActivity.isFinishing() || galleryNewActivity.isDestroyed()) {
            return;
        }
        BottomSheetBehavior bottomSheetBehavior = this.sheetBehavior;
        int top = ((ActivityGalleryNewBinding) galleryNewActivity.getVb()).rvSlots.getTop();
        if (top > 0) {
            bottomSheetBehavior.C(top);
        }
        ((GalleryNewViewModel) galleryNewActivity.getVm()).loadPhoto(galleryNewActivity, this.key, this.style, ((ActivityGalleryNewBinding) galleryNewActivity.getVb()).cardView, ((ActivityGalleryNewBinding) galleryNewActivity.getVb()).photoLayout, ((ActivityGalleryNewBinding) galleryNewActivity.getVb()).animPhotoLeft, ((ActivityGalleryNewBinding) galleryNewActivity.getVb()).animPhotoRight, ((ActivityGalleryNewBinding) galleryNewActivity.getVb()).ivPhoto, ((ActivityGalleryNewBinding) galleryNewActivity.getVb()).viewDivideLine, ((ActivityGalleryNewBinding) galleryNewActivity.getVb()).ivPlaceholder, ((ActivityGalleryNewBinding) galleryNewActivity.getVb()).btnRetry, ((ActivityGalleryNewBinding) galleryNewActivity.getVb()).rlContainer, ((ActivityGalleryNewBinding) galleryNewActivity.getVb()).fullContainer, ((ActivityGalleryNewBinding) galleryNewActivity.getVb()).bottomBgAnim, this.templateId, true, ((ActivityGalleryNewBinding) galleryNewActivity.getVb()).slotSheetCoordinator, new ActivityCallback(galleryNewActivity, 6), new ActivityAction(galleryNewActivity, 3));
    }
}
