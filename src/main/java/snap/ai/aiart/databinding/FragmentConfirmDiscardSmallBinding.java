/*
 * Binds the small confirm-discard layout: a title and two text views named for cancel and leave
 * actions, under a ConstraintLayout root. inflate creates the tree and calls bind; bind finds each
 * of the three children by id and throws with the first missing id's name if one is absent.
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

public final class FragmentConfirmDiscardSmallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final AppCompatTextView btnLeave;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private and called only by bind, so all three references are always present.
     */
    private FragmentConfirmDiscardSmallBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnLeave,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnLeave = btnLeave;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConfirmDiscardSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller adds the root to a container later if
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfirmDiscardSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here; attaching waits for
        // the branch below.
        View root = inflater.inflate(R.layout.fragment_confirm_discard_small, parent, false);
        // parent must be non-null when attachToParent is true, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfirmDiscardSmallBinding bind(@NonNull View rootView) {
        int id;
        // The three lookups run btnCancel, btnLeave, tvTitle. If btnLeave is missing, id equals
        // R.id.btnLeave when the block is left, and tvTitle is skipped.
        missingId: {
            id = R.id.btnCancel;
            AppCompatTextView btnCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnLeave;
            AppCompatTextView btnLeave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnLeave == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentConfirmDiscardSmallBinding((ConstraintLayout) rootView, btnCancel,
                    btnLeave, tvTitle);
        }
        // getResourceName converts the stored int id into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
