/*
 * Binds the views of the fragment_load_fail layout into typed public fields, so callers reach each
 * widget without repeated lookups. A binding is built by inflate, which creates the view tree and
 * passes its root to bind, or by calling bind directly on a tree that already exists. bind looks
 * up eight child views by ID in a fixed order and throws on the first one that is absent, so a
 * returned binding never holds a null field. Each field is final and set once in the private
 * constructor.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentLoadFailBinding implements ViewBinding {
    public final LinearLayout adLayout;
    public final AppCompatImageView backIv;
    public final AppCompatTextView btnUploadAgain;
    public final AppCompatImageView iv;

    /**
     * The inflated root itself, which getRoot returns; bind casts the passed view to
     * ConstraintLayout, so a root of another class fails with ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final TextView tipTv;
    public final TextView titleTv;
    public final LinearLayout topBar;

    /**
     * Holds the view with ID tv, not an ID matching this field's name; bind fills it from R.id.tv.
     */
    public final TextView tryAgainTv;

    private FragmentLoadFailBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView2, TextView textView, TextView textView2, LinearLayout linearLayout2, TextView textView3) {
        this.rootView = constraintLayout;
        this.adLayout = linearLayout;
        this.backIv = appCompatImageView;
        this.btnUploadAgain = appCompatTextView;
        this.iv = appCompatImageView2;
        this.tipTv = textView;
        this.titleTv = textView2;
        this.topBar = linearLayout2;
        this.tryAgainTv = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLoadFailBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so nothing is attached and the root's layout attributes have no
        // container to build LayoutParams from.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentLoadFailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned View is the layout's own root,
        // which bind needs; with true, LayoutInflater would return the parent instead. viewGroup
        // still supplies LayoutParams, and when attachToParent is true it must not be null or
        // addView throws.
        View inflate = layoutInflater.inflate(R.layout.fragment_load_fail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentLoadFailBinding bind(View view) {
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception names that view; e.g. if backIv is missing, the checks stop at the second step
        // with i equal to R.id.backIv.
        int i = R.id.ad_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ad_layout);
        if (linearLayout != null) {
            i = R.id.backIv;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.backIv);
            if (appCompatImageView != null) {
                i = R.id.btn_upload_again;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_upload_again);
                if (appCompatTextView != null) {
                    i = R.id.iv;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv);
                    if (appCompatImageView2 != null) {
                        i = R.id.tipTv;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tipTv);
                        if (textView != null) {
                            i = R.id.titleTv;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.titleTv);
                            if (textView2 != null) {
                                i = R.id.topBar;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.topBar);
                                if (linearLayout2 != null) {
                                    i = R.id.tv;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv);
                                    if (textView3 != null) {
                                        return new FragmentLoadFailBinding((ConstraintLayout) view, linearLayout, appCompatImageView, appCompatTextView, appCompatImageView2, textView, textView2, linearLayout2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName renders i in
        // package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
