/*
 * Gives typed fields for the five required views of the activity_ai_video_task_list layout, built
 * by inflate or by bind on an existing tree, and throws if any one of them is absent.
 */
package snap.ai.aiart.databinding;

import snap.ai.aiart.R;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once; bind constructs an instance only after its five lookups
 * succeed, so every public field is non-null.
 */
public final class ActivityMivoViaTaskListBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout fullContainer;

    @androidx.annotation.NonNull
    public final android.view.View maskBg;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout notch;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout resultContainer;

    @androidx.annotation.NonNull
    public final android.view.View topSpace;

    /**
     * Takes the root and then the five fields in declaration order, and only bind calls it.
     */
    private ActivityMivoViaTaskListBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.widget.FrameLayout fullContainer,
            @androidx.annotation.NonNull android.view.View maskBg,
            @androidx.annotation.NonNull android.widget.FrameLayout notch,
            @androidx.annotation.NonNull android.widget.FrameLayout resultContainer,
            @androidx.annotation.NonNull android.view.View topSpace) {
        this.rootView = rootView;
        this.fullContainer = fullContainer;
        this.maskBg = maskBg;
        this.notch = notch;
        this.resultContainer = resultContainer;
        this.topSpace = topSpace;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityMivoViaTaskListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityMivoViaTaskListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because LayoutInflater.inflate would otherwise return the
        // parent instead of the new root; when attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        android.view.View root = inflater.inflate(R.layout.activity_ai_video_task_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityMivoViaTaskListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // id is set before each lookup, and a failed null check breaks out of this block. Worked
        // case: if notch is absent, full_container and mask_bg are found, id stays R.id.notch, and
        // the exception below names it.
        missingId: {
            id = R.id.full_container;
            android.widget.FrameLayout fullContainer = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fullContainer == null) {
                break missingId;
            }

            id = R.id.mask_bg;
            // No cast, so any widget class with this id is accepted; the same holds for topSpace.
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

            id = R.id.top_space;
            android.view.View topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            // Casting rootView here makes a root that is not a ConstraintLayout fail with
            // ClassCastException.
            return new ActivityMivoViaTaskListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    fullContainer, maskBg, notch, resultContainer, topSpace);
        }
        // getResourceName turns the failing id into package:type/entry text for the message.
        android.content.res.Resources res = rootView.getResources();
        String name = res.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
