/*
 * Binds eight required children of a layout whose root is a LinearLayout to typed final fields.
 * For the seven children it shares with FragmentChooseExpressionBinding, bind uses the same
 * resource ids in the same order. It adds one more text-view lookup, tvTitle, between tvRetake and
 * tvUnlockPro. inflate always ends in bind, which either builds the binding or throws, naming the
 * first missing view.
 */
package snap.ai.alledor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Construction happens only through bind, so all fields of an instance are non-null.
 */
public final class FragmentChooseMoreExpressionBinding implements ViewBinding {
    public final ConstraintLayout btnRetake;
    public final AppCompatImageView ivRetakePro;
    public final FrameLayout retakeBottom;
    public final RecyclerView retakeRecyclerView;
    /**
     * Unlike the related expression binding, the root here is a LinearLayout, and getRoot returns
     * that type. Code shared between the two bindings cannot assume a ConstraintLayout root.
     */
    private final LinearLayout rootView;
    public final View topLine;
    public final AppCompatTextView tvRetake;
    public final AppCompatTextView tvTitle;
    public final TextView tvUnlockPro;

    private FragmentChooseMoreExpressionBinding(LinearLayout rootView, ConstraintLayout btnRetake,
                                                AppCompatImageView ivRetakePro, FrameLayout retakeBottom, RecyclerView retakeRecyclerView,
                                                View topLine, AppCompatTextView tvRetake, AppCompatTextView tvTitle, TextView tvUnlockPro) {
        this.rootView = rootView;
        this.btnRetake = btnRetake;
        this.ivRetakePro = ivRetakePro;
        this.retakeBottom = retakeBottom;
        this.retakeRecyclerView = retakeRecyclerView;
        this.topLine = topLine;
        this.tvRetake = tvRetake;
        this.tvTitle = tvTitle;
        this.tvUnlockPro = tvUnlockPro;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Creates the root with no parent; attaching it is left to the caller.
     */
    public static FragmentChooseMoreExpressionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChooseMoreExpressionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the explicit addView below does, when requested. A null
        // parent combined with attachToParent true throws at addView.
        View root = inflater.inflate(2131558511, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the lookups in a fixed order, storing each id in the id local first, so a failure
     * leaves the failing id there. For example, if the first six lookups succeed and tvTitle (the
     * seventh) returns null, the message names tvTitle's id and tvUnlockPro is never looked up. A
     * child of the wrong class throws ClassCastException at its cast.
     */
    public static FragmentChooseMoreExpressionBinding bind(View rootView) {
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
                        View findChildViewById = ViewBindings.findChildViewById(rootView, 2131363236);
                        if (findChildViewById != null) {
                            id = 2131363389;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363389);
                            if (appCompatTextView != null) {
                                // This is the one lookup not present in the other expression
                                // binding. Because it comes before tvUnlockPro, a layout missing
                                // both views reports tvTitle.
                                id = 2131363419;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363419);
                                if (appCompatTextView2 != null) {
                                    id = 2131363439;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131363439);
                                    if (textView != null) {
                                        // rootView is cast to LinearLayout only after all children
                                        // are found. A ConstraintLayout root, as in the other
                                        // expression layout, would fail here.
                                        return new FragmentChooseMoreExpressionBinding((LinearLayout) rootView, constraintLayout,
                                                appCompatImageView, frameLayout, recyclerView, findChildViewById, appCompatTextView, appCompatTextView2,
                                                textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. It converts the saved id into a resource name
        // for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
