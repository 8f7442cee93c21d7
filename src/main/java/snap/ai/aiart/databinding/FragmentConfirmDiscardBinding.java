/*
 * Wraps the confirm-discard layout in a holder with seven typed child references plus the
 * ConstraintLayout root. inflate creates the view tree and always finishes in bind; bind searches
 * for each child by id and returns the holder only when all seven exist. If any is absent, it
 * throws a NullPointerException carrying the resource name of the first one it failed to find, in
 * the order the lookups are written.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentConfirmDiscardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout createLayout;

    @NonNull
    public final AppCompatTextView createTipTv;

    @NonNull
    public final AppCompatTextView createTv;

    @NonNull
    public final AppCompatTextView leaveTv;

    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView tipTv;

    @NonNull
    public final AppCompatTextView tvDescription;

    /**
     * The private constructor only stores references. All checking happens in bind, the sole
     * caller.
     */
    private FragmentConfirmDiscardBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout createLayout, @NonNull AppCompatTextView createTipTv,
            @NonNull AppCompatTextView createTv, @NonNull AppCompatTextView leaveTv,
            @NonNull View line, @NonNull AppCompatTextView tipTv,
            @NonNull AppCompatTextView tvDescription) {
        this.rootView = rootView;
        this.createLayout = createLayout;
        this.createTipTv = createTipTv;
        this.createTv = createTv;
        this.leaveTv = leaveTv;
        this.line = line;
        this.tipTv = tipTv;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConfirmDiscardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the layout is created detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfirmDiscardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here stops the inflater from attaching, even when a parent is supplied.
        // Attaching, if wanted, is done by the branch below.
        View root = inflater.inflate(R.layout.fragment_confirm_discard, parent, false);
        // A true flag with a null parent reaches addView on null, so callers pass both together.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfirmDiscardBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run createLayout, createTipTv, createTv, leaveTv, line, tipTv, tvDescription. If
        // both leaveTv and tipTv are missing, the message names leaveTv, because it is checked
        // first and the block exits there.
        missingId: {
            id = R.id.createLayout;
            LinearLayout createLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (createLayout == null) {
                break missingId;
            }

            id = R.id.createTipTv;
            AppCompatTextView createTipTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (createTipTv == null) {
                break missingId;
            }

            id = R.id.createTv;
            AppCompatTextView createTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (createTv == null) {
                break missingId;
            }

            id = R.id.leaveTv;
            AppCompatTextView leaveTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (leaveTv == null) {
                break missingId;
            }

            id = R.id.line;
            // No cast is needed because the field is typed as View, so any view class with this id
            // is accepted.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tipTv;
            AppCompatTextView tipTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tipTv == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, because getRoot returns that type.
            return new FragmentConfirmDiscardBinding((ConstraintLayout) rootView, createLayout,
                    createTipTv, createTv, leaveTv, line, tipTv, tvDescription);
        }
        // id still holds the failing lookup's value, so the resource name reported matches the
        // first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
