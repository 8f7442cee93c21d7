/*
 * Gives typed access to the item_ai_ratio_layout view tree, a ConstraintLayout root holding two
 * image views and a ratio text. bind looks up ivRectangle, proIv and ratioTv in turn and builds
 * the instance only when all three exist; inflate creates the tree and passes it to bind.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class ItemAiRatioLayoutBinding implements ViewBinding {
    public final AppCompatImageView ivRectangle;
    public final AppCompatImageView proIv;
    public final AppCompatTextView ratioTv;
    private final ConstraintLayout rootView;

    private ItemAiRatioLayoutBinding(ConstraintLayout constraintLayout, AppCompatImageView imageView, AppCompatImageView imageView2, AppCompatTextView textView) {
        this.rootView = constraintLayout;
        this.ivRectangle = imageView;
        this.proIv = imageView2;
        this.ratioTv = textView;
    }

    public static ItemAiRatioLayoutBinding bind(View view) {
        int i = R.id.ivRectangle;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.proIv;
            AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.ratioTv;
                AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The two image views share a type, so only the argument order decides which
                    // becomes ivRectangle and which becomes proIv; swapping them would compile and
                    // mislabel the views. The cast requires a ConstraintLayout root.
                    return new ItemAiRatioLayoutBinding((ConstraintLayout) view, imageView, imageView2, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemAiRatioLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With the one-argument overload, viewGroup is null and z is false, so the view gets no parent
     * layout parameters and is not attached.
     */
    public static ItemAiRatioLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_ai_ratio_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
