package app.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import snap.ai.aiart.databinding.FragmentGalleryAllBinding;
import snap.ai.aiart.databinding.HeaderGalleryLayoutNewBinding;

import app.utils.AppUtils2;

public final class PermissionHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GalleryAllFragment this$0;

    public PermissionHeightListener(GalleryAllFragment galleryAllFragment) {
        this.this$0 = galleryAllFragment;
    }

    @Override
    public final void onGlobalLayout() {
        GalleryAllFragment fragment = this.this$0;
        if (!fragment.isSelectLayerEnabled) {
            ((FragmentGalleryAllBinding) fragment.getBinding()).getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            return;
        }
        int height = ((FragmentGalleryAllBinding) fragment.getBinding()).getRoot().getHeight();
        HeaderGalleryLayoutNewBinding headerBinding = fragment.headerBinding;
        int lineHeight = 0;
        View rv;
        int rvHeight;
        if (headerBinding != null && (rv = headerBinding.rv) != null) {
            rvHeight = rv.getHeight();
        } else {
            rvHeight = 0;
        }
        HeaderGalleryLayoutNewBinding headerBinding2 = fragment.headerBinding;
        if (headerBinding2 != null) {
            View lineIv = headerBinding2.lineIv;
            if (lineIv != null) {
                lineHeight = lineIv.getHeight();
            }
        }
        int minHeight = AppUtils2.getDimensionPixelSize2(2131165283);
        int limitHeight = height - rvHeight - lineHeight - AppUtils2.getDimensionPixelSize2(2131165377);
        HeaderGalleryLayoutNewBinding headerBinding3 = fragment.headerBinding;
        View layoutPermission;
        ViewGroup.LayoutParams layoutParams;
        if (headerBinding3 != null && (layoutPermission = headerBinding3.layoutPermission) != null) {
            layoutParams = layoutPermission.getLayoutParams();
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            layoutParams.height = limitHeight > minHeight ? limitHeight : minHeight;
        }
        HeaderGalleryLayoutNewBinding headerBinding4 = fragment.headerBinding;
        if (headerBinding4 != null) {
            View layoutPermission2 = headerBinding4.layoutPermission;
            if (layoutPermission2 != null) {
                layoutPermission2.setLayoutParams(layoutParams);
            }
        }
        if (height > 0) {
            ((FragmentGalleryAllBinding) fragment.getBinding()).getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
