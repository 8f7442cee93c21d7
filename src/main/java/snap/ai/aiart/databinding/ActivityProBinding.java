/*
 * Wraps the view tree of the activity_pro layout in an object with one typed, final field per
 * required view, so callers reach each view through a field instead of repeated lookups. An
 * instance comes either from inflate, which builds the tree from R.layout.activity_pro and passes
 * its root to bind, or from bind called directly on a tree that already exists. bind looks up
 * thirty-four ids in a fixed order and casts each hit to its declared type. It builds the binding
 * only after every lookup succeeds, and the first missing id ends the walk with a
 * NullPointerException naming it. The fields are filled once and are not updated if the tree
 * changes later.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import snap.ai.aiart.R;

/**
 * Holds the root ConstraintLayout and the thirty-four child views found by bind; the constructor
 * is private, so bind is the only way an instance gets its references, and every field is
 * therefore non-null once the object exists.
 */
public final class ActivityProBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the same object bind received, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * Each public field below is assigned once in the constructor from the matching lookup in
     * bind, in the same order as the lookups, and keeps pointing at that view for the life of the
     * binding.
     */
    public final LottieAnimationView animBtnJoinNow;
    public final BannerViewPager bgBanner;
    public final AppCompatTextView btnDetails;
    public final AppCompatImageView btnExit;
    public final ConstraintLayout btnJoinNow;
    public final ConstraintLayout btnProWeekly;
    public final ConstraintLayout btnProYearly;
    public final AppCompatTextView btnTextJoinNow;
    /**
     * Declared as a plain View, so bind stores whatever view carries R.id.dialog_bg without any
     * cast; only View methods are reachable through it without casting.
     */
    public final View dialogBg;
    /**
     * Declared as the framework TextView rather than AppCompatTextView, so the cast in bind
     * accepts any TextView subclass at this id.
     */
    public final TextView englishTermsTv;
    public final FrameLayout fullContainer;
    public final IndicatorView indicator;
    public final AppCompatImageView ivProMarkWeekly;
    public final AppCompatImageView ivProMarkYearly;
    public final ConstraintLayout layoutProOperate;
    /**
     * This field and maskTextBackground are plain Views with no cast in bind, so the layout may
     * use any view type for these ids.
     */
    public final View maskAnimBackground;
    public final View maskTextBackground;
    public final FrameLayout notch;
    public final FrameLayout promotionContainer;
    /**
     * Bound to R.id.terms_layout and typed AppCompatTextView; bind's cast throws
     * ClassCastException if the view at that id is not one.
     */
    public final AppCompatTextView termsLayout;
    public final NestedScrollView termsScrollView;
    /**
     * Plain View, so any view type at R.id.topSpace is accepted.
     */
    public final View topSpace;
    public final AppCompatTextView tvEditCountdown;
    public final AppCompatTextView tvFunctionContent;
    public final AppCompatTextView tvFunctionTitle;
    public final AppCompatTextView tvNoPaymentNow;
    public final AppCompatTextView tvWeekly;
    public final AppCompatTextView tvWeeklyPrice;
    public final AppCompatTextView tvYearly;
    public final AppCompatTextView tvYearlyAverageWeekPrice;
    public final AppCompatTextView tvYearlyDaysFree;
    public final AppCompatTextView tvYearlyOff;
    public final AppCompatTextView tvYearlyOffNoTrial;
    public final AppCompatTextView tvYearlyPrice;

    /**
     * Every argument has already been checked for null by bind before this runs, so the
     * constructor only copies references and does no validation of its own.
     */
    private ActivityProBinding(ConstraintLayout rootView, LottieAnimationView animBtnJoinNow, BannerViewPager bgBanner, AppCompatTextView btnDetails, AppCompatImageView btnExit, ConstraintLayout btnJoinNow, ConstraintLayout btnProWeekly, ConstraintLayout btnProYearly, AppCompatTextView btnTextJoinNow, View dialogBg, TextView englishTermsTv, FrameLayout fullContainer, IndicatorView indicator, AppCompatImageView ivProMarkWeekly, AppCompatImageView ivProMarkYearly, ConstraintLayout layoutProOperate, View maskAnimBackground, View maskTextBackground, FrameLayout notch, FrameLayout promotionContainer, AppCompatTextView termsLayout, NestedScrollView termsScrollView, View topSpace, AppCompatTextView tvEditCountdown, AppCompatTextView tvFunctionContent, AppCompatTextView tvFunctionTitle, AppCompatTextView tvNoPaymentNow, AppCompatTextView tvWeekly, AppCompatTextView tvWeeklyPrice, AppCompatTextView tvYearly, AppCompatTextView tvYearlyAverageWeekPrice, AppCompatTextView tvYearlyDaysFree, AppCompatTextView tvYearlyOff, AppCompatTextView tvYearlyOffNoTrial, AppCompatTextView tvYearlyPrice) {
        this.rootView = rootView;
        this.animBtnJoinNow = animBtnJoinNow;
        this.bgBanner = bgBanner;
        this.btnDetails = btnDetails;
        this.btnExit = btnExit;
        this.btnJoinNow = btnJoinNow;
        this.btnProWeekly = btnProWeekly;
        this.btnProYearly = btnProYearly;
        this.btnTextJoinNow = btnTextJoinNow;
        this.dialogBg = dialogBg;
        this.englishTermsTv = englishTermsTv;
        this.fullContainer = fullContainer;
        this.indicator = indicator;
        this.ivProMarkWeekly = ivProMarkWeekly;
        this.ivProMarkYearly = ivProMarkYearly;
        this.layoutProOperate = layoutProOperate;
        this.maskAnimBackground = maskAnimBackground;
        this.maskTextBackground = maskTextBackground;
        this.notch = notch;
        this.promotionContainer = promotionContainer;
        this.termsLayout = termsLayout;
        this.termsScrollView = termsScrollView;
        this.topSpace = topSpace;
        this.tvEditCountdown = tvEditCountdown;
        this.tvFunctionContent = tvFunctionContent;
        this.tvFunctionTitle = tvFunctionTitle;
        this.tvNoPaymentNow = tvNoPaymentNow;
        this.tvWeekly = tvWeekly;
        this.tvWeeklyPrice = tvWeeklyPrice;
        this.tvYearly = tvYearly;
        this.tvYearlyAverageWeekPrice = tvYearlyAverageWeekPrice;
        this.tvYearlyDaysFree = tvYearlyDaysFree;
        this.tvYearlyOff = tvYearlyOff;
        this.tvYearlyOffNoTrial = tvYearlyOffNoTrial;
        this.tvYearlyPrice = tvYearlyPrice;
    }

    /**
     * Satisfies ViewBinding; the returned view is the one to pass to setContentView or to add to a
     * container.
     */
    @Override
    public ConstraintLayout getRoot() {
        // Returns the stored root without re-checking it, so it is the exact view that was given
        // to bind.
        return this.rootView;
    }

    /**
     * Delegates with no parent and attachToParent false, so the inflated tree is not attached
     * anywhere and the root's layout_ attributes are not resolved against a parent.
     */
    public static ActivityProBinding inflate(LayoutInflater inflater) {
        // With attachToParent false the parent.addView branch in the three-argument overload is
        // skipped, so the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * Builds the activity_pro tree and binds it; when attachToParent is true parent must be
     * non-null, or addView throws a NullPointerException.
     */
    public static ActivityProBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false to LayoutInflater.inflate even when attaching, because with true it would
        // return the parent instead of the inflated root, and bind needs the root; the parent is
        // still used to build layout params for the root.
        View root = inflater.inflate(R.layout.activity_pro, parent, false);
        if (attachToParent) {
            // Attaches manually after inflation, so the root ends up in parent exactly as it would
            // with attachToRoot true, while the variable still holds the inflated root.
            parent.addView(root);
        }
        // Any required view missing from the freshly inflated layout makes bind throw here, so
        // inflate never returns a partly filled binding.
        return bind(root);
    }

    /**
     * Walks the required ids one at a time; each step records the id it is about to look up in id,
     * searches below rootView with ViewBindings.findChildViewById, casts the hit, and descends
     * only when the hit is non-null. If all thirty-four lookups succeed the binding is built at
     * the innermost level; otherwise control falls out of the nesting to the throw, with id still
     * holding the id that failed. For example, if animBtnJoinNow and bgBanner are found but
     * btnDetails is not, id equals R.id.btnDetails and the exception names that resource.
     */
    public static ActivityProBinding bind(View rootView) {
        // id is set before each lookup rather than after, so it always names the lookup in
        // progress and the error message points at the first missing view, not the last one found.
        int id = R.id.animBtnJoinNow;
        // findChildViewById returns View, so each cast here and below throws ClassCastException if
        // the layout puts a different view type under the id; only a null result leads to the
        // missing-view exception.
        LottieAnimationView animBtnJoinNow = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animBtnJoinNow);
        if (animBtnJoinNow != null) {
            id = R.id.bgBanner;
            BannerViewPager bgBanner = (BannerViewPager) ViewBindings.findChildViewById(rootView, R.id.bgBanner);
            if (bgBanner != null) {
                id = R.id.btnDetails;
                AppCompatTextView btnDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btnDetails);
                if (btnDetails != null) {
                    id = R.id.btnExit;
                    AppCompatImageView btnExit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnExit);
                    if (btnExit != null) {
                        id = R.id.btnJoinNow;
                        ConstraintLayout btnJoinNow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.btnJoinNow);
                        if (btnJoinNow != null) {
                            id = R.id.btnProWeekly;
                            ConstraintLayout btnProWeekly = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.btnProWeekly);
                            if (btnProWeekly != null) {
                                id = R.id.btnProYearly;
                                ConstraintLayout btnProYearly = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.btnProYearly);
                                if (btnProYearly != null) {
                                    id = R.id.btnTextJoinNow;
                                    AppCompatTextView btnTextJoinNow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btnTextJoinNow);
                                    if (btnTextJoinNow != null) {
                                    // The resource id is written in snake case while the field is
                                    // camelCase; renaming the id in the layout means changing this
                                    // lookup and the field together.
                                    id = R.id.dialog_bg;
                                    // No cast on this lookup because the field is a plain View.
                                    View dialogBg = ViewBindings.findChildViewById(rootView, R.id.dialog_bg);
                                    if (dialogBg != null) {
                                        id = R.id.englishTermsTv;
                                        TextView englishTermsTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.englishTermsTv);
                                        if (englishTermsTv != null) {
                                            id = R.id.fullContainer;
                                            FrameLayout fullContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fullContainer);
                                            if (fullContainer != null) {
                                                id = R.id.indicator;
                                                IndicatorView indicator = (IndicatorView) ViewBindings.findChildViewById(rootView, R.id.indicator);
                                                if (indicator != null) {
                                                    id = R.id.ivProMarkWeekly;
                                                    AppCompatImageView ivProMarkWeekly = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivProMarkWeekly);
                                                    if (ivProMarkWeekly != null) {
                                                        id = R.id.ivProMarkYearly;
                                                        AppCompatImageView ivProMarkYearly = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivProMarkYearly);
                                                        if (ivProMarkYearly != null) {
                                                            id = R.id.layoutProOperate;
                                                            ConstraintLayout layoutProOperate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutProOperate);
                                                            if (layoutProOperate != null) {
                                                            // Nesting continues at the same indent as the
                                                            // enclosing block from here, but each lookup is
                                                            // still inside the previous one's non-null check.
                                                            id = R.id.maskAnimBackground;
                                                            View maskAnimBackground = ViewBindings.findChildViewById(rootView, R.id.maskAnimBackground);
                                                            if (maskAnimBackground != null) {
                                                                id = R.id.maskTextBackground;
                                                                View maskTextBackground = ViewBindings.findChildViewById(rootView, R.id.maskTextBackground);
                                                                if (maskTextBackground != null) {
                                                                    id = R.id.notch;
                                                                    FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.notch);
                                                                    if (notch != null) {
                                                                        // Snake-case id mapped to the camelCase
                                                                        // promotionContainer field.
                                                                        id = R.id.promotion_container;
                                                                        FrameLayout promotionContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.promotion_container);
                                                                        if (promotionContainer != null) {
                                                                            // Snake-case id mapped to termsLayout; the id name
                                                                            // and the text-view type are independent of each
                                                                            // other.
                                                                            id = R.id.terms_layout;
                                                                            AppCompatTextView termsLayout = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.terms_layout);
                                                                            if (termsLayout != null) {
                                                                                id = R.id.termsScrollView;
                                                                                NestedScrollView termsScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.termsScrollView);
                                                                                if (termsScrollView != null) {
                                                                                    id = R.id.topSpace;
                                                                                    View topSpace = ViewBindings.findChildViewById(rootView, R.id.topSpace);
                                                                                    if (topSpace != null) {
                                                                                        id = R.id.tvEditCountdown;
                                                                                        AppCompatTextView tvEditCountdown = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvEditCountdown);
                                                                                        if (tvEditCountdown != null) {
                                                                                            id = R.id.tvFunctionContent;
                                                                                            AppCompatTextView tvFunctionContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvFunctionContent);
                                                                                            if (tvFunctionContent != null) {
                                                                                                id = R.id.tvFunctionTitle;
                                                                                                AppCompatTextView tvFunctionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvFunctionTitle);
                                                                                                if (tvFunctionTitle != null) {
                                                                                                    id = R.id.tvNoPaymentNow;
                                                                                                    AppCompatTextView tvNoPaymentNow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvNoPaymentNow);
                                                                                                    if (tvNoPaymentNow != null) {
                                                                                                        id = R.id.tvWeekly;
                                                                                                        AppCompatTextView tvWeekly = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvWeekly);
                                                                                                        if (tvWeekly != null) {
                                                                                                            id = R.id.tvWeeklyPrice;
                                                                                                            AppCompatTextView tvWeeklyPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvWeeklyPrice);
                                                                                                            if (tvWeeklyPrice != null) {
                                                                                                                id = R.id.tvYearly;
                                                                                                                AppCompatTextView tvYearly = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvYearly);
                                                                                                                if (tvYearly != null) {
                                                                                                                    id = R.id.tvYearlyAverageWeekPrice;
                                                                                                                    AppCompatTextView tvYearlyAverageWeekPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvYearlyAverageWeekPrice);
                                                                                                                    if (tvYearlyAverageWeekPrice != null) {
                                                                                                                        id = R.id.tvYearlyDaysFree;
                                                                                                                        AppCompatTextView tvYearlyDaysFree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvYearlyDaysFree);
                                                                                                                        if (tvYearlyDaysFree != null) {
                                                                                                                            id = R.id.tvYearlyOff;
                                                                                                                            AppCompatTextView tvYearlyOff = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvYearlyOff);
                                                                                                                            if (tvYearlyOff != null) {
                                                                                                                                id = R.id.tvYearlyOffNoTrial;
                                                                                                                                AppCompatTextView tvYearlyOffNoTrial = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvYearlyOffNoTrial);
                                                                                                                                if (tvYearlyOffNoTrial != null) {
                                                                                                                                    id = R.id.tvYearlyPrice;
                                                                                                                                    AppCompatTextView tvYearlyPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvYearlyPrice);
                                                                                                                                    // This is the last of the thirty-four checks;
                                                                                                                                    // reaching its body means every lookup returned
                                                                                                                                    // non-null.
                                                                                                                                    if (tvYearlyPrice != null) {
                                                                                                                                        // Casts rootView to ConstraintLayout only now, so a
                                                                                                                                        // root of another type passes every lookup and then
                                                                                                                                        // fails here with ClassCastException rather than the
                                                                                                                                        // missing-view error; arguments follow the
                                                                                                                                        // constructor's parameter order exactly.
                                                                                                                                        return new ActivityProBinding((ConstraintLayout) rootView, animBtnJoinNow, bgBanner, btnDetails, btnExit, btnJoinNow, btnProWeekly, btnProYearly, btnTextJoinNow, dialogBg, englishTermsTv, fullContainer, indicator, ivProMarkWeekly, ivProMarkYearly, layoutProOperate, maskAnimBackground, maskTextBackground, notch, promotionContainer, termsLayout, termsScrollView, topSpace, tvEditCountdown, tvFunctionContent, tvFunctionTitle, tvNoPaymentNow, tvWeekly, tvWeeklyPrice, tvYearly, tvYearlyAverageWeekPrice, tvYearlyDaysFree, tvYearlyOff, tvYearlyOffNoTrial, tvYearlyPrice);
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
        }
        // Reached only when some lookup returned null, because the success path returns from
        // inside the nesting; getResourceName turns the numeric id into its full
        // package:type/entry name for the message, and throws Resources.NotFoundException if the
        // id cannot be resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
