/*
 * Binds fragment_main_history, exposing the layout_storage_full LinearLayout, a RecyclerView and a
 * title text view as typed fields. inflate creates the tree unattached, optionally adds it to the
 * given parent, and passes the layout root to bind, which looks up the three IDs in order and
 * fails on the first missing one.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentMainHistoryBinding implements ViewBinding {
    public final LinearLayout layoutStorageFull;

    /**
     * Root of the layout, cast from the view passed to bind, so bind requires a ConstraintLayout
     * root.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView rvHistory;
    public final AppCompatTextView tvTitle;

    private FragmentMainHistoryBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.layoutStorageFull = linearLayout;
        this.rvHistory = recyclerView;
        this.tvTitle = appCompatTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMainHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentMainHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root that bind
        // expects; with attachToParent true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_main_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentMainHistoryBinding bind(View view) {
        // i names the view being looked up; if rv_history is missing, i was set to it just before
        // the null result, so the message reports rv_history, not layout_storage_full.
        int i = R.id.layout_storage_full;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_storage_full);
        if (linearLayout != null) {
            i = R.id.rv_history;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_history);
            if (recyclerView != null) {
                i = R.id.tv_title;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                if (appCompatTextView != null) {
                    return new FragmentMainHistoryBinding((ConstraintLayout) view, linearLayout, recyclerView, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
