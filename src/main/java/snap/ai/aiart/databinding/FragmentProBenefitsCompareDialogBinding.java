/*
 * Binds the fragment_pro_benefits_compare_dialog layout: two background views, close and continue
 * controls, header and sheet containers, seven benefit rows, a NestedScrollView and four text
 * views, all under a ConstraintLayout root. The inflate overloads build the tree and hand its root
 * to bind. bind looks up each child in a fixed order and wraps every row's view in its own
 * ItemProBenefitRowBinding, so row contents are reached through those nested bindings. The first
 * missing child aborts with a NullPointerException naming its resource; otherwise the private
 * constructor receives every reference at once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentProBenefitsCompareDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, and bind applies no cast, so any view class under this ID is
     * accepted; the same holds for bgPro2.
     */
    @NonNull
    public final View bgPro1;

    @NonNull
    public final View bgPro2;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatTextView btnContinue;

    @NonNull
    public final LinearLayout layoutHeaderPro;

    /**
     * A ConstraintLayout found by ID among the root's children, so it is a separate object from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout layoutSheet;

    /**
     * A nested binding rather than a view: its root is the view found under R.id.rowCredits, and
     * the row's own children are reached through it. The other six row fields follow the same
     * pattern with their own IDs.
     */
    @NonNull
    public final ItemProBenefitRowBinding rowCredits;

    @NonNull
    public final ItemProBenefitRowBinding rowEnhancer;

    @NonNull
    public final ItemProBenefitRowBinding rowNoAdsWatermark;

    @NonNull
    public final ItemProBenefitRowBinding rowRemove;

    @NonNull
    public final ItemProBenefitRowBinding rowRetake;

    @NonNull
    public final ItemProBenefitRowBinding rowStyle;

    @NonNull
    public final ItemProBenefitRowBinding rowVideo;

    /**
     * Typed NestedScrollView, so the element under R.id.rvBenefits must be that class or the cast
     * in bind throws ClassCastException.
     */
    @NonNull
    public final NestedScrollView rvBenefits;

    @NonNull
    public final AppCompatTextView tvHeaderBasic;

    @NonNull
    public final AppCompatTextView tvHeaderFeatures;

    @NonNull
    public final AppCompatTextView tvHeaderPro;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so instances come only from bind, after every lookup and row binding has succeeded.
     */
    private FragmentProBenefitsCompareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bgPro1,
            @NonNull View bgPro2, @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnContinue,
            @NonNull LinearLayout layoutHeaderPro, @NonNull ConstraintLayout layoutSheet,
            @NonNull ItemProBenefitRowBinding rowCredits, @NonNull ItemProBenefitRowBinding rowEnhancer,
            @NonNull ItemProBenefitRowBinding rowNoAdsWatermark, @NonNull ItemProBenefitRowBinding rowRemove,
            @NonNull ItemProBenefitRowBinding rowRetake, @NonNull ItemProBenefitRowBinding rowStyle,
            @NonNull ItemProBenefitRowBinding rowVideo, @NonNull NestedScrollView rvBenefits,
            @NonNull AppCompatTextView tvHeaderBasic, @NonNull AppCompatTextView tvHeaderFeatures,
            @NonNull AppCompatTextView tvHeaderPro, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.bgPro1 = bgPro1;
        this.bgPro2 = bgPro2;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.layoutHeaderPro = layoutHeaderPro;
        this.layoutSheet = layoutSheet;
        this.rowCredits = rowCredits;
        this.rowEnhancer = rowEnhancer;
        this.rowNoAdsWatermark = rowNoAdsWatermark;
        this.rowRemove = rowRemove;
        this.rowRetake = rowRetake;
        this.rowStyle = rowStyle;
        this.rowVideo = rowVideo;
        this.rvBenefits = rvBenefits;
        this.tvHeaderBasic = tvHeaderBasic;
        this.tvHeaderFeatures = tvHeaderFeatures;
        this.tvHeaderPro = tvHeaderPro;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProBenefitsCompareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies a null parent and false, so the tree stays detached until the caller adds
        // getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProBenefitsCompareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the parent only lends layout parameters. The attach
        // happens afterward through addView, which requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_pro_benefits_compare_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends in bind, so inflating and binding an existing view apply the
        // same checks.
        return bind(root);
    }

    @NonNull
    public static FragmentProBenefitsCompareDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed check jump straight to the error path. id is updated
        // before each lookup so it always names the view just checked.
        missingId: {
            id = R.id.bg_pro1;
            // No cast is applied, so only absence can fail this step.
            View bgPro1 = ViewBindings.findChildViewById(rootView, R.id.bg_pro1);
            if (bgPro1 != null) {
                id = R.id.bg_pro2;
                View bgPro2 = ViewBindings.findChildViewById(rootView, R.id.bg_pro2);
                if (bgPro2 != null) {
                    // This lookup and the failure path both use an integer literal instead of an
                    // R.id field.
                    id = 2131362015;
                    AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362015);
                    if (btnClose != null) {
                        id = R.id.btnContinue;
                        AppCompatTextView btnContinue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btnContinue);
                        if (btnContinue != null) {
                            id = R.id.layoutHeaderPro;
                            LinearLayout layoutHeaderPro = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutHeaderPro);
                            if (layoutHeaderPro != null) {
                                id = R.id.layoutSheet;
                                ConstraintLayout layoutSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutSheet);
                                if (layoutSheet != null) {
                                    id = R.id.rowCredits;
                                    // Only the row's container is null-checked here; the nested
                                    // binding is created right after, before the next lookup.
                                    View rowCreditsView = ViewBindings.findChildViewById(rootView, R.id.rowCredits);
                                    if (rowCreditsView != null) {
                                        // Rows are bound in the same order they are checked. If
                                        // rowRemove is absent, the bindings already made for
                                        // rowCredits, rowEnhancer and rowNoAdsWatermark are
                                        // dropped when the exception is thrown.
                                        ItemProBenefitRowBinding rowCredits = ItemProBenefitRowBinding.bind(rowCreditsView);
                                        id = R.id.rowEnhancer;
                                        View rowEnhancerView = ViewBindings.findChildViewById(rootView, R.id.rowEnhancer);
                                        if (rowEnhancerView != null) {
                                            ItemProBenefitRowBinding rowEnhancer = ItemProBenefitRowBinding.bind(rowEnhancerView);
                                            id = R.id.rowNoAdsWatermark;
                                            View rowNoAdsWatermarkView = ViewBindings.findChildViewById(rootView, R.id.rowNoAdsWatermark);
                                            if (rowNoAdsWatermarkView != null) {
                                                // As with the other rows, the found view becomes the
                                                // root of a separate ItemProBenefitRowBinding held
                                                // in the matching field.
                                                ItemProBenefitRowBinding rowNoAdsWatermark = ItemProBenefitRowBinding.bind(rowNoAdsWatermarkView);
                                                id = R.id.rowRemove;
                                                View rowRemoveView = ViewBindings.findChildViewById(rootView, R.id.rowRemove);
                                                if (rowRemoveView != null) {
                                                    ItemProBenefitRowBinding rowRemove = ItemProBenefitRowBinding.bind(rowRemoveView);
                                                    id = R.id.rowRetake;
                                                    View rowRetakeView = ViewBindings.findChildViewById(rootView, R.id.rowRetake);
                                                    if (rowRetakeView != null) {
                                                        ItemProBenefitRowBinding rowRetake = ItemProBenefitRowBinding.bind(rowRetakeView);
                                                        id = R.id.rowStyle;
                                                        View rowStyleView = ViewBindings.findChildViewById(rootView, R.id.rowStyle);
                                                        if (rowStyleView != null) {
                                                            ItemProBenefitRowBinding rowStyle = ItemProBenefitRowBinding.bind(rowStyleView);
                                                            id = R.id.rowVideo;
                                                            View rowVideoView = ViewBindings.findChildViewById(rootView, R.id.rowVideo);
                                                            if (rowVideoView != null) {
                                                                // The last of the seven rows, checked and bound
                                                                // before the scroll view and text views.
                                                                ItemProBenefitRowBinding rowVideo = ItemProBenefitRowBinding.bind(rowVideoView);
                                                                id = R.id.rvBenefits;
                                                                // Searched among the root's descendants like the
                                                                // rest, so the scroll view may sit at any depth
                                                                // under the root.
                                                                NestedScrollView rvBenefits = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.rvBenefits);
                                                                if (rvBenefits != null) {
                                                                    id = R.id.tvHeaderBasic;
                                                                    AppCompatTextView tvHeaderBasic = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvHeaderBasic);
                                                                    if (tvHeaderBasic != null) {
                                                                        id = R.id.tvHeaderFeatures;
                                                                        AppCompatTextView tvHeaderFeatures = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvHeaderFeatures);
                                                                        if (tvHeaderFeatures != null) {
                                                                            id = R.id.tvHeaderPro;
                                                                            AppCompatTextView tvHeaderPro = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvHeaderPro);
                                                                            if (tvHeaderPro != null) {
                                                                                id = R.id.tvTitle;
                                                                                // The final lookup; once it succeeds, all eighteen
                                                                                // child references are non-null.
                                                                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                                                                if (tvTitle != null) {
                                                                                    // The root is cast to ConstraintLayout only here, so
                                                                                    // a root of the wrong class surfaces as
                                                                                    // ClassCastException only after every child was
                                                                                    // found.
                                                                                    return new FragmentProBenefitsCompareDialogBinding(
                                                                                            (ConstraintLayout) rootView, bgPro1, bgPro2, btnClose, btnContinue, layoutHeaderPro, layoutSheet,
                                                                                            rowCredits, rowEnhancer, rowNoAdsWatermark, rowRemove, rowRetake, rowStyle, rowVideo, rvBenefits,
                                                                                            tvHeaderBasic, tvHeaderFeatures, tvHeaderPro, tvTitle);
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
            // Reachable only through a failed null check, since the success path returns from the
            // innermost branch.
            break missingId;
        }
        // Resolves the ID of the first missing view to its resource name; getResourceName throws
        // Resources.NotFoundException for an ID with no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a missing tvHeaderPro gives the fixed prefix followed by a name of the form
        // package:id/tvHeaderPro.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
