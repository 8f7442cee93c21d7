/*
 * Gives typed access to the hint_previous_layout_1 view tree: a LinearLayout root with an arrow
 * image and a hint text beneath it. inflate creates the tree and hands it to bind, and bind may
 * also be called on a tree inflated elsewhere; either way the instance is built only after both
 * children are found.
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

public final class HintPreviousLayout1Binding implements ViewBinding {
    public final AppCompatImageView hintArrowImage;
    public final AppCompatTextView hintText;
    private final LinearLayout rootView;

    private HintPreviousLayout1Binding(LinearLayout linearLayout, AppCompatImageView imageView, AppCompatTextView textView) {
        this.rootView = linearLayout;
        this.hintArrowImage = imageView;
        this.hintText = textView;
    }

    public static HintPreviousLayout1Binding bind(View view) {
        int i = R.id.hint_arrow_image;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.hint_text;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root must be a LinearLayout; any other root type fails with
                // ClassCastException, not the NullPointerException below.
                return new HintPreviousLayout1Binding((LinearLayout) view, imageView, textView);
            }
        }
        // Reached when either lookup returns null; i still holds the failing id, so a missing
        // hint_text, for example, is reported by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static HintPreviousLayout1Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static HintPreviousLayout1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.hint_previous_layout_1, viewGroup, false);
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
