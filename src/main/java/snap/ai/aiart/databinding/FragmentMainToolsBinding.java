/*
 * Binds fragment_main_tools, exposing the ConstraintLayout root and the RecyclerView with ID
 * rv_tools. inflate creates the tree, attaches it only on request, and passes the root to bind,
 * which fails fast if rv_tools is absent.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentMainToolsBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final RecyclerView rvTools;

    private FragmentMainToolsBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.rvTools = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMainToolsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentMainToolsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root that bind needs;
        // addView below does the attaching, and throws if viewGroup is null.
        View inflate = layoutInflater.inflate(R.layout.fragment_main_tools, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentMainToolsBinding bind(View view) {
        // findChildViewById searches below the root; a null result throws with the resource name
        // of rv_tools, in package:id/rv_tools form.
        int i = R.id.rv_tools;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_tools);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        return new FragmentMainToolsBinding((ConstraintLayout) view, recyclerView);
    }
}
