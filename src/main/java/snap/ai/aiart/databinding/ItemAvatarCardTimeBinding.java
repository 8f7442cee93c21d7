/*
 * Gives typed access to the item_avatar_card_time view tree, a CardView root whose eleven required
 * children include a clock ConstraintLayout, clock and colon images, hour, minute, second and
 * status text views, a Lottie loading view and an original image inside a nested CardView. bind
 * resolves the children one at a time in declaration order and builds the binding only when all
 * are present. inflate creates the tree from the layout resource and hands it to bind. Every field
 * is final and set once, so the same view references hold for the binding's lifetime.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemAvatarCardTimeBinding implements ViewBinding {
    public final AppCompatImageView ivClock;
    public final AppCompatImageView ivColon1;
    public final AppCompatImageView ivColon2;
    public final AppCompatImageView ivOriginalImage;
    public final CardView layoutCardOriginalImage;
    public final ConstraintLayout layoutClock;
    public final LottieAnimationView layoutLoading;
    private final CardView rootView;
    public final AppCompatTextView tvHours;
    public final AppCompatTextView tvMinutes;
    public final AppCompatTextView tvSeconds;
    public final AppCompatTextView tvStatus;

    /**
     * Four AppCompatImageViews and four AppCompatTextViews arrive by position: imageView to
     * imageView4 map to ivClock, ivColon1, ivColon2 and ivOriginalImage, and textView to textView4
     * map to tvHours, tvMinutes, tvSeconds and tvStatus. Reordering either bind's arguments or
     * these assignments mislabels views without a compile error.
     */
    private ItemAvatarCardTimeBinding(CardView cardView, AppCompatImageView imageView, AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4, CardView cardView2, ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4) {
        this.rootView = cardView;
        this.ivClock = imageView;
        this.ivColon1 = imageView2;
        this.ivColon2 = imageView3;
        this.ivOriginalImage = imageView4;
        this.layoutCardOriginalImage = cardView2;
        this.layoutClock = constraintLayout;
        this.layoutLoading = lottieAnimationView;
        this.tvHours = textView;
        this.tvMinutes = textView2;
        this.tvSeconds = textView3;
        this.tvStatus = textView4;
    }

    /**
     * Eleven lookups run in a fixed order; i is reassigned before each one, so after any failure
     * it holds the id that was not found.
     */
    public static ItemAvatarCardTimeBinding bind(View view) {
        int i = R.id.iv_clock;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_colon1;
            AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.iv_colon2;
                AppCompatImageView imageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    i = R.id.iv_original_image;
                    AppCompatImageView imageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView4 != null) {
                        i = R.id.layout_card_original_image;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                        if (cardView != null) {
                            i = R.id.layout_clock;
                            // layoutClock is a ConstraintLayout child found by id; the root itself
                            // is a CardView.
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (constraintLayout != null) {
                                i = R.id.layout_loading;
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                                if (lottieAnimationView != null) {
                                    i = R.id.tv_hours;
                                    AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = R.id.tv_minutes;
                                        AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            i = R.id.tv_seconds;
                                            AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                            if (textView3 != null) {
                                                i = R.id.tv_status;
                                                AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                if (textView4 != null) {
                                                    // The root cast requires a CardView; calling bind on
                                                    // a view of another type throws ClassCastException
                                                    // after all the children were found.
                                                    return new ItemAvatarCardTimeBinding((CardView) view, imageView, imageView2, imageView3, imageView4, cardView, constraintLayout, lottieAnimationView, textView, textView2, textView3, textView4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: with tv_minutes missing, the first eight lookups succeed, i becomes
        // R.id.tv_minutes, that lookup returns null, and the message ends with the resource name
        // for tv_minutes, so tv_seconds and tv_status are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemAvatarCardTimeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemAvatarCardTimeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The inflater always gets false for attaching, so the view is added at most once, by the
        // addView below; a null viewGroup with z true throws there.
        View inflate = layoutInflater.inflate(R.layout.item_avatar_card_time, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public CardView getRoot() {
        // Returns the outer card, which is distinct from layoutCardOriginalImage.
        return this.rootView;
    }
}
