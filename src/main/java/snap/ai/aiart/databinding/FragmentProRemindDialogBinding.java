/*
 * Binds the fragment_pro_remind_dialog layout, giving typed access to its ConstraintLayout root,
 * an icon image and a TextSwitcher title. inflate builds the tree and calls bind. bind finds the
 * two children in order and throws a NullPointerException naming the first one that is absent.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentProRemindDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * Typed TextSwitcher, so the cast in bind fails with ClassCastException unless the layout uses
     * that class.
     */
    @NonNull
    public final TextSwitcher tvTitle;

    private FragmentProRemindDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivIcon, @NonNull TextSwitcher tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProRemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; a true attachToParent then adds the root through addView and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pro_remind_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProRemindDialogBinding bind(@NonNull View rootView) {
        int id;
        // Two checks in order: a missing iv_icon is reported before tvTitle is ever searched.
        missingId: {
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
            if (ivIcon != null) {
                id = R.id.tvTitle;
                TextSwitcher tvTitle = (TextSwitcher) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                if (tvTitle != null) {
                    // The root cast happens only after both children are found.
                    return new FragmentProRemindDialogBinding((ConstraintLayout) rootView, ivIcon, tvTitle);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resolved resource name of whichever ID id held when the check
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
