/*
 * Binds the fragment_novice_score_dialog layout. The inflate overloads create the view tree and
 * hand its root to bind. bind locates a button, a Lottie animation view and two text views under
 * that root and stores them in final fields. It checks them one at a time and throws a
 * NullPointerException naming the first one it cannot find, so any binding it returns holds all
 * four children plus the root.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class FragmentNoviceScoreDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnOk;

    /**
     * Typed as LottieAnimationView, so the element with this ID must be that class or a subclass,
     * or the cast in bind throws.
     */
    @NonNull
    public final LottieAnimationView ivImage;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    private FragmentNoviceScoreDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnOk, @NonNull LottieAnimationView ivImage,
            @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.ivImage = ivImage;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoviceScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the returned root is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoviceScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root. With attachToParent true, the root is
        // added to parent afterward, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_novice_score_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoviceScoreDialogBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the view being checked. A null result skips every deeper check
        // and leaves the labeled block with that ID still set.
        missingId: {
            id = R.id.btnOk;
            AppCompatTextView btnOk = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btnOk);
            if (btnOk != null) {
                id = R.id.ivImage;
                LottieAnimationView ivImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivImage);
                if (ivImage != null) {
                    id = R.id.tvContent;
                    AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
                    if (tvContent != null) {
                        // Looked up by an integer literal instead of an R.id field; the failure
                        // path resolves the same literal.
                        id = 2131363258;
                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363258);
                        if (tvTitle != null) {
                            return new FragmentNoviceScoreDialogBinding((ConstraintLayout) rootView, btnOk,
                                    ivImage, tvContent, tvTitle);
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; a successful run returns from the
            // innermost branch first.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Joins the fixed prefix with the resolved name. For example, a missing tvContent yields
        // the prefix followed by a name of the form package:id/tvContent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
