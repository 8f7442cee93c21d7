/*
 * Gives typed access to the views of the confirm-delete-history layout. The inflate methods create
 * the layout and pass its root to bind, and bind can also be called directly on a root inflated
 * elsewhere. bind looks up five children by id in a fixed order and builds the holder only if
 * every one is found; otherwise it throws, naming the first missing id.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentConfirmDeleteHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnCancelDelete;

    @NonNull
    public final AppCompatTextView btnConfirmDelete;

    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so every instance comes from bind after all five views have been found, which is
     * why each field can be marked non-null.
     */
    private FragmentConfirmDeleteHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnCancelDelete, @NonNull AppCompatTextView btnConfirmDelete,
            @NonNull View line, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancelDelete = btnCancelDelete;
        this.btnConfirmDelete = btnConfirmDelete;
        this.line = line;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConfirmDeleteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflater creates no layout params for the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfirmDeleteHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater build the root's layout
        // params from parent, and leaves attaching to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_confirm_delete_history, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfirmDeleteHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the first missing view. If
        // btnConfirmDelete is absent, id is R.id.btnConfirmDelete and line, tvContent and tvTitle
        // are never searched.
        missingId: {
            id = R.id.btnCancelDelete;
            AppCompatTextView btnCancelDelete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCancelDelete == null) {
                break missingId;
            }

            id = R.id.btnConfirmDelete;
            AppCompatTextView btnConfirmDelete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmDelete == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentConfirmDeleteHistoryBinding((ConstraintLayout) rootView,
                    btnCancelDelete, btnConfirmDelete, line, tvContent, tvTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
