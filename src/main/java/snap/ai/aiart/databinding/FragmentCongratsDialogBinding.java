/*
 * Binds the congrats dialog layout: two image views, a text view named as a got-it button and a
 * content text, all inside a ConstraintLayout root. inflate builds the tree and hands the root to
 * bind, which finds the four children by id in order. bind returns a holder only when all four are
 * present, and otherwise throws with the first missing id's resource name.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentCongratsDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bgImage;

    @NonNull
    public final AppCompatImageView btnExit;

    @NonNull
    public final AppCompatTextView btnGotIt;

    @NonNull
    public final AppCompatTextView tvContent;

    /**
     * Called only from bind after all four lookups have succeeded, so no field is null.
     */
    private FragmentCongratsDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView bgImage, @NonNull AppCompatImageView btnExit,
            @NonNull AppCompatTextView btnGotIt, @NonNull AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.btnExit = btnExit;
        this.btnGotIt = btnGotIt;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCongratsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays unattached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCongratsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs the root's layout params here. The false flag means attaching is
        // handled separately below.
        View root = inflater.inflate(R.layout.fragment_congrats_dialog, parent, false);
        // Setting attachToParent to true with a null parent would call addView on null, so both
        // must be supplied together.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCongratsDialogBinding bind(@NonNull View rootView) {
        int id;
        // Order is bgImage, btnExit, btnGotIt, tvContent. If btnExit is absent, id becomes
        // R.id.btnExit, the block exits, and the two text views are never searched.
        missingId: {
            id = R.id.bgImage;
            AppCompatImageView bgImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.btnExit;
            AppCompatImageView btnExit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.btnGotIt;
            AppCompatTextView btnGotIt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnGotIt == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new FragmentCongratsDialogBinding((ConstraintLayout) rootView, bgImage, btnExit,
                    btnGotIt, tvContent);
        }
        // Turns the id left by the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
