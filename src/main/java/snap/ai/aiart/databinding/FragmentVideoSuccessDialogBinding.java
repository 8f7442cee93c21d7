/*
 * Binds the views of the fragment_video_success_dialog layout to typed fields, with a LinearLayout
 * root. inflate builds the view tree and hands it to bind; bind can also be called on a tree built
 * elsewhere. bind looks up two image views and two text views by id and stores them with the root
 * in one immutable object. If any child is absent, no object is made and an exception names the
 * first id not found.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentVideoSuccessDialogBinding implements ViewBinding {

    /**
     * Private so the root is reached only through getRoot; it is the same view that was passed to
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatTextView btnOk;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatTextView tvContent;

    private FragmentVideoSuccessDialogBinding(@NonNull LinearLayout rootView,
                                              @NonNull AppCompatImageView btnClose,
                                              @NonNull AppCompatTextView btnOk,
                                              @NonNull AppCompatImageView ivImage,
                                              @NonNull AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnOk = btnOk;
        this.ivImage = ivImage;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root gets layout params that suit it.
        // Passing false and calling addView by hand keeps the value passed to bind the layout's
        // own top view. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_video_success_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoSuccessDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup, so when a lookup returns null it still holds the id
            // that was sought. For example, if btn_ok is absent, the btn_ok check fails and the
            // message names btn_ok.
            id = R.id.btn_close;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_close);
            if (btnClose != null) {
                id = R.id.btn_ok;
                AppCompatTextView btnOk = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_ok);
                if (btnOk != null) {
                    id = R.id.iv_image;
                    AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
                    if (ivImage != null) {
                        id = R.id.tv_content;
                        AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
                        if (tvContent != null) {
                            return new FragmentVideoSuccessDialogBinding((LinearLayout) rootView, btnClose, btnOk, ivImage, tvContent);
                        }
                    }
                }
            }
        }
        // Reached only by leaving the labelled block, which happens when a lookup returned null.
        // getResourceName turns the int id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
