/*
 * Gives typed access to the hint_previous_layout view tree, which has the same child ids and types
 * as hint_previous_layout_1 but is inflated from its own layout resource. inflate builds the tree,
 * bind checks that the arrow image and the hint text exist, and only then are the three final
 * fields set.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class HintPreviousLayoutBinding implements ViewBinding {
    public final AppCompatImageView hintArrowImage;
    public final AppCompatTextView hintText;
    private final LinearLayout rootView;

    private HintPreviousLayoutBinding(LinearLayout rootView, AppCompatImageView hintArrowImage, AppCompatTextView hintText) {
        this.rootView = rootView;
        this.hintArrowImage = hintArrowImage;
        this.hintText = hintText;
    }

    public static HintPreviousLayoutBinding bind(View rootView) {
        // Lookups run in field order; id is overwritten before each one so that, on failure, it
        // names the first child not found.
        int id = R.id.hint_arrow_image;
        AppCompatImageView hintArrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (hintArrowImage != null) {
            id = R.id.hint_text;
            AppCompatTextView hintText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText != null) {
                return new HintPreviousLayoutBinding((LinearLayout) rootView, hintArrowImage, hintText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static HintPreviousLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static HintPreviousLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; parent still shapes the layout
        // parameters, and the explicit addView below is the only attach step, requiring a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.hint_previous_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
