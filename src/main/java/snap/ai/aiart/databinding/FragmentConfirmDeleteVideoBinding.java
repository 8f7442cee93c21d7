/*
 * Binds the confirm-delete-video layout to typed fields: cancel and confirm text views, a plain
 * View named line, a title and a content text. Creating the layout goes through inflate, which
 * always ends in bind, and bind can also wrap a root that already exists. Every field is required,
 * so bind either returns a fully filled holder or throws for the first id it cannot find.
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

public final class FragmentConfirmDeleteVideoBinding implements ViewBinding {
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
     * Only bind calls this, and it does so only after every lookup has succeeded, so no field is
     * ever null.
     */
    private FragmentConfirmDeleteVideoBinding(@NonNull ConstraintLayout rootView,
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
    public static FragmentConfirmDeleteVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfirmDeleteVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can fit the root's layout params to it. The attach
        // flag stays false here.
        View root = inflater.inflate(R.layout.fragment_confirm_delete_video, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfirmDeleteVideoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns a missing view into a jump past the return while id still holds
        // the failing lookup. For example, it holds R.id.tvContent when only that view is absent.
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

            // Casting the root happens only after all lookups succeed, so a root of another type
            // fails here with ClassCastException rather than with the missing-view message.
            return new FragmentConfirmDeleteVideoBinding((ConstraintLayout) rootView,
                    btnCancelDelete, btnConfirmDelete, line, tvContent, tvTitle);
        }
        // Maps the int id to its resource name, so the exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
