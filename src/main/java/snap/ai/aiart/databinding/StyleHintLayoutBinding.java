/*
 * Gives typed access to the style_hint_layout layout: its LinearLayout root, an arrow image and a
 * hint text view. Both inflate overloads end in bind, which requires the two children to exist
 * under their IDs and otherwise throws with the name of the first one missing. mainActivityHint is
 * the root itself, not a separate child.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class StyleHintLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot and also stored as mainActivityHint, since bind passes the same view for
     * both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView hintArrowImage;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout mainActivityHint;

    private StyleHintLayoutBinding(@NonNull LinearLayout rootView,
                                   @NonNull AppCompatImageView hintArrowImage, @NonNull TextView hintText,
                                   @NonNull LinearLayout mainActivityHint) {
        this.rootView = rootView;
        this.hintArrowImage = hintArrowImage;
        this.hintText = hintText;
        this.mainActivityHint = mainActivityHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StyleHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Needs a non-null parent whenever attachToParent is true, as addView is invoked on it
     * directly.
     */
    @NonNull
    public static StyleHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater; the parent, when present, only provides layout params
        // for the root.
        View root = inflater.inflate(R.layout.style_hint_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StyleHintLayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup; on failure it is the ID of the child that came back null.
        int id;
        missingId:
        {
            id = R.id.hint_arrow_image;
            AppCompatImageView hintArrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.hint_arrow_image);
            if (hintArrowImage != null) {
                id = R.id.hint_text;
                TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, R.id.hint_text);
                if (hintText != null) {
                    // No lookup is made here because the root is the hint container; a root of any
                    // type other than LinearLayout fails this cast.
                    LinearLayout mainActivityHint = (LinearLayout) rootView;

                    return new StyleHintLayoutBinding((LinearLayout) rootView, hintArrowImage, hintText,
                            mainActivityHint);
                }
            }
        }
        // Example: a root lacking hint_arrow_image leaves id at R.id.hint_arrow_image, so the
        // message names that resource and hint_text is never searched.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
