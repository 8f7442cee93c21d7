/*
 * Gives typed access to the hint_my_avatar_layout view tree, a LinearLayout root holding an arrow
 * image and a hint text. Both inflate overloads build the tree and pass it to bind, which finds
 * each required child by id before calling the private constructor, so no field is ever null.
 * mainActivityHint and getRoot return the same LinearLayout.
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

public final class HintMyAvatarLayoutBinding implements ViewBinding {
    public final AppCompatImageView hintArrowImage;
    public final AppCompatTextView hintText;
    private final LinearLayout rootView;
    public final LinearLayout mainActivityHint;

    private HintMyAvatarLayoutBinding(LinearLayout linearLayout, AppCompatImageView imageView, AppCompatTextView textView, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.hintArrowImage = imageView;
        this.hintText = textView;
        this.mainActivityHint = linearLayout2;
    }

    public static HintMyAvatarLayoutBinding bind(View view) {
        int i = R.id.hint_arrow_image;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.hint_text;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                // The root is passed in two positions, so rootView and mainActivityHint end up as
                // one object.
                return new HintMyAvatarLayoutBinding(linearLayout, imageView, textView, linearLayout);
            }
        }
        // i is reassigned before each lookup, so it holds the id that failed and the message names
        // the first missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static HintMyAvatarLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static HintMyAvatarLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The inflater never attaches; parent only supplies layout parameters, and addView below
        // needs a non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.hint_my_avatar_layout, viewGroup, false);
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
