/*
 * Binds fragment_new_style_dialog: a BannerViewPager with an IndicatorView, a close image, a try
 * button, a card container and two text views under a ConstraintLayout root. inflate builds the
 * tree unattached, optionally adds it to the parent, and passes the root to bind. bind looks up
 * seven children by ID in order and fails on the first missing one. The contentRoot field is not
 * looked up at all; it receives the same object as the root, so getRoot() and contentRoot refer to
 * one view.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import snap.ai.aiart.R;

public final class FragmentNewStyleDialogBinding implements ViewBinding {
    public final BannerViewPager banner;
    public final AppCompatImageView btnClose;
    public final AppCompatTextView btnTry;
    /**
     * Set by bind to the root view itself rather than found by ID, so changes made through
     * contentRoot act on the whole layout root.
     */
    public final ConstraintLayout contentRoot;
    public final IndicatorView indicator;
    public final ConstraintLayout layoutCard;

    private final ConstraintLayout rootView;
    public final AppCompatTextView tvNewest;
    public final AppCompatTextView tvTitle;

    /**
     * The first and fifth arguments receive the same object from bind; with three ConstraintLayout
     * parameters, argument order alone decides which field gets which view.
     */
    private FragmentNewStyleDialogBinding(ConstraintLayout constraintLayout, BannerViewPager bannerViewPager, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout2, IndicatorView indicatorView, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        this.rootView = constraintLayout;
        this.banner = bannerViewPager;
        this.btnClose = appCompatImageView;
        this.btnTry = appCompatTextView;
        this.contentRoot = constraintLayout2;
        this.indicator = indicatorView;
        this.layoutCard = constraintLayout3;
        this.tvNewest = appCompatTextView2;
        this.tvTitle = appCompatTextView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentNewStyleDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentNewStyleDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Returns the layout root because attachToRoot is false; viewGroup is then used only for
        // layout params and, when attachToParent is true, for addView, which throws if it is null.
        View inflate = layoutInflater.inflate(R.layout.fragment_new_style_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentNewStyleDialogBinding bind(View view) {
        int i = R.id.banner;
        BannerViewPager bannerViewPager = (BannerViewPager) ViewBindings.findChildViewById(view, R.id.banner);
        if (bannerViewPager != null) {
            i = R.id.btn_close;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_close);
            if (appCompatImageView != null) {
                i = R.id.btn_try;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_try);
                if (appCompatTextView != null) {
                    // The root view doubles as the content root.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    // i is not changed for the cast above, so it moves straight from btn_try to
                    // indicator; a root that is not a ConstraintLayout throws ClassCastException
                    // at that cast, after three lookups succeeded.
                    i = R.id.indicator;
                    IndicatorView indicatorView = (IndicatorView) ViewBindings.findChildViewById(view, R.id.indicator);
                    if (indicatorView != null) {
                        i = R.id.layout_card;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_card);
                        if (constraintLayout2 != null) {
                            i = R.id.tv_newest;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_newest);
                            if (appCompatTextView2 != null) {
                                i = R.id.tv_title;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                if (appCompatTextView3 != null) {
                                    // constraintLayout is passed twice, filling both rootView and
                                    // contentRoot.
                                    return new FragmentNewStyleDialogBinding(constraintLayout, bannerViewPager, appCompatImageView, appCompatTextView, constraintLayout, indicatorView, constraintLayout2, appCompatTextView2, appCompatTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
