/*
 * Collects twenty-five required child views of one promotion layout into typed final fields.
 * Alongside the usual AppCompat text, image and layout views, these include a Lottie animation
 * view and a NoSpaceTextView. inflate creates the root from the layout resource and always passes
 * it to bind, and bind may also be called on a root inflated elsewhere. bind walks the lookups in
 * a fixed order, keeps the id of the lookup in progress, and either passes every result to the
 * private constructor or throws with the name of the first view it could not find. Once built, the
 * binding's references never change, and it holds nothing else.
 */
package snap.ai.alledor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.widget.NoSpaceTextView;

/**
 * The constructor is private, so bind is the only source of instances. Each instance therefore
 * guarantees that the root and all twenty-five fields are non-null.
 */
public final class FragmentChristamsPromotionBinding implements ViewBinding {
    /**
     * Typed as LottieAnimationView, so the layout must declare that class or a subclass under this
     * id. Otherwise bind fails with a ClassCastException rather than the missing-view error.
     */
    public final LottieAnimationView animBtnJoinNow;
    /**
     * Held as a plain View, so any widget class under this id satisfies bind, which checks only
     * that the view is present. topSpace is handled the same way.
     */
    public final View bottomLayout;
    public final ConstraintLayout btnContinue;
    public final AppCompatImageView btnExit;
    public final ConstraintLayout discountLayout;
    /**
     * bind casts this view to NoSpaceTextView. Declaring an ordinary text view under this id in
     * the layout therefore makes binding throw.
     */
    public final NoSpaceTextView discountText;
    public final FrameLayout fullContainer;
    public final AppCompatImageView ivNow;
    public final AppCompatImageView ivOriginal;
    /**
     * notch and topSpace are found by the same resource ids that FragmentBuyCreditsBinding uses
     * for its fields of the same names.
     */
    public final FrameLayout notch;
    public final ConstraintLayout nowLayout;
    public final AppCompatTextView nowOnly;
    public final AppCompatTextView nowOnlyPrice;
    public final AppCompatTextView original;
    public final ConstraintLayout originalLayout;
    public final AppCompatTextView originalPrice;
    public final AppCompatTextView promotionYearTip;
    /**
     * Kept private and exposed through getRoot. It is cast to ConstraintLayout in bind only after
     * every child is found.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView star1;
    public final AppCompatImageView star2;
    public final AppCompatTextView termsLayout;
    public final AppCompatImageView titleImage;
    public final ConstraintLayout titleLayout;
    public final View topSpace;
    public final AppCompatTextView xmasSale;
    public final ConstraintLayout xmasSaleLayout;

    /**
     * The parameters follow the same order as the fields and as the lookups in bind. Many
     * neighbours share a type, such as star1 and star2 or the run of AppCompatTextView parameters.
     * Passing two of them in swapped order still compiles but wires views to the wrong fields.
     */
    private FragmentChristamsPromotionBinding(ConstraintLayout rootView, LottieAnimationView animBtnJoinNow,
                                              View bottomLayout, ConstraintLayout btnContinue, AppCompatImageView btnExit, ConstraintLayout discountLayout,
                                              NoSpaceTextView discountText, FrameLayout fullContainer, AppCompatImageView ivNow,
                                              AppCompatImageView ivOriginal, FrameLayout notch, ConstraintLayout nowLayout, AppCompatTextView nowOnly,
                                              AppCompatTextView nowOnlyPrice, AppCompatTextView original, ConstraintLayout originalLayout,
                                              AppCompatTextView originalPrice, AppCompatTextView promotionYearTip, AppCompatImageView star1,
                                              AppCompatImageView star2, AppCompatTextView termsLayout, AppCompatImageView titleImage, ConstraintLayout titleLayout
            , View topSpace, AppCompatTextView xmasSale, ConstraintLayout xmasSaleLayout) {
        this.rootView = rootView;
        this.animBtnJoinNow = animBtnJoinNow;
        this.bottomLayout = bottomLayout;
        this.btnContinue = btnContinue;
        this.btnExit = btnExit;
        this.discountLayout = discountLayout;
        this.discountText = discountText;
        this.fullContainer = fullContainer;
        this.ivNow = ivNow;
        this.ivOriginal = ivOriginal;
        this.notch = notch;
        this.nowLayout = nowLayout;
        this.nowOnly = nowOnly;
        this.nowOnlyPrice = nowOnlyPrice;
        this.original = original;
        this.originalLayout = originalLayout;
        this.originalPrice = originalPrice;
        this.promotionYearTip = promotionYearTip;
        this.star1 = star1;
        this.star2 = star2;
        this.termsLayout = termsLayout;
        this.titleImage = titleImage;
        this.titleLayout = titleLayout;
        this.topSpace = topSpace;
        this.xmasSale = xmasSale;
        this.xmasSaleLayout = xmasSaleLayout;
    }

    /**
     * Typed narrowly as ConstraintLayout, so callers can use ConstraintLayout methods on the root
     * without casting.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must place getRoot() into a
     * hierarchy itself.
     */
    public static FragmentChristamsPromotionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChristamsPromotionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. The attach
        // is done explicitly below, while parent still supplies layout params for the root. A null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(2131558512, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a view is missing, the root has already been added to
        // parent and stays there, because nothing here removes it.
        return bind(root);
    }

    /**
     * Each of the twenty-five lookups first stores its resource id in id, then searches the
     * descendants of rootView. A null result skips every inner block and drops to the throw at the
     * end with that id still set. For example, if the first four lookups succeed and the fifth,
     * for discountLayout, returns null, id holds the fifth id and the message names it, while the
     * later twenty lookups are never tried.
     */
    public static FragmentChristamsPromotionBinding bind(View rootView) {
        int id = 2131361905;
        // The cast is applied before the null check. A null result passes the cast and is caught
        // by the check, while a view of another class throws here.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131361905);
        if (lottieAnimationView != null) {
            id = 2131361969;
            // No cast for this lookup, because the field type is View.
            View findChildViewById = ViewBindings.findChildViewById(rootView, 2131361969);
            if (findChildViewById != null) {
                id = 2131362019;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362019);
                if (constraintLayout != null) {
                    id = 2131362030;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362030);
                    if (appCompatImageView != null) {
                        id = 2131362231;
                        // Nested containers and their contents are all found by searching from
                        // rootView directly. bind therefore depends only on each id being present
                        // somewhere below the root, not on how deeply the view is nested.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362231);
                        if (constraintLayout2 != null) {
                            id = 2131362232;
                            // The cast requires NoSpaceTextView or a subclass; a plain text view
                            // under this id throws ClassCastException.
                            NoSpaceTextView noSpaceTextView = (NoSpaceTextView) ViewBindings.findChildViewById(rootView, 2131362232);
                            if (noSpaceTextView != null) {
                                id = 2131362367;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362367);
                                if (frameLayout != null) {
                                    id = 2131362597;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362597);
                                    if (appCompatImageView2 != null) {
                                        id = 2131362598;
                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362598);
                                        if (appCompatImageView3 != null) {
                                            id = 2131362879;
                                            // The same id and lookup as notch in
                                            // FragmentBuyCreditsBinding.
                                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362879);
                                            if (frameLayout2 != null) {
                                                id = 2131362884;
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362884);
                                                if (constraintLayout3 != null) {
                                                    id = 2131362885;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362885);
                                                    if (appCompatTextView != null) {
                                                        id = 2131362886;
                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362886);
                                                        if (appCompatTextView2 != null) {
                                                            id = 2131362899;
                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362899);
                                                            if (appCompatTextView3 != null) {
                                                                id = 2131362903;
                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362903);
                                                                if (constraintLayout4 != null) {
                                                                    id = 2131362904;
                                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362904);
                                                                    if (appCompatTextView4 != null) {
                                                                        id = 2131362962;
                                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362962);
                                                                        if (appCompatTextView5 != null) {
                                                                            id = 2131363148;
                                                                            // star1 and star2 are two separate ids looked up one
                                                                            // after the other. If only the second is absent, the
                                                                            // message names star2's id.
                                                                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363148);
                                                                            if (appCompatImageView4 != null) {
                                                                                id = 2131363149;
                                                                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363149);
                                                                                if (appCompatImageView5 != null) {
                                                                                    id = 2131363193;
                                                                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363193);
                                                                                    if (appCompatTextView6 != null) {
                                                                                        id = 2131363223;
                                                                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363223);
                                                                                        if (appCompatImageView6 != null) {
                                                                                            id = 2131363224;
                                                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363224);
                                                                                            if (constraintLayout5 != null) {
                                                                                                id = 2131363237;
                                                                                                // Another plain View lookup with no cast, the same
                                                                                                // id as topSpace in FragmentBuyCreditsBinding. Only
                                                                                                // its presence is required.
                                                                                                View findChildViewById2 = ViewBindings.findChildViewById(rootView, 2131363237);
                                                                                                if (findChildViewById2 != null) {
                                                                                                    id = 2131363509;
                                                                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363509);
                                                                                                    if (appCompatTextView7 != null) {
                                                                                                        id = 2131363510;
                                                                                                        ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363510);
                                                                                                        if (constraintLayout6 != null) {
                                                                                                            // Reached only when all twenty-five lookups returned
                                                                                                            // non-null. The root is cast to ConstraintLayout
                                                                                                            // here, so a root of another class fails at this
                                                                                                            // step even after every child was found.
                                                                                                            return new FragmentChristamsPromotionBinding((ConstraintLayout) rootView, lottieAnimationView,
                                                                                                                    findChildViewById, constraintLayout, appCompatImageView, constraintLayout2, noSpaceTextView,
                                                                                                                    frameLayout, appCompatImageView2, appCompatImageView3, frameLayout2, constraintLayout3,
                                                                                                                    appCompatTextView, appCompatTextView2, appCompatTextView3, constraintLayout4, appCompatTextView4,
                                                                                                                    appCompatTextView5, appCompatImageView4, appCompatImageView5, appCompatTextView6, appCompatImageView6,
                                                                                                                    constraintLayout5, findChildViewById2, appCompatTextView7, constraintLayout6);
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
        // Every failed lookup falls through to here. getResourceName converts the saved integer id
        // into a readable resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of bind and inflate need no throws clause. A layout
        // missing any required view fails at bind time rather than at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
