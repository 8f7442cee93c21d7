package app.gallery;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.utils.AppUtils2;

import snap.ai.aiart.databinding.FragmentGalleryProtraitBinding;
import snap.ai.aiart.databinding.HeaderGalleryLayoutNewBinding;

public final class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GalleryNewFragment fragment;

    public LayoutHeightListener(GalleryNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        GalleryNewFragment fragment = this.fragment;
        if (!fragment.isAdded()) {
             ((FragmentGalleryProtraitBinding) fragment.getBinding()).getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            return;
        }

         int height1 = ((FragmentGalleryProtraitBinding) fragment.getBinding()).getRoot().getHeight();

        HeaderGalleryLayoutNewBinding layout = fragment.headerBinding;

        if (layout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
            throw null;
        }

         int rvHeight = (layout).rv.getHeight();

        layout = fragment.headerBinding;

        if (layout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
            throw null;
        }

        int lineHeight = (layout).lineIv.getHeight();

         String appPackage = AppUtils2.appPackageName;
         // Space left for the permission layout below the header rows
         int availableHeight = height1 - rvHeight - lineHeight - AppUtils2.getDimensionPixelSize2(2131165377);

        layout = fragment.headerBinding;

        if (layout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
            throw null;
        }

         ViewGroup.LayoutParams layoutParams = (layout).layoutPermission.getLayoutParams();


         int height2 = AppUtils2.getDimensionPixelSize2(2131165283);

        if(layoutParams != null){
            layoutParams.height = (availableHeight > height2 ? availableHeight : height2);
        }

        layout = fragment.headerBinding;

        if (layout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
            throw null;
        }

        (layout).layoutPermission.setLayoutParams(layoutParams);
        if (height1 > 0) {
            ((FragmentGalleryProtraitBinding) fragment.getBinding()).getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
