/*
 * Gives typed access to the item_avatar_card view tree: a CardView root holding three
 * ShapeableImageViews, three LottieAnimationViews, two AppCompatImageViews and a nested CardView.
 * bind looks up all nine children by id in a fixed order and constructs the binding only if every
 * lookup succeeds, so none of the ten final fields is ever null. inflate creates the tree from the
 * layout resource, optionally adds it to a parent, and returns bind's result. The root CardView
 * and layoutCardOriginalImage are separate objects of the same type.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import snap.ai.aiart.R;

public final class ItemAvatarCardBinding implements ViewBinding {
    public final ShapeableImageView ivAvatar1;
    public final ShapeableImageView ivAvatar2;
    public final ShapeableImageView ivAvatar3;
    public final AppCompatImageView ivNew;
    public final AppCompatImageView ivOriginalImage;
    public final LottieAnimationView ivPlaceholder1;
    public final LottieAnimationView ivPlaceholder2;
    public final LottieAnimationView ivPlaceholder3;
    public final CardView layoutCardOriginalImage;
    private final CardView rootView;

    /**
     * Many parameters share a type (three ShapeableImageViews, two AppCompatImageViews, three
     * LottieAnimationViews and two CardViews), so only position maps each view to its field; the
     * root comes first and the nested card last.
     */
    private ItemAvatarCardBinding(CardView cardView, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, AppCompatImageView imageView, AppCompatImageView imageView2, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, LottieAnimationView lottieAnimationView3, CardView cardView2) {
        this.rootView = cardView;
        this.ivAvatar1 = shapeableImageView;
        this.ivAvatar2 = shapeableImageView2;
        this.ivAvatar3 = shapeableImageView3;
        this.ivNew = imageView;
        this.ivOriginalImage = imageView2;
        this.ivPlaceholder1 = lottieAnimationView;
        this.ivPlaceholder2 = lottieAnimationView2;
        this.ivPlaceholder3 = lottieAnimationView3;
        this.layoutCardOriginalImage = cardView2;
    }

    public static ItemAvatarCardBinding bind(View view) {
        int i = R.id.iv_avatar1;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
        // Lookups proceed strictly in this order, so a layout missing several children reports
        // only the earliest of them, iv_avatar1 before iv_avatar2 and so on.
        if (shapeableImageView != null) {
            i = R.id.iv_avatar2;
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
            if (shapeableImageView2 != null) {
                i = R.id.iv_avatar3;
                ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                if (shapeableImageView3 != null) {
                    i = R.id.iv_new;
                    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.iv_original_image;
                        AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = R.id.iv_placeholder1;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                            if (lottieAnimationView != null) {
                                i = R.id.iv_placeholder2;
                                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                                if (lottieAnimationView2 != null) {
                                    i = R.id.iv_placeholder3;
                                    LottieAnimationView lottieAnimationView3 = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                                    if (lottieAnimationView3 != null) {
                                        i = R.id.layout_card_original_image;
                                        // This CardView comes from a lookup by id, unlike the root
                                        // CardView cast on the next line.
                                        CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                                        if (cardView != null) {
                                            return new ItemAvatarCardBinding((CardView) view, shapeableImageView, shapeableImageView2, shapeableImageView3, imageView, imageView2, lottieAnimationView, lottieAnimationView2, lottieAnimationView3, cardView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if iv_placeholder2 is missing, iv_avatar1 through iv_placeholder1 are
        // found, i is set to R.id.iv_placeholder2, the check fails, and the message ends with that
        // id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemAvatarCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemAvatarCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // false stops the inflater from attaching; the parent, when given, only supplies layout
        // parameters.
        View inflate = layoutInflater.inflate(R.layout.item_avatar_card, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public CardView getRoot() {
        // Returns the outer CardView passed in by bind, not layoutCardOriginalImage.
        return this.rootView;
    }
}
