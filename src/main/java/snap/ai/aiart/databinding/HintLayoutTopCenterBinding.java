/*
 * Binds the hint_layout_top_center layout, holding an arrow image and a hint text found by id
 * under a LinearLayout root. inflate builds the tree and delegates to bind. bind also keeps that
 * root as mainActivityHint and throws, naming the id, if either child is absent.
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

public final class HintLayoutTopCenterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView hintArrowImage;

    @NonNull
    public final TextView hintText;

    /**
     * Refers to the root itself, not a separate child; bind passes the same cast root view for
     * this field and rootView.
     */
    @NonNull
    public final LinearLayout mainActivityHint;

    private HintLayoutTopCenterBinding(@NonNull LinearLayout rootView,
                                       @NonNull AppCompatImageView hintArrowImage,
                                       @NonNull TextView hintText,
                                       @NonNull LinearLayout mainActivityHint) {
        this.rootView = rootView;
        this.hintArrowImage = hintArrowImage;
        this.hintText = hintText;
        this.mainActivityHint = mainActivityHint;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HintLayoutTopCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the caller places getRoot() into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HintLayoutTopCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root. Attaching is done after
        // by addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.hint_layout_top_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HintLayoutTopCenterBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Setting id before each lookup lets the exception below name exactly the child that
            // was not found.
            id = R.id.hint_arrow_image;
            AppCompatImageView hintArrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.hint_arrow_image);
            if (hintArrowImage != null) {
                id = R.id.hint_text;
                TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, R.id.hint_text);
                if (hintText != null) {
                    // Taken from rootView rather than found by id, so this cast and the one on the
                    // next line apply to the same object.
                    LinearLayout mainActivityHint = (LinearLayout) rootView;
                    return new HintLayoutTopCenterBinding((LinearLayout) rootView, hintArrowImage, hintText, mainActivityHint);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the readable name of
        // that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
