/*
 * Gives typed access to the item_avatar_big_picture view tree: a CardView root holding a retry
 * image, a Lottie placeholder animation and two RoundedImageViews named image and orgImage. bind
 * resolves the four children in declaration order and throws on the first missing one. inflate
 * builds the tree from the layout resource before calling bind. Callers receive fixed references
 * to the children and the CardView through getRoot.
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

import snap.ai.aiart.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAvatarBigPictureBinding implements ViewBinding {
    public final AppCompatImageView btnRetry;
    public final RoundedImageView image;
    public final LottieAnimationView ivPlaceholder;
    public final RoundedImageView orgImage;
    private final CardView rootView;

    /**
     * Arguments are positional: the first RoundedImageView becomes image and the second becomes
     * orgImage, so the call in bind must keep this order.
     */
    private ItemAvatarBigPictureBinding(CardView cardView, AppCompatImageView imageView, RoundedImageView roundedImageView, LottieAnimationView lottieAnimationView, RoundedImageView roundedImageView2) {
        this.rootView = cardView;
        this.btnRetry = imageView;
        this.image = roundedImageView;
        this.ivPlaceholder = lottieAnimationView;
        this.orgImage = roundedImageView2;
    }

    public static ItemAvatarBigPictureBinding bind(View view) {
        int i = R.id.btn_retry;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.image;
            RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, i);
            if (roundedImageView != null) {
                i = R.id.iv_placeholder;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                if (lottieAnimationView != null) {
                    i = R.id.org_image;
                    RoundedImageView roundedImageView2 = (RoundedImageView) ViewBindings.findChildViewById(view, i);
                    if (roundedImageView2 != null) {
                        return new ItemAvatarBigPictureBinding((CardView) view, imageView, roundedImageView, lottieAnimationView, roundedImageView2);
                    }
                }
            }
        }
        // i is left on the id of the failed lookup; for example, when only org_image is absent,
        // the earlier lookups succeed, i equals R.id.org_image, and its resource name ends the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemAvatarBigPictureBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemAvatarBigPictureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_avatar_big_picture, viewGroup, false);
        // Attaching happens here rather than in the inflater, so z true with a null viewGroup
        // throws before bind runs.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
