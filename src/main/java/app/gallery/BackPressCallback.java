package app.gallery;

import android.view.View;
import android.view.animation.Animation;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.aiart.databinding.FragmentGalleryAllBinding;

import strings.StringDecoder;

public final class BackPressCallback extends OnBackPressedCallback {
    public final GalleryAllFragment this$0;

    public BackPressCallback(GalleryAllFragment galleryAllFragment) {
        super(true);
        this.this$0 = galleryAllFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        GalleryAllFragment fragment = this.this$0;
        if (((FragmentGalleryAllBinding) fragment.getBinding()).selectRv.getVisibility() == 0) {
            View selectRv = ((FragmentGalleryAllBinding) fragment.getBinding()).selectRv;
            if (selectRv != null && selectRv.getVisibility() != 8) {
                selectRv.setVisibility(8);
            }
            View selectRv2 = ((FragmentGalleryAllBinding) fragment.getBinding()).selectRv;
            Animation exitAnimation = fragment.exitAnimation;
            if (selectRv2 != null && exitAnimation != null) {
                selectRv2.startAnimation(exitAnimation);
            }
            GalleryContainerFragment host = fragment.host;
            if (host == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            host.animateTabIcon();
            return;
        }
        if (((FragmentGalleryAllBinding) fragment.getBinding()).avatarLoadingLayout.getVisibility() != 0
                && fragment.getActivity() instanceof GalleryNewActivity) {
            FragmentActivity activity = fragment.getActivity();
            Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
            ((GalleryNewActivity) activity).closeGallery();
        }
    }
}
