/*
 * Binds fragment_main_style: the ConstraintLayout root and one RecyclerView found by ID
 * recyclerView_style_list, the same ID FragmentMainPortraitBinding uses for its list. inflate
 * builds the tree and hands its root to bind.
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

public final class FragmentMainStyleBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final RecyclerView recyclerViewStyleList;

    private FragmentMainStyleBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.recyclerViewStyleList = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMainStyleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToRoot false makes the inflater return the layout root, which bind
     * requires; viewGroup must be non-null when attachToParent is true.
     */
    public static FragmentMainStyleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_main_style, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentMainStyleBinding bind(View view) {
        int i = R.id.recyclerView_style_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView_style_list);
        // A missing list throws before the root is cast, so a layout lacking the ID fails with
        // NullPointerException rather than ClassCastException.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        return new FragmentMainStyleBinding((ConstraintLayout) view, recyclerView);
    }
}
