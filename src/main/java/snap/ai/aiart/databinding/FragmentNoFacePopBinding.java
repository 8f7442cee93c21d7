/*
 * Wraps the views of the fragment_no_face_pop layout in typed final fields, so callers reach them
 * without doing their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child, casts it to its field type, and calls the private
 * constructor only when all of them are present. A missing child ends in a NullPointerException
 * that names its resource. The root itself fills both rootView and popLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentNoFacePopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final TextView errorTitleTv;

    @NonNull
    public final AppCompatImageView goodPic;

    @NonNull
    public final TextView okTv;

    /**
     * Holds the same object as rootView, because bind takes it from the root rather than from a
     * child lookup.
     */
    @NonNull
    public final LinearLayout popLayout;

    @NonNull
    public final TextView recreateTv;

    @NonNull
    public final AppCompatTextView titleTv;

    private FragmentNoFacePopBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnClose,
            @NonNull TextView errorTitleTv, @NonNull AppCompatImageView goodPic, @NonNull TextView okTv,
            @NonNull LinearLayout popLayout, @NonNull TextView recreateTv, @NonNull AppCompatTextView titleTv) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.errorTitleTv = errorTitleTv;
        this.goodPic = goodPic;
        this.okTv = okTv;
        this.popLayout = popLayout;
        this.recreateTv = recreateTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoFacePopBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree: nothing is added to any parent, so the caller must place
        // getRoot into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoFacePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the parent can still supply the root's layout
        // parameters, then adds the root by hand below. Passing true for attachToParent therefore
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_no_face_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoFacePopBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID it is about to check before looking it up. When a check fails
        // and control falls to the break, id therefore names the first absent view in this order.
        missingId: {
            id = 2131362015;
            // The lookup uses an integer literal rather than an R.id field; the same literal is
            // resolved for the message if the view is absent.
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362015);
            if (btnClose != null) {
                id = R.id.errorTitleTv;
                TextView errorTitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.errorTitleTv);
                if (errorTitleTv != null) {
                    id = R.id.goodPic;
                    AppCompatImageView goodPic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.goodPic);
                    if (goodPic != null) {
                        id = R.id.okTv;
                        TextView okTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.okTv);
                        if (okTv != null) {
                            // popLayout needs no lookup: the root is cast directly. A root that is
                            // not a LinearLayout throws ClassCastException here rather than the
                            // missing-view error.
                            LinearLayout popLayout = (LinearLayout) rootView;
                            id = R.id.recreateTv;
                            TextView recreateTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.recreateTv);
                            if (recreateTv != null) {
                                id = R.id.titleTv;
                                AppCompatTextView titleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleTv);
                                if (titleTv != null) {
                                    return new FragmentNoFacePopBinding((LinearLayout) rootView, btnClose, errorTitleTv, goodPic, okTv,
                                            popLayout, recreateTv, titleTv);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the numeric ID into its package:type/entry name for the message; getResourceName
        // throws Resources.NotFoundException if no resource has that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
