/*
 * Gives typed access to the item_avatar_desc_image view tree: a ConstraintLayout root holding a
 * retry image, a main image and a Lottie placeholder. bind confirms that all three children exist,
 * in that order, before building the instance; inflate creates the tree from the layout resource
 * and returns bind's result.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemAvatarDescImageBinding implements ViewBinding {
    public final AppCompatImageView btnRetry;
    public final AppCompatImageView image;
    public final LottieAnimationView ivPlaceholder;
    private final ConstraintLayout rootView;

    /**
     * btnRetry and image share the AppCompatImageView type, so only argument position tells them
     * apart.
     */
    private ItemAvatarDescImageBinding(ConstraintLayout constraintLayout, AppCompatImageView imageView, AppCompatImageView imageView2, LottieAnimationView lottieAnimationView) {
        this.rootView = constraintLayout;
        this.btnRetry = imageView;
        this.image = imageView2;
        this.ivPlaceholder = lottieAnimationView;
    }

    public static ItemAvatarDescImageBinding bind(View view) {
        int i = R.id.btn_retry;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.image;
            AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.iv_placeholder;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                if (lottieAnimationView != null) {
                    return new ItemAvatarDescImageBinding((ConstraintLayout) view, imageView, imageView2, lottieAnimationView);
                }
            }
        }
        // i names the first child not found; if only iv_placeholder is absent, both image views
        // are found and the message reports iv_placeholder.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemAvatarDescImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemAvatarDescImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The inflater never attaches; when z is true, addView attaches the tree before bind runs,
        // and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_avatar_desc_image, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
