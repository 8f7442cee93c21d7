/*
 * Gives typed access to the isb_indicator view tree: a LinearLayout root containing an ArrowView,
 * a nested LinearLayout container and a progress TextView. bind resolves the three children in
 * that order and stops at the first one missing; inflate builds the tree from the layout resource
 * and then defers to bind. The nested indicatorContainer is a separate view from the root returned
 * by getRoot.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;
import snap.ai.alledor.widget.seek.ArrowView;

public final class IsbIndicatorBinding implements ViewBinding {
    public final ArrowView indicatorArrow;
    public final LinearLayout indicatorContainer;
    public final TextView isbProgress;
    private final LinearLayout rootView;

    private IsbIndicatorBinding(LinearLayout linearLayout, ArrowView arrowView, LinearLayout linearLayout2, TextView textView) {
        this.rootView = linearLayout;
        this.indicatorArrow = arrowView;
        this.indicatorContainer = linearLayout2;
        this.isbProgress = textView;
    }

    public static IsbIndicatorBinding bind(View view) {
        int i = R.id.indicator_arrow;
        ArrowView arrowView = (ArrowView) ViewBindings.findChildViewById(view, i);
        if (arrowView != null) {
            i = R.id.indicator_container;
            // This is a child looked up by id, distinct from the root LinearLayout cast below.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.isb_progress;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new IsbIndicatorBinding((LinearLayout) view, arrowView, linearLayout, textView);
                }
            }
        }
        // If, say, the arrow and the container are found but isb_progress is not, i holds
        // R.id.isb_progress and that name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static IsbIndicatorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static IsbIndicatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.isb_indicator, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
