/*
 * Binds the views of a second layout to thirty-five typed final fields, using the same
 * lookup-then-construct pattern as ActivityMivoViaBinding. inflate builds the layout from its own
 * layout ID and hands the result to bind. bind checks each child ID in ascending order and stops
 * at the first absent one by throwing with that ID's resource name. Five IDs, those bound to
 * btnBack, fullContainer, notch, resultContainer and topSpace, are the same values the other
 * binding uses, so those views carry one ID in both layouts. The private constructor only stores
 * what bind found.
 */
package snap.ai.alledor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * An instance exists only when all thirty-five public fields were found, so holders never need to
 * null-check them. A layout edit that drops or renames any of these IDs makes bind throw instead
 * of leaving a field null.
 */
public final class ActivityMivoViaCreateBinding implements ViewBinding {
    /**
     * Held as ConstraintLayout because bind casts the incoming view to that type; the child
     * lookups search beneath it.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView btnBack;
    public final ConstraintLayout btnCreate;
    /**
     * btnLeftImage, btnRightImage and btnSingleImage are cast to ConstraintLayout in bind, so the
     * layout must place a ConstraintLayout or a subclass under each of those IDs.
     */
    public final ConstraintLayout btnLeftImage;
    public final AppCompatImageView btnRemoveLeftImage;
    public final AppCompatImageView btnRemoveRightImage;
    public final AppCompatImageView btnRemoveSingleImage;
    public final AppCompatImageView btnRetry;
    public final ConstraintLayout btnRightImage;
    public final ConstraintLayout btnSingleImage;
    public final CardView cardCover;
    public final CardView cardLeft;
    public final CardView cardRight;
    public final CardView cardSingle;
    public final FrameLayout fullContainer;
    public final AppCompatImageView ivAddImageLeft;
    public final AppCompatImageView ivAddImageRight;
    public final AppCompatImageView ivAddImageSingle;
    public final AppCompatImageView ivFrame;
    public final AppCompatImageView ivLeftImage;
    /**
     * bind casts this view to LottieAnimationView, so the layout must hold that type under its ID.
     */
    public final LottieAnimationView ivPlaceholder;
    public final AppCompatImageView ivRightImage;
    public final AppCompatImageView ivSingleImage;
    public final View maskBg;
    public final FrameLayout notch;
    public final PlayerView playerView;
    public final FrameLayout resultContainer;
    public final View topSpace;
    /**
     * Each AppCompatTextView field is cast in bind, so every one of these IDs must map to an
     * AppCompatTextView or a subclass.
     */
    public final AppCompatTextView tvCreate;
    public final AppCompatTextView tvLimitTimes;
    public final AppCompatTextView tvUploadLeft;
    public final AppCompatTextView tvUploadRight;
    public final AppCompatTextView tvUploadSingle;
    public final AppCompatTextView tvVideoContent;
    public final AppCompatTextView tvVideoTitle;
    public final View viewBg;

    /**
     * Private, so bind is the only way to create an instance. Many parameters share a type, so a
     * swapped argument in the call from bind would still compile; keep the order in step with that
     * call.
     */
    private ActivityMivoViaCreateBinding(ConstraintLayout rootView, AppCompatImageView btnBack, ConstraintLayout btnCreate, ConstraintLayout btnLeftImage, AppCompatImageView btnRemoveLeftImage, AppCompatImageView btnRemoveRightImage, AppCompatImageView btnRemoveSingleImage, AppCompatImageView btnRetry, ConstraintLayout btnRightImage, ConstraintLayout btnSingleImage, CardView cardCover, CardView cardLeft, CardView cardRight, CardView cardSingle, FrameLayout fullContainer, AppCompatImageView ivAddImageLeft, AppCompatImageView ivAddImageRight, AppCompatImageView ivAddImageSingle, AppCompatImageView ivFrame, AppCompatImageView ivLeftImage, LottieAnimationView ivPlaceholder, AppCompatImageView ivRightImage, AppCompatImageView ivSingleImage, View maskBg, FrameLayout notch, PlayerView playerView, FrameLayout resultContainer, View topSpace, AppCompatTextView tvCreate, AppCompatTextView tvLimitTimes, AppCompatTextView tvUploadLeft, AppCompatTextView tvUploadRight, AppCompatTextView tvUploadSingle, AppCompatTextView tvVideoContent, AppCompatTextView tvVideoTitle, View viewBg) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCreate = btnCreate;
        this.btnLeftImage = btnLeftImage;
        this.btnRemoveLeftImage = btnRemoveLeftImage;
        this.btnRemoveRightImage = btnRemoveRightImage;
        this.btnRemoveSingleImage = btnRemoveSingleImage;
        this.btnRetry = btnRetry;
        this.btnRightImage = btnRightImage;
        this.btnSingleImage = btnSingleImage;
        this.cardCover = cardCover;
        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
        this.cardSingle = cardSingle;
        this.fullContainer = fullContainer;
        this.ivAddImageLeft = ivAddImageLeft;
        this.ivAddImageRight = ivAddImageRight;
        this.ivAddImageSingle = ivAddImageSingle;
        this.ivFrame = ivFrame;
        this.ivLeftImage = ivLeftImage;
        this.ivPlaceholder = ivPlaceholder;
        this.ivRightImage = ivRightImage;
        this.ivSingleImage = ivSingleImage;
        this.maskBg = maskBg;
        this.notch = notch;
        this.playerView = playerView;
        this.resultContainer = resultContainer;
        this.topSpace = topSpace;
        this.tvCreate = tvCreate;
        this.tvLimitTimes = tvLimitTimes;
        this.tvUploadLeft = tvUploadLeft;
        this.tvUploadRight = tvUploadRight;
        this.tvUploadSingle = tvUploadSingle;
        this.tvVideoContent = tvVideoContent;
        this.tvVideoTitle = tvVideoTitle;
        this.viewBg = viewBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same view bind received, already typed as ConstraintLayout so callers need
        // no cast.
        return this.rootView;
    }

    public static ActivityMivoViaCreateBinding bind(View view) {
        // i is updated before every lookup, so at the throw it still names the first missing ID.
        // Views found before that point are simply dropped with the locals.
        int i = 2131362005;
        AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (btnBack != null) {
            i = 2131362020;
            ConstraintLayout btnCreate = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (btnCreate != null) {
                // Lookups run in ascending ID order. Changing that order changes which view is
                // reported when several are missing at once.
                i = 2131362048;
                ConstraintLayout btnLeftImage = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (btnLeftImage != null) {
                    i = 2131362072;
                    // If btnRemoveLeftImage resolves but btnRemoveRightImage does not, i is
                    // 2131362073 at the throw and the message names that resource;
                    // btnRemoveSingleImage is never looked up.
                    AppCompatImageView btnRemoveLeftImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (btnRemoveLeftImage != null) {
                        i = 2131362073;
                        AppCompatImageView btnRemoveRightImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (btnRemoveRightImage != null) {
                            i = 2131362074;
                            AppCompatImageView btnRemoveSingleImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                            if (btnRemoveSingleImage != null) {
                                i = 2131362077;
                                AppCompatImageView btnRetry = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                if (btnRetry != null) {
                                    i = 2131362085;
                                    ConstraintLayout btnRightImage = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                    if (btnRightImage != null) {
                                        i = 2131362092;
                                        ConstraintLayout btnSingleImage = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                        if (btnSingleImage != null) {
                                            i = 2131362128;
                                            // For the CardView lookups, a view with the right ID
                                            // but a different type fails this cast with
                                            // ClassCastException and never reaches the
                                            // missing-view throw.
                                            CardView cardCover = (CardView) ViewBindings.findChildViewById(view, i);
                                            if (cardCover != null) {
                                                i = 2131362131;
                                                CardView cardLeft = (CardView) ViewBindings.findChildViewById(view, i);
                                                if (cardLeft != null) {
                                                    i = 2131362132;
                                                    CardView cardRight = (CardView) ViewBindings.findChildViewById(view, i);
                                                    if (cardRight != null) {
                                                        i = 2131362133;
                                                        CardView cardSingle = (CardView) ViewBindings.findChildViewById(view, i);
                                                        if (cardSingle != null) {
                                                            // The same ID as fullContainer in
                                                            // ActivityMivoViaBinding; each binding resolves it
                                                            // on its own inflated tree.
                                                            i = 2131362367;
                                                            FrameLayout fullContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                            if (fullContainer != null) {
                                                                i = 2131362503;
                                                                AppCompatImageView ivAddImageLeft = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                if (ivAddImageLeft != null) {
                                                                    i = 2131362504;
                                                                    AppCompatImageView ivAddImageRight = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (ivAddImageRight != null) {
                                                                        i = 2131362505;
                                                                        AppCompatImageView ivAddImageSingle = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                        if (ivAddImageSingle != null) {
                                                                            i = 2131362551;
                                                                            AppCompatImageView ivFrame = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                            if (ivFrame != null) {
                                                                                i = 2131362567;
                                                                                AppCompatImageView ivLeftImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                if (ivLeftImage != null) {
                                                                                    i = 2131362602;
                                                                                    // A null here, even after every earlier lookup
                                                                                    // succeeded, still aborts the whole bind; a partly
                                                                                    // bound instance is never returned.
                                                                                    LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                                                                                    if (ivPlaceholder != null) {
                                                                                        i = 2131362628;
                                                                                        AppCompatImageView ivRightImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                        if (ivRightImage != null) {
                                                                                            i = 2131362634;
                                                                                            AppCompatImageView ivSingleImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                            if (ivSingleImage != null) {
                                                                                                i = 2131362787;
                                                                                                // maskBg, like topSpace and viewBg below, is taken
                                                                                                // as a plain View with no cast, so the only
                                                                                                // requirement is that some view carries the ID.
                                                                                                View maskBg = ViewBindings.findChildViewById(view, i);
                                                                                                if (maskBg != null) {
                                                                                                    i = 2131362879;
                                                                                                    FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                                    if (notch != null) {
                                                                                                        i = 2131362937;
                                                                                                        // PlayerView comes from Media3 UI, and it is
                                                                                                        // required like every other field, so this layout
                                                                                                        // cannot be bound without that view present.
                                                                                                        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (playerView != null) {
                                                                                                            i = 2131363003;
                                                                                                            FrameLayout resultContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                                            if (resultContainer != null) {
                                                                                                                i = 2131363237;
                                                                                                                View topSpace = ViewBindings.findChildViewById(view, i);
                                                                                                                if (topSpace != null) {
                                                                                                                    i = 2131363300;
                                                                                                                    AppCompatTextView tvCreate = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (tvCreate != null) {
                                                                                                                        i = 2131363342;
                                                                                                                        AppCompatTextView tvLimitTimes = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (tvLimitTimes != null) {
                                                                                                                            // tvUploadLeft, tvUploadRight and tvUploadSingle sit
                                                                                                                            // on adjacent IDs, but each one is still looked up
                                                                                                                            // and null-checked separately.
                                                                                                                            i = 2131363441;
                                                                                                                            AppCompatTextView tvUploadLeft = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (tvUploadLeft != null) {
                                                                                                                                i = 2131363442;
                                                                                                                                AppCompatTextView tvUploadRight = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (tvUploadRight != null) {
                                                                                                                                    i = 2131363443;
                                                                                                                                    AppCompatTextView tvUploadSingle = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (tvUploadSingle != null) {
                                                                                                                                        i = 2131363445;
                                                                                                                                        AppCompatTextView tvVideoContent = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (tvVideoContent != null) {
                                                                                                                                            i = 2131363449;
                                                                                                                                            AppCompatTextView tvVideoTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (tvVideoTitle != null) {
                                                                                                                                                i = 2131363475;
                                                                                                                                                // viewBg is the last lookup; only once it is found
                                                                                                                                                // does construction begin.
                                                                                                                                                View viewBg = ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (viewBg != null) {
                                                                                                                                                    // The root is cast to ConstraintLayout only after
                                                                                                                                                    // every child lookup succeeds, so a root of another
                                                                                                                                                    // type surfaces as ClassCastException, never as the
                                                                                                                                                    // missing-view message.
                                                                                                                                                    return new ActivityMivoViaCreateBinding((ConstraintLayout) view, btnBack, btnCreate, btnLeftImage, btnRemoveLeftImage, btnRemoveRightImage, btnRemoveSingleImage, btnRetry, btnRightImage, btnSingleImage, cardCover, cardLeft, cardRight, cardSingle, fullContainer, ivAddImageLeft, ivAddImageRight, ivAddImageSingle, ivFrame, ivLeftImage, ivPlaceholder, ivRightImage, ivSingleImage, maskBg, notch, playerView, resultContainer, topSpace, tvCreate, tvLimitTimes, tvUploadLeft, tvUploadRight, tvUploadSingle, tvVideoContent, tvVideoTitle, viewBg);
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
            }
        }
        // Reached from whichever check failed first. For example, if the first twenty-two lookups
        // succeed and maskBg returns null, i is 2131362787 here, getResourceName turns it into the
        // resource's name, and the exception carries that text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityMivoViaCreateBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent, so the inflater cannot build LayoutParams for the root, and its
        // layout attributes stay unapplied until a parent adds it.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMivoViaCreateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false; a non-null viewGroup still lends its
        // LayoutParams to the root, and adding is done by hand below.
        View view = layoutInflater.inflate(2131558429, viewGroup, false);
        if (attachToParent) {
            // attachToParent true requires a non-null viewGroup. The view is added before bind
            // runs, so when bind throws the view is already a child of viewGroup.
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
