/*
 * Holds typed references to the full confirm-discard layout: a recreate text view, an animation
 * view, a FrameLayout, a plain spacer View and two text views under a ConstraintLayout root. The
 * inflate methods build the view tree and feed its root to bind, which resolves all six children
 * by id and throws on the first one it cannot find. Callers get either a complete holder or an
 * exception, never a partly filled one.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class FragmentConfirmDiscardFullBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnRecreate;

    @NonNull
    public final LottieAnimationView ivImage;

    @NonNull
    public final FrameLayout notch;

    @NonNull
    public final View topSpace;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Reached only from bind once all six children have been located, so the non-null annotations
     * hold for every field.
     */
    private FragmentConfirmDiscardFullBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnRecreate, @NonNull LottieAnimationView ivImage,
            @NonNull FrameLayout notch, @NonNull View topSpace, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnRecreate = btnRecreate;
        this.ivImage = ivImage;
        this.notch = notch;
        this.topSpace = topSpace;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConfirmDiscardFullBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout with no parent, so the root is left detached and the inflater
        // generates no layout params for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfirmDiscardFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent lets root layout attributes resolve against it, while the false
        // argument defers attaching to the check below.
        View root = inflater.inflate(R.layout.fragment_confirm_discard_full, parent, false);
        // Adding to a null parent is impossible, so attachToParent must only be true when parent
        // is given.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfirmDiscardFullBinding bind(@NonNull View rootView) {
        int id;
        // Order is btnRecreate, ivImage, notch, topSpace, tvContent, tvTitle. With notch missing,
        // id stops at R.id.notch and the last three are not searched.
        missingId: {
            id = R.id.btnRecreate;
            AppCompatTextView btnRecreate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRecreate == null) {
                break missingId;
            }

            id = R.id.ivImage;
            LottieAnimationView ivImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.notch;
            FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (notch == null) {
                break missingId;
            }

            id = R.id.topSpace;
            // topSpace is kept as a plain View, so no cast can fail for it; only its absence
            // matters.
            View topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast succeeds only for a ConstraintLayout root, matching the return type of
            // getRoot.
            return new FragmentConfirmDiscardFullBinding((ConstraintLayout) rootView, btnRecreate,
                    ivImage, notch, topSpace, tvContent, tvTitle);
        }
        // Builds the message from the resource name of the id that broke out of the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
