/*
 * Binds fragment_main_portrait, whose only looked-up child is a RecyclerView under a
 * ConstraintLayout root. inflate creates the tree unattached, optionally adds it to the parent,
 * and passes the root to bind.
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

public final class FragmentMainPortraitBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final RecyclerView recyclerViewStyleList;

    private FragmentMainPortraitBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.recyclerViewStyleList = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMainPortraitBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false so the inflated root, not viewGroup, reaches bind; a null viewGroup
     * with attachToParent true throws on addView.
     */
    public static FragmentMainPortraitBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_main_portrait, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentMainPortraitBinding bind(View view) {
        // With a single lookup there is no nested chain: a null result throws at once naming
        // recyclerView_style_list, otherwise the root is cast to ConstraintLayout and wrapped.
        int i = R.id.recyclerView_style_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView_style_list);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        return new FragmentMainPortraitBinding((ConstraintLayout) view, recyclerView);
    }
}
