/*
 * Gives typed access to the try-free variant of the confirm-discard layout. Its eleven public
 * fields cover a constraint Barrier, nested ConstraintLayouts, a RecyclerView, an image inside a
 * CardView, text views and a plain View. The inflate methods build the tree and always end in
 * bind. bind resolves ten children by id, and takes container directly from the root rather than
 * searching for it. A single missing id aborts the whole bind with an exception naming that id, so
 * a holder is never returned with gaps.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

/**
 * The root is reachable both through getRoot and through the public container field, and both
 * point to the same ConstraintLayout object.
 */
public final class FragmentConfirmDiscardTryFreeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatTextView btnLeave;

    @NonNull
    public final AppCompatTextView btnTryFree;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView imageBanner;

    @NonNull
    public final AppCompatImageView ivTemplate;

    @NonNull
    public final CardView layoutTemplate;

    @NonNull
    public final View topLayout;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so every instance comes from bind with all lookups already satisfied. rootView and
     * container arrive as the same reference.
     */
    private FragmentConfirmDiscardTryFreeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull ConstraintLayout bottomLayout,
            @NonNull AppCompatTextView btnLeave, @NonNull AppCompatTextView btnTryFree,
            @NonNull ConstraintLayout container, @NonNull RecyclerView imageBanner,
            @NonNull AppCompatImageView ivTemplate, @NonNull CardView layoutTemplate,
            @NonNull View topLayout, @NonNull AppCompatTextView tvDescription,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.bottomLayout = bottomLayout;
        this.btnLeave = btnLeave;
        this.btnTryFree = btnTryFree;
        this.container = container;
        this.imageBanner = imageBanner;
        this.ivTemplate = ivTemplate;
        this.layoutTemplate = layoutTemplate;
        this.topLayout = topLayout;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConfirmDiscardTryFreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and a false flag, producing a detached root that has no parent-made
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfirmDiscardTryFreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent supplied, the inflater can build the root's layout params from it, while
        // the false flag keeps the root unattached until the check below.
        View root = inflater.inflate(R.layout.fragment_confirm_discard_try_free, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfirmDiscardTryFreeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run barrier, bottomLayout, btnLeave, btnTryFree, imageBanner, ivTemplate,
        // layoutTemplate, topLayout, tvDescription, tvTitle. If ivTemplate and tvTitle are both
        // absent, the message names ivTemplate because its break comes first.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btnLeave;
            AppCompatTextView btnLeave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnLeave == null) {
                break missingId;
            }

            id = R.id.btnTryFree;
            AppCompatTextView btnTryFree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnTryFree == null) {
                break missingId;
            }

            // container is the root itself, so it is cast rather than searched for;
            // findChildViewById looks only below the root and would not match it. This step never
            // breaks, and id keeps the previous value here.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.imageBanner;
            RecyclerView imageBanner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (imageBanner == null) {
                break missingId;
            }

            id = R.id.ivTemplate;
            AppCompatImageView ivTemplate = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTemplate == null) {
                break missingId;
            }

            id = R.id.layoutTemplate;
            CardView layoutTemplate = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (layoutTemplate == null) {
                break missingId;
            }

            id = R.id.topLayout;
            // topLayout is typed as plain View, so no cast applies and any view class with this id
            // is accepted.
            View topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The same rootView is cast twice, once for the root field and once through container,
            // so a non-ConstraintLayout root would have failed earlier at the container cast.
            return new FragmentConfirmDiscardTryFreeBinding((ConstraintLayout) rootView, barrier,
                    bottomLayout, btnLeave, btnTryFree, container, imageBanner, ivTemplate,
                    layoutTemplate, topLayout, tvDescription, tvTitle);
        }
        // id is whatever the failing lookup set it to, so the name in the exception matches the
        // first absent view in the lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
