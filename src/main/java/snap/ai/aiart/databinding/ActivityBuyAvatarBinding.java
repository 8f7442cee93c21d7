/*
 * Gives typed fields for the views of the activity_buy_avatar layout so calling code can reach
 * them without repeated id lookups. An instance comes from one of the two inflate methods, which
 * build the view tree, or from bind when the tree already exists; both inflate paths end in bind.
 * bind looks up each required id in a fixed order and casts each result to the widget class its
 * field expects. It hands them all to the private constructor only when every lookup has
 * succeeded. The first id it cannot find stops the sequence and is named in a
 * NullPointerException, so a half-filled instance is never returned.
 */
package snap.ai.aiart.databinding;

import snap.ai.aiart.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances never change: every field is final and set once by the private constructor, so a
 * binding reflects only the tree it was built from and must be rebuilt if that tree is replaced.
 * Each public field is non-null because the constructor is reached only after all lookups in bind
 * succeed.
 */
public final class ActivityBuyAvatarBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Kept private and exposed through getRoot; bind fills it by casting the view it was given,
     * not by looking anything up.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Unlike most fields, the three price-button fields hold nested binding objects rather than
     * views; bind builds each one by passing the view found under that id to
     * ItemAvatarPriceButtonBinding.bind.
     */
    @androidx.annotation.NonNull
    public final snap.ai.aiart.databinding.ItemAvatarPriceButtonBinding btn100Avatars;

    @androidx.annotation.NonNull
    public final snap.ai.aiart.databinding.ItemAvatarPriceButtonBinding btn200Avatars;

    @androidx.annotation.NonNull
    public final snap.ai.aiart.databinding.ItemAvatarPriceButtonBinding btn50Avatars;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btn50Package;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btn50PackagePro;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnContinue;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout btnJoinPro;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnPrivacyPolicy;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnRetry;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnTeamsOfUse;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout fullContainer;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivArrowRight;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBackground;

    /**
     * Typed as the Lottie animation view, so callers get its animation calls without casting; bind
     * casts to this exact class, so the layout must declare a compatible view under
     * iv_placeholder.
     */
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView ivPlaceholder;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTop20Off;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutOperate;

    @androidx.annotation.NonNull
    public final android.widget.TextView line1;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout notch;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout termsLayout;

    /**
     * topSpace and viewEmpty are plain View fields: bind stores whatever view carries the id with
     * no cast, so any widget class is accepted for these two.
     */
    @androidx.annotation.NonNull
    public final android.view.View topSpace;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv20Off;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv50Package;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv50PackagePrice;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv50PackagePricePro;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv50PackagePro;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv50PackageProOnly;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvJoinPro;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubtitle;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    @androidx.annotation.NonNull
    public final android.view.View viewEmpty;

    /**
     * Takes 33 arguments, the root first and then one per public field in declaration order, and
     * only bind calls it. Many neighbouring parameters share a type, such as the runs of
     * AppCompatTextView. A swap between two of them would still compile but wire the wrong widget
     * to a field. Keep the parameter list, the field list and the call at the end of bind in the
     * same order when adding or removing a view.
     */
    private ActivityBuyAvatarBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull snap.ai.aiart.databinding.ItemAvatarPriceButtonBinding btn100Avatars,
            @androidx.annotation.NonNull snap.ai.aiart.databinding.ItemAvatarPriceButtonBinding btn200Avatars,
            @androidx.annotation.NonNull snap.ai.aiart.databinding.ItemAvatarPriceButtonBinding btn50Avatars,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout btn50Package,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout btn50PackagePro,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView btnContinue,
            @androidx.annotation.NonNull android.widget.LinearLayout btnJoinPro,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView btnPrivacyPolicy,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView btnRetry,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView btnTeamsOfUse,
            @androidx.annotation.NonNull android.widget.FrameLayout fullContainer,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivArrowRight,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivBack,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivBackground,
            @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView ivPlaceholder,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivTop20Off,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout layoutOperate,
            @androidx.annotation.NonNull android.widget.TextView line1,
            @androidx.annotation.NonNull android.widget.FrameLayout notch,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout termsLayout,
            @androidx.annotation.NonNull android.view.View topSpace,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tv20Off,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tv50Package,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tv50PackagePrice,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tv50PackagePricePro,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tv50PackagePro,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tv50PackageProOnly,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvDescription,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvJoinPro,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvSubtitle,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvTitle,
            @androidx.annotation.NonNull android.view.View viewEmpty) {
        this.rootView = rootView;
        this.btn100Avatars = btn100Avatars;
        this.btn200Avatars = btn200Avatars;
        this.btn50Avatars = btn50Avatars;
        this.btn50Package = btn50Package;
        this.btn50PackagePro = btn50PackagePro;
        this.btnContinue = btnContinue;
        this.btnJoinPro = btnJoinPro;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnRetry = btnRetry;
        this.btnTeamsOfUse = btnTeamsOfUse;
        this.fullContainer = fullContainer;
        this.ivArrowRight = ivArrowRight;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivPlaceholder = ivPlaceholder;
        this.ivTop20Off = ivTop20Off;
        this.layoutOperate = layoutOperate;
        this.line1 = line1;
        this.notch = notch;
        this.termsLayout = termsLayout;
        this.topSpace = topSpace;
        this.tv20Off = tv20Off;
        this.tv50Package = tv50Package;
        this.tv50PackagePrice = tv50PackagePrice;
        this.tv50PackagePricePro = tv50PackagePricePro;
        this.tv50PackagePro = tv50PackagePro;
        this.tv50PackageProOnly = tv50PackageProOnly;
        this.tvDescription = tvDescription;
        this.tvJoinPro = tvJoinPro;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.viewEmpty = viewEmpty;
    }

    /**
     * Returns the top of the tree this binding covers: the view built by inflate, or the exact
     * view that was passed to bind.
     */
    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityBuyAvatarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with no parent and no attaching; because attachToParent is false, the
        // three-argument form never touches the null parent. With no parent, the root's layout_
        // attributes have no container to generate parameters from until the caller adds the view
        // somewhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityBuyAvatarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when attaching. LayoutInflater.inflate returns
        // the parent, not the new view, when asked to attach, and bind needs the new root. Passing
        // parent still lets the root's layout parameters be generated for that container.
        android.view.View root = inflater.inflate(R.layout.activity_buy_avatar, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; a null parent makes this call
            // throw NullPointerException after the tree has already been inflated.
            parent.addView(root);
        }
        // bind runs on the freshly inflated tree too, so a layout that lacks one of the required
        // ids fails here, at inflate time, rather than on a later field access.
        return bind(root);
    }

    /**
     * Neither inflates nor attaches; it only reads an existing tree. Lookups go through
     * ViewBindings.findChildViewById, which searches the children of rootView and their
     * descendants. Each found view is cast to its field's declared class, so an id reused on a
     * different widget class ends in ClassCastException rather than the missing-view error.
     */
    @androidx.annotation.NonNull
    public static ActivityBuyAvatarBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Set before each lookup so that, when a lookup fails and control leaves the block, it
        // still holds the id of the view that was not found, ready for the error message after the
        // block.
        int id;
        // The labeled block gives every failure one exit: each null check breaks out of it,
        // skipping the constructor call, and control falls through to the exception. Only the
        // return at the end of the block leaves the method normally.
        missingId: {
            id = R.id.btn_100_avatars;
            android.view.View btn100AvatarsView = ViewBindings.findChildViewById(rootView, id);
            if (btn100AvatarsView == null) {
                break missingId;
            }
            // The view found under btn_100_avatars goes to the nested binding's own bind. Only
            // this outer lookup is null-checked here; whatever that call checks lives in the
            // nested class.
            snap.ai.aiart.databinding.ItemAvatarPriceButtonBinding btn100Avatars = snap.ai.aiart.databinding.ItemAvatarPriceButtonBinding.bind(btn100AvatarsView);

            id = R.id.btn_200_avatars;
            android.view.View btn200AvatarsView = ViewBindings.findChildViewById(rootView, id);
            if (btn200AvatarsView == null) {
                break missingId;
            }
            snap.ai.aiart.databinding.ItemAvatarPriceButtonBinding btn200Avatars = snap.ai.aiart.databinding.ItemAvatarPriceButtonBinding.bind(btn200AvatarsView);

            id = R.id.btn_50_avatars;
            android.view.View btn50AvatarsView = ViewBindings.findChildViewById(rootView, id);
            if (btn50AvatarsView == null) {
                break missingId;
            }
            snap.ai.aiart.databinding.ItemAvatarPriceButtonBinding btn50Avatars = snap.ai.aiart.databinding.ItemAvatarPriceButtonBinding.bind(btn50AvatarsView);

            id = R.id.btn_50_package;
            // From here on, each found view is cast straight to its field's class. The cast comes
            // before the null check, which is harmless because casting null yields null.
            androidx.constraintlayout.widget.ConstraintLayout btn50Package = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btn50Package == null) {
                break missingId;
            }

            id = R.id.btn_50_package_pro;
            androidx.constraintlayout.widget.ConstraintLayout btn50PackagePro = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btn50PackagePro == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            androidx.appcompat.widget.AppCompatTextView btnContinue = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btn_join_pro;
            android.widget.LinearLayout btnJoinPro = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnJoinPro == null) {
                break missingId;
            }

            id = R.id.btn_privacy_policy;
            androidx.appcompat.widget.AppCompatTextView btnPrivacyPolicy = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacyPolicy == null) {
                break missingId;
            }

            // Worked case: if btn_retry is absent, the eight earlier lookups succeed, id is left
            // as R.id.btn_retry, the break skips the remaining 23 lookups, and the exception
            // message ends with that id's resource name.
            id = R.id.btn_retry;
            androidx.appcompat.widget.AppCompatImageView btnRetry = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.btn_teams_of_use;
            androidx.appcompat.widget.AppCompatTextView btnTeamsOfUse = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnTeamsOfUse == null) {
                break missingId;
            }

            id = R.id.full_container;
            android.widget.FrameLayout fullContainer = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fullContainer == null) {
                break missingId;
            }

            id = R.id.iv_arrow_right;
            androidx.appcompat.widget.AppCompatImageView ivArrowRight = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            id = R.id.iv_back;
            androidx.appcompat.widget.AppCompatImageView ivBack = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_background;
            androidx.appcompat.widget.AppCompatImageView ivBackground = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_placeholder;
            // The cast to LottieAnimationView means a plain image view declared under
            // iv_placeholder would fail here with ClassCastException, even though its name prefix
            // matches the other image fields.
            com.airbnb.lottie.LottieAnimationView ivPlaceholder = (com.airbnb.lottie.LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceholder == null) {
                break missingId;
            }

            id = R.id.iv_top_20_off;
            androidx.appcompat.widget.AppCompatImageView ivTop20Off = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTop20Off == null) {
                break missingId;
            }

            id = R.id.layout_operate;
            androidx.constraintlayout.widget.ConstraintLayout layoutOperate = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutOperate == null) {
                break missingId;
            }

            id = R.id.line1;
            android.widget.TextView line1 = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.notch;
            android.widget.FrameLayout notch = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (notch == null) {
                break missingId;
            }

            id = R.id.terms_layout;
            androidx.constraintlayout.widget.ConstraintLayout termsLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (termsLayout == null) {
                break missingId;
            }

            id = R.id.top_space;
            // No cast: the field is a plain View, so the only condition this id must meet is that
            // some view carries it.
            android.view.View topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            id = R.id.tv_20_off;
            androidx.appcompat.widget.AppCompatTextView tv20Off = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tv20Off == null) {
                break missingId;
            }

            id = R.id.tv_50_package;
            androidx.appcompat.widget.AppCompatTextView tv50Package = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tv50Package == null) {
                break missingId;
            }

            id = R.id.tv_50_package_price;
            androidx.appcompat.widget.AppCompatTextView tv50PackagePrice = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tv50PackagePrice == null) {
                break missingId;
            }

            id = R.id.tv_50_package_price_pro;
            androidx.appcompat.widget.AppCompatTextView tv50PackagePricePro = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tv50PackagePricePro == null) {
                break missingId;
            }

            id = R.id.tv_50_package_pro;
            androidx.appcompat.widget.AppCompatTextView tv50PackagePro = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tv50PackagePro == null) {
                break missingId;
            }

            id = R.id.tv_50_package_pro_only;
            androidx.appcompat.widget.AppCompatTextView tv50PackageProOnly = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tv50PackageProOnly == null) {
                break missingId;
            }

            id = R.id.tv_description;
            androidx.appcompat.widget.AppCompatTextView tvDescription = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_join_pro;
            androidx.appcompat.widget.AppCompatTextView tvJoinPro = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJoinPro == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            androidx.appcompat.widget.AppCompatTextView tvSubtitle = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            androidx.appcompat.widget.AppCompatTextView tvTitle = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_empty;
            // Last of the 32 lookups; once it passes, every field value is known to be non-null.
            android.view.View viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout here, so a root of any other class fails with
            // ClassCastException even after all lookups pass. The arguments must stay in the
            // constructor's parameter order.
            return new ActivityBuyAvatarBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    btn100Avatars, btn200Avatars, btn50Avatars, btn50Package, btn50PackagePro, btnContinue,
                    btnJoinPro, btnPrivacyPolicy, btnRetry, btnTeamsOfUse, fullContainer, ivArrowRight,
                    ivBack, ivBackground, ivPlaceholder, ivTop20Off, layoutOperate, line1, notch,
                    termsLayout, topSpace, tv20Off, tv50Package, tv50PackagePrice, tv50PackagePricePro,
                    tv50PackagePro, tv50PackageProOnly, tvDescription, tvJoinPro, tvSubtitle, tvTitle,
                    viewEmpty);
        }
        // Reached only through a break, with id still holding the failing id. getResourceName
        // turns it into the package:type/entry form, for example one ending in id/btn_retry, so
        // the message names the view rather than a bare number.
        android.content.res.Resources res = rootView.getResources();
        String name = res.getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers need no catch, and a layout that
        // disagrees with this class surfaces at bind time instead of as a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
