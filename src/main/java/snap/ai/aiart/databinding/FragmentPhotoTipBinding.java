/*
 * Binds the fragment_photo_tip layout, exposing eleven children found by ID plus the LinearLayout
 * root, which is stored as both rootView and popLayout. inflate creates the tree and defers to
 * bind. bind walks the IDs in a fixed order, casting each view to its field type, and builds the
 * binding only once every one is found. Any absent child stops the walk and raises a
 * NullPointerException carrying that child's resource name, so a partly filled binding is never
 * returned.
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

public final class FragmentPhotoTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final TextView errorTip1;

    @NonNull
    public final TextView errorTip2;

    @NonNull
    public final TextView errorTip3;

    @NonNull
    public final TextView errorTitleTv;

    @NonNull
    public final AppCompatImageView goodPic;

    @NonNull
    public final TextView okTv;

    /**
     * The field names are camel case, while the IDs they are found under are pic_error1 to
     * pic_error3, as the lookups in bind show.
     */
    @NonNull
    public final AppCompatImageView picError1;

    @NonNull
    public final AppCompatImageView picError2;

    @NonNull
    public final AppCompatImageView picError3;

    /**
     * Not a separate child: bind casts the root into this field, so it and getRoot return the same
     * view.
     */
    @NonNull
    public final LinearLayout popLayout;

    @NonNull
    public final TextView titleTv;

    /**
     * Only bind calls this, and only after every argument has passed its null check.
     */
    private FragmentPhotoTipBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnClose,
            @NonNull TextView errorTip1, @NonNull TextView errorTip2, @NonNull TextView errorTip3,
            @NonNull TextView errorTitleTv, @NonNull AppCompatImageView goodPic, @NonNull TextView okTv,
            @NonNull AppCompatImageView picError1, @NonNull AppCompatImageView picError2,
            @NonNull AppCompatImageView picError3, @NonNull LinearLayout popLayout, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.errorTip1 = errorTip1;
        this.errorTip2 = errorTip2;
        this.errorTip3 = errorTip3;
        this.errorTitleTv = errorTitleTv;
        this.goodPic = goodPic;
        this.okTv = okTv;
        this.picError1 = picError1;
        this.picError2 = picError2;
        this.picError3 = picError3;
        this.popLayout = popLayout;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhotoTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller decides where getRoot goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so the parent, if any, supplies layout parameters. addView then
        // performs the attach only on request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_photo_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoTipBinding bind(@NonNull View rootView) {
        int id;
        // Example: if errorTip2 is absent, id was set to R.id.errorTip2 just before its lookup.
        // The if fails, control drops through the closing braces to the break, and the message
        // names errorTip2. errorTip3 and every later view are never searched.
        missingId: {
            // An integer literal stands where the other lookups use R.id fields; it is also what
            // getResourceName receives if this view is missing.
            id = 2131362015;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362015);
            if (btnClose != null) {
                id = R.id.errorTip1;
                TextView errorTip1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.errorTip1);
                if (errorTip1 != null) {
                    id = R.id.errorTip2;
                    TextView errorTip2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.errorTip2);
                    if (errorTip2 != null) {
                        id = R.id.errorTip3;
                        TextView errorTip3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.errorTip3);
                        if (errorTip3 != null) {
                            id = R.id.errorTitleTv;
                            TextView errorTitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.errorTitleTv);
                            if (errorTitleTv != null) {
                                id = R.id.goodPic;
                                AppCompatImageView goodPic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.goodPic);
                                if (goodPic != null) {
                                    id = R.id.okTv;
                                    TextView okTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.okTv);
                                    if (okTv != null) {
                                        id = R.id.pic_error1;
                                        AppCompatImageView picError1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.pic_error1);
                                        if (picError1 != null) {
                                            id = R.id.pic_error2;
                                            AppCompatImageView picError2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.pic_error2);
                                            if (picError2 != null) {
                                                id = R.id.pic_error3;
                                                AppCompatImageView picError3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.pic_error3);
                                                if (picError3 != null) {
                                                    // Cast only after picError3 is found. A root of
                                                    // another class throws ClassCastException here,
                                                    // which bypasses the missing-view message.
                                                    LinearLayout popLayout = (LinearLayout) rootView;
                                                    id = R.id.titleTv;
                                                    TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTv);
                                                    if (titleTv != null) {
                                                        // The root is passed twice, once as rootView and
                                                        // once as popLayout.
                                                        return new FragmentPhotoTipBinding((LinearLayout) rootView, btnClose,
                                                                errorTip1, errorTip2, errorTip3, errorTitleTv, goodPic,
                                                                okTv, picError1, picError2, picError3, popLayout,
                                                                titleTv);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only the failure path reaches this break, because success returns inside the
            // innermost if.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals a missing required view; the resource name tells which
        // one, rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
