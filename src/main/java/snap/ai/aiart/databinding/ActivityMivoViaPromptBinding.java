/*
 * Gives typed fields for the views of the activity_ai_video_prompt layout. The two inflate methods
 * build the tree and pass its root to bind, while bind alone serves a tree that already exists.
 * bind looks up 19 required ids in a fixed order and casts each result to its field's class. It
 * constructs the binding only if all 19 are found; otherwise the first missing id is named in a
 * NullPointerException.
 */
package snap.ai.aiart.databinding;

import snap.ai.aiart.R;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once by the private constructor, and bind calls that constructor
 * only after every lookup succeeds, so each public field is non-null for the binding's lifetime.
 */
public final class ActivityMivoViaPromptBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Supplied by bind as the cast view it was given and exposed through getRoot.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnCreate;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnRemoveSingleImage;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnSingleImage;

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardSingle;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView etInput;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout fullContainer;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAddImageSingle;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSingleImage;

    /**
     * maskBg and topSpace are plain View fields: bind stores them without a cast, so any widget
     * class under those ids is accepted.
     */
    @androidx.annotation.NonNull
    public final android.view.View maskBg;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout notch;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout resultContainer;

    /**
     * Typed as the Material TabLayout, so bind's cast requires a TabLayout or subclass under
     * tab_scroll, or it throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabScroll;

    @androidx.annotation.NonNull
    public final android.view.View topSpace;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCreate;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLimitTimes;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPromptTitle;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUploadSingle;

    /**
     * Takes 20 arguments, the root and then the 19 public fields in declaration order, and only
     * bind calls it. Several adjacent parameters share a type, so a swapped pair would compile and
     * wire the wrong view; keep this list, the fields and the call in bind in step.
     */
    private ActivityMivoViaPromptBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView btnBack,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout btnCreate,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView btnRemoveSingleImage,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout btnSingleImage,
            @androidx.annotation.NonNull androidx.cardview.widget.CardView cardSingle,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView etInput,
            @androidx.annotation.NonNull android.widget.FrameLayout fullContainer,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivAddImageSingle,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivSingleImage,
            @androidx.annotation.NonNull android.view.View maskBg,
            @androidx.annotation.NonNull android.widget.FrameLayout notch,
            @androidx.annotation.NonNull android.widget.FrameLayout resultContainer,
            @androidx.annotation.NonNull com.google.android.material.tabs.TabLayout tabScroll,
            @androidx.annotation.NonNull android.view.View topSpace,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvCreate,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvLimitTimes,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvPromptTitle,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvTitle,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvUploadSingle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCreate = btnCreate;
        this.btnRemoveSingleImage = btnRemoveSingleImage;
        this.btnSingleImage = btnSingleImage;
        this.cardSingle = cardSingle;
        this.etInput = etInput;
        this.fullContainer = fullContainer;
        this.ivAddImageSingle = ivAddImageSingle;
        this.ivSingleImage = ivSingleImage;
        this.maskBg = maskBg;
        this.notch = notch;
        this.resultContainer = resultContainer;
        this.tabScroll = tabScroll;
        this.topSpace = topSpace;
        this.tvCreate = tvCreate;
        this.tvLimitTimes = tvLimitTimes;
        this.tvPromptTitle = tvPromptTitle;
        this.tvTitle = tvTitle;
        this.tvUploadSingle = tvUploadSingle;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityMivoViaPromptBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes get no
        // container parameters until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityMivoViaPromptBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The resource inflated is activity_ai_video_prompt. attachToRoot stays false because
        // LayoutInflater.inflate would otherwise return the parent, and bind needs the new root;
        // passing parent still lets the root's layout parameters be generated for it.
        android.view.View root = inflater.inflate(R.layout.activity_ai_video_prompt, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binding runs on the fresh tree, so a layout lacking a required id fails at inflate time.
        return bind(root);
    }

    /**
     * Reads an existing tree without inflating or attaching. ViewBindings.findChildViewById
     * searches the children of rootView and their descendants. Casting each result means an id on
     * an unexpected widget class fails with ClassCastException rather than the missing-view error.
     */
    @androidx.annotation.NonNull
    public static ActivityMivoViaPromptBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Assigned before every lookup so that after a break it still names the view that was not
        // found.
        int id;
        // Each failed null check breaks out of this labeled block, skipping construction and
        // falling through to the exception below; the return at the end is the only normal exit.
        missingId: {
            id = R.id.btn_back;
            androidx.appcompat.widget.AppCompatImageView btnBack = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_create;
            androidx.constraintlayout.widget.ConstraintLayout btnCreate = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnCreate == null) {
                break missingId;
            }

            id = R.id.btn_remove_single_image;
            androidx.appcompat.widget.AppCompatImageView btnRemoveSingleImage = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveSingleImage == null) {
                break missingId;
            }

            id = R.id.btn_single_image;
            androidx.constraintlayout.widget.ConstraintLayout btnSingleImage = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnSingleImage == null) {
                break missingId;
            }

            id = R.id.card_single;
            androidx.cardview.widget.CardView cardSingle = (androidx.cardview.widget.CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardSingle == null) {
                break missingId;
            }

            id = R.id.et_input;
            androidx.appcompat.widget.AppCompatTextView etInput = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.full_container;
            android.widget.FrameLayout fullContainer = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fullContainer == null) {
                break missingId;
            }

            id = R.id.iv_add_image_single;
            androidx.appcompat.widget.AppCompatImageView ivAddImageSingle = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAddImageSingle == null) {
                break missingId;
            }

            id = R.id.iv_single_image;
            androidx.appcompat.widget.AppCompatImageView ivSingleImage = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSingleImage == null) {
                break missingId;
            }

            id = R.id.mask_bg;
            android.view.View maskBg = ViewBindings.findChildViewById(rootView, id);
            if (maskBg == null) {
                break missingId;
            }

            id = R.id.notch;
            android.widget.FrameLayout notch = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (notch == null) {
                break missingId;
            }

            id = R.id.resultContainer;
            android.widget.FrameLayout resultContainer = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (resultContainer == null) {
                break missingId;
            }

            // Worked case: if tab_scroll is absent, the 12 lookups before it succeed, id stays
            // R.id.tab_scroll, the remaining six are skipped, and the exception names that id.
            id = R.id.tab_scroll;
            com.google.android.material.tabs.TabLayout tabScroll = (com.google.android.material.tabs.TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabScroll == null) {
                break missingId;
            }

            id = R.id.top_space;
            android.view.View topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            id = R.id.tv_create;
            androidx.appcompat.widget.AppCompatTextView tvCreate = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
                break missingId;
            }

            id = R.id.tv_limit_times;
            androidx.appcompat.widget.AppCompatTextView tvLimitTimes = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLimitTimes == null) {
                break missingId;
            }

            id = R.id.tv_prompt_title;
            androidx.appcompat.widget.AppCompatTextView tvPromptTitle = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPromptTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            androidx.appcompat.widget.AppCompatTextView tvTitle = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_upload_single;
            androidx.appcompat.widget.AppCompatTextView tvUploadSingle = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUploadSingle == null) {
                break missingId;
            }

            // Reached only when all 19 lookups returned non-null. Casting rootView to
            // ConstraintLayout here makes a root of any other class throw ClassCastException.
            return new ActivityMivoViaPromptBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnBack,
                    btnCreate, btnRemoveSingleImage, btnSingleImage, cardSingle, etInput, fullContainer,
                    ivAddImageSingle, ivSingleImage, maskBg, notch, resultContainer, tabScroll, topSpace,
                    tvCreate, tvLimitTimes, tvPromptTitle, tvTitle, tvUploadSingle);
        }
        // Reached only through a break; getResourceName turns the failing id into
        // package:type/entry text so the message names the view rather than a number.
        android.content.res.Resources res = rootView.getResources();
        String name = res.getResourceName(id);
        // Unchecked, so callers need no catch; a layout that disagrees with this class fails at
        // bind time instead of leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
