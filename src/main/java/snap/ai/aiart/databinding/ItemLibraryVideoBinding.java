/*
 * Turns the item_library_video layout into a binding object that exposes its seven required child
 * views, including a media3 PlayerView, as typed public fields. Both inflate overloads end in
 * bind, which finds each child by ID in a fixed order. It either returns a fully populated binding
 * or throws, naming the first absent view. Callers that already hold an inflated root can call
 * bind directly, and the instance holds only view references.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemLibraryVideoBinding implements ViewBinding {
    /**
     * Top view returned by getRoot; bind casts the given root to ConstraintLayout, so it must be
     * one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnRetry;

    @NonNull
    public final CardView container;

    @NonNull
    public final AppCompatImageView ivFrame;

    @NonNull
    public final AppCompatImageView ivNew;

    @NonNull
    public final LottieAnimationView ivPlaceholder;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final TextView styleNameTv;

    /**
     * Only bind calls this, after checking each argument for null.
     */
    private ItemLibraryVideoBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatImageView btnRetry,
                                    @NonNull CardView container,
                                    @NonNull AppCompatImageView ivFrame, @NonNull AppCompatImageView ivNew,
                                    @NonNull LottieAnimationView ivPlaceholder,
                                    @NonNull PlayerView playerView,
                                    @NonNull TextView styleNameTv) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.container = container;
        this.ivFrame = ivFrame;
        this.ivNew = ivNew;
        this.ivPlaceholder = ivPlaceholder;
        this.playerView = playerView;
        this.styleNameTv = styleNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLibraryVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached binding; the caller adds getRoot to a hierarchy later.
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static ItemLibraryVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so the inflater only uses parent to build layout params;
        // attaching, when requested, is done by the addView just below.
        View root = inflater.inflate(R.layout.item_library_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLibraryVideoBinding bind(@NonNull View rootView) {
        // Tracks the ID of the lookup in progress, so after a failed lookup it names exactly the
        // missing view.
        int id;
        missingId:
        {
            id = R.id.btnRetry;
            AppCompatImageView btnRetry = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnRetry);
            if (btnRetry != null) {
                id = R.id.container;
                CardView container = (CardView) ViewBindings.findChildViewById(rootView, R.id.container);
                if (container != null) {
                    id = R.id.iv_frame;
                    AppCompatImageView ivFrame = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_frame);
                    if (ivFrame != null) {
                        id = R.id.iv_new;
                        AppCompatImageView ivNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_new);
                        if (ivNew != null) {
                            id = R.id.iv_placeholder;
                            LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.iv_placeholder);
                            if (ivPlaceholder != null) {
                                id = R.id.playerView;
                                // A null here skips the remaining lookups and sends control to the
                                // throw; the cast throws ClassCastException if the view under this
                                // ID is not a PlayerView.
                                PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.playerView);
                                if (playerView != null) {
                                    id = R.id.style_name_tv;
                                    TextView styleNameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.style_name_tv);
                                    if (styleNameTv != null) {
                                        return new ItemLibraryVideoBinding((ConstraintLayout) rootView,
                                                btnRetry, container, ivFrame, ivNew, ivPlaceholder,
                                                playerView, styleNameTv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The labelled block holds no break, so control arrives here only through a failed null
        // check. Example: if every lookup through iv_placeholder succeeds but playerView is null,
        // id is R.id.playerView and the message carries that resource's name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
