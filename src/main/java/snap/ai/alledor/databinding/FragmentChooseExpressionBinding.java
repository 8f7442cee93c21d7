/*
 * Binds seven required children of a layout with a ConstraintLayout root to typed final fields.
 * inflate creates the root and always passes it to bind. bind finds each child in a fixed order
 * and either builds the binding or throws, naming the first id it could not find.
 */
package snap.ai.alledor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Only bind constructs instances, so every field is non-null once an object exists.
 */
public final class FragmentChooseExpressionBinding implements ViewBinding {
    public final ConstraintLayout btnRetake;
    public final AppCompatImageView ivRetakePro;
    public final FrameLayout retakeBottom;
    public final RecyclerView retakeRecyclerView;
    /**
     * The private root, returned by getRoot and cast to ConstraintLayout in bind.
     */
    private final ConstraintLayout rootView;
    public final View topLine;
    public final AppCompatTextView tvRetake;
    public final TextView tvUnlockPro;

    private FragmentChooseExpressionBinding(ConstraintLayout rootView, ConstraintLayout btnRetake,
                                            AppCompatImageView ivRetakePro, FrameLayout retakeBottom, RecyclerView retakeRecyclerView, View topLine,
                                            AppCompatTextView tvRetake, TextView tvUnlockPro) {
        this.rootView = rootView;
        this.btnRetake = btnRetake;
        this.ivRetakePro = ivRetakePro;
        this.retakeBottom = retakeBottom;
        this.retakeRecyclerView = retakeRecyclerView;
        this.topLine = topLine;
        this.tvRetake = tvRetake;
        this.tvUnlockPro = tvUnlockPro;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Creates the root without a parent, so the caller must attach getRoot() itself.
     */
    public static FragmentChooseExpressionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChooseExpressionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that attaching can be done explicitly below, while parent
        // still supplies layout params for the root. Passing attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(2131558510, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id local is reassigned before each lookup, so after a null result it still holds the id
     * that failed. For example, if the RecyclerView lookup (the fourth) returns null, the message
     * names that fourth id, and the three later lookups are skipped.
     */
    public static FragmentChooseExpressionBinding bind(View rootView) {
        int id = 2131362076;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362076);
        if (constraintLayout != null) {
            id = 2131362625;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362625);
            if (appCompatImageView != null) {
                id = 2131363004;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131363004);
                if (frameLayout != null) {
                    id = 2131363005;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363005);
                    if (recyclerView != null) {
                        id = 2131363236;
                        // Held as a plain View with no cast, so any widget class under this id
                        // passes; only its presence is checked.
                        View findChildViewById = ViewBindings.findChildViewById(rootView, 2131363236);
                        if (findChildViewById != null) {
                            id = 2131363389;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363389);
                            if (appCompatTextView != null) {
                                id = 2131363439;
                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131363439);
                                if (textView != null) {
                                    // The root itself is cast only now. A root that is not a
                                    // ConstraintLayout throws ClassCastException even though every
                                    // child was found.
                                    return new FragmentChooseExpressionBinding((ConstraintLayout) rootView, constraintLayout,
                                            appCompatImageView, frameLayout, recyclerView, findChildViewById, appCompatTextView, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup. The message carries the resource name rather than the
        // raw integer.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
