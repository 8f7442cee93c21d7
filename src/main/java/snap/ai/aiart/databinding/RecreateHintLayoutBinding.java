/*
 * Binds the recreate_hint_layout layout, whose root is a LinearLayout, to an arrow image and a
 * hint text view. Inflation goes through bind, which looks up the two children by ID and throws
 * naming the first one absent. The root itself is exposed twice, through getRoot and as
 * mainActivityHint.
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

public final class RecreateHintLayoutBinding implements ViewBinding {
    /**
     * Same object as mainActivityHint once built by bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView hintArrowImage;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout mainActivityHint;

    private RecreateHintLayoutBinding(@NonNull LinearLayout rootView,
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
    public static RecreateHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true requires a non-null parent, because addView is called on it.
     */
    @NonNull
    public static RecreateHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only supplies layout params; the add happens below.
        View root = inflater.inflate(R.layout.recreate_hint_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecreateHintLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID under lookup so the exception can name the missing view.
        int id;
        missingId:
        {
            id = R.id.hint_arrow_image;
            AppCompatImageView hintArrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.hint_arrow_image);
            if (hintArrowImage != null) {
                id = R.id.hint_text;
                TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, R.id.hint_text);
                if (hintText != null) {
                    // The root doubles as the mainActivityHint view, so no lookup or ID update is
                    // needed for it; the cast throws if the root is not a LinearLayout.
                    LinearLayout mainActivityHint = (LinearLayout) rootView;

                    return new RecreateHintLayoutBinding((LinearLayout) rootView, hintArrowImage,
                            hintText, mainActivityHint);
                }
            }
        }
        // Example: if hint_arrow_image is found but hint_text is not, id is R.id.hint_text and the
        // message shows that resource name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
