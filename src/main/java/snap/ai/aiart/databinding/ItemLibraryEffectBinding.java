/*
 * Binds the views of the item_library_effect layout to typed fields so callers avoid repeated ID
 * lookups. Either inflate overload inflates the layout and hands the root to bind. A caller that
 * already holds an inflated root can pass it to bind directly. bind looks up eight required child
 * views by ID and builds the immutable binding. A single missing child makes bind throw instead of
 * returning a partial binding, so every public field is non-null once an instance exists.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemLibraryEffectBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the passed view to ConstraintLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnRetry;

    @NonNull
    public final LottieAnimationView coverAnim;

    @NonNull
    public final AppCompatImageView coverIv;

    @NonNull
    public final AppCompatImageView ivNew;

    @NonNull
    public final LottieAnimationView ivPlaceholder;

    @NonNull
    public final CardView layoutCard;

    @NonNull
    public final AppCompatImageView proIv;

    @NonNull
    public final TextView styleNameTv;

    /**
     * Private so instances come only from bind, which has already checked every view for null.
     */
    private ItemLibraryEffectBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatImageView btnRetry, @NonNull LottieAnimationView coverAnim,
                                     @NonNull AppCompatImageView coverIv, @NonNull AppCompatImageView ivNew,
                                     @NonNull LottieAnimationView ivPlaceholder, @NonNull CardView layoutCard,
                                     @NonNull AppCompatImageView proIv, @NonNull TextView styleNameTv) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.coverAnim = coverAnim;
        this.coverIv = coverIv;
        this.ivNew = ivNew;
        this.ivPlaceholder = ivPlaceholder;
        this.layoutCard = layoutCard;
        this.proIv = proIv;
        this.styleNameTv = styleNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLibraryEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ItemLibraryEffectBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is wanted, so the parent still
        // supplies layout params for the root's layout attributes, and the add is done by the
        // explicit addView below.
        View root = inflater.inflate(R.layout.item_library_effect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLibraryEffectBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up; whichever lookup first returns null leaves its
        // ID here for the exception message.
        int id;
        missingId:
        {
            // Each lookup searches the children of rootView, and its cast throws
            // ClassCastException if a view with that ID has another type. Lookups run in a fixed
            // order and stop at the first missing one.
            id = R.id.btnRetry;
            AppCompatImageView btnRetry = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnRetry);
            if (btnRetry != null) {
                id = R.id.coverAnim;
                LottieAnimationView coverAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.coverAnim);
                if (coverAnim != null) {
                    id = R.id.coverIv;
                    AppCompatImageView coverIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.coverIv);
                    if (coverIv != null) {
                        id = R.id.iv_new;
                        AppCompatImageView ivNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_new);
                        if (ivNew != null) {
                            id = R.id.iv_placeholder;
                            LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.iv_placeholder);
                            if (ivPlaceholder != null) {
                                id = R.id.layout_card;
                                CardView layoutCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.layout_card);
                                if (layoutCard != null) {
                                    id = R.id.proIv;
                                    AppCompatImageView proIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.proIv);
                                    if (proIv != null) {
                                        id = R.id.style_name_tv;
                                        TextView styleNameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.style_name_tv);
                                        if (styleNameTv != null) {
                                            // Reached only when all eight lookups succeeded; the
                                            // root itself is cast, not looked up.
                                            return new ItemLibraryEffectBinding((ConstraintLayout) rootView,
                                                    btnRetry, coverAnim, coverIv, ivNew, ivPlaceholder,
                                                    layoutCard, proIv, styleNameTv);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any check above fails, since no path leaves the labelled block except the
        // return. Example: if btnRetry and coverAnim are found but coverIv is not, id still equals
        // R.id.coverIv and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
