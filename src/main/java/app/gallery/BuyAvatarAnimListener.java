/*
 * When the avatar animation on the gallery fragment finishes, this listener opens the purchase
 * screen, hides the loading and completion views, and detaches itself; its other animator
 * callbacks do nothing.
 */
package app.gallery;

import android.animation.Animator;
import android.content.Intent;
import android.view.View;

import snap.ai.aiart.databinding.FragmentGalleryAllBinding;
import snap.ai.alledor.activity.BuyAvatarActivity;
import snap.ai.alledor.vm.GalleryViewModel;
import strings.StringDecoder;

public final class BuyAvatarAnimListener implements Animator.AnimatorListener {

    public final GalleryAllFragment fragment;

    public BuyAvatarAnimListener(GalleryAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        GalleryAllFragment thisFragment = this.fragment;

        // The page title from the host's view model goes in as an extra so the purchase screen
        // receives it.
        Intent i = new Intent(thisFragment.requireContext(), BuyAvatarActivity.class);
        i.putExtra(StringDecoder.decode("R2lk", "xWaidbq6"), ((GalleryViewModel) thisFragment.host.getViewModel()).pageTitle);
        thisFragment.startActivity(i);

        View t = ((FragmentGalleryAllBinding) thisFragment.getBinding()).avatarLoadingLayout;
        if (t != null && t.getVisibility() != View.GONE) {
            t.setVisibility(View.GONE);
        }

        // After both views are hidden, the listener unregisters from animComplete, so a later run
        // of that animation does not open the purchase screen a second time.
        View t2 = ((FragmentGalleryAllBinding) thisFragment.getBinding()).animComplete;
        if (t2 != null && t2.getVisibility() != View.GONE) {
            t2.setVisibility(View.GONE);
        }

        ((FragmentGalleryAllBinding) thisFragment.getBinding()).animComplete.removeAnimatorListener(this);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
