/*
 * Wraps the inflated fragment_credits_rules layout, holding a typed reference to its root
 * LinearLayout and to fourteen views inside it, each found by id. Callers either use one of the
 * two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up every required id in a fixed order and only then calls the private
 * constructor, so a binding object never exists with a view missing. The first absent id stops the
 * lookups with a NullPointerException that names it.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentCreditsRulesBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; bind casts the passed view
   * to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final ScrollView layoutContent;

  @NonNull
  public final AppCompatTextView tvCreditConsumptionDesc;

  @NonNull
  public final AppCompatTextView tvCreditConsumptionTitle;

  @NonNull
  public final AppCompatTextView tvCreditsUsageOrderDesc;

  @NonNull
  public final AppCompatTextView tvCreditsUsageOrderTitle;

  @NonNull
  public final AppCompatTextView tvFreeCreditsDesc;

  @NonNull
  public final AppCompatTextView tvFreeCreditsTitle;

  @NonNull
  public final AppCompatTextView tvPurchasedCreditsDesc;

  @NonNull
  public final AppCompatTextView tvPurchasedCreditsTitle;

  @NonNull
  public final AppCompatTextView tvSubscriptionCreditsDesc;

  @NonNull
  public final AppCompatTextView tvSubscriptionCreditsTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view has been found; it just stores
   * each reference in its final field.
   */
  private FragmentCreditsRulesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnOk,
      @NonNull ScrollView layoutContent, @NonNull AppCompatTextView tvCreditConsumptionDesc,
      @NonNull AppCompatTextView tvCreditConsumptionTitle,
      @NonNull AppCompatTextView tvCreditsUsageOrderDesc,
      @NonNull AppCompatTextView tvCreditsUsageOrderTitle,
      @NonNull AppCompatTextView tvFreeCreditsDesc, @NonNull AppCompatTextView tvFreeCreditsTitle,
      @NonNull AppCompatTextView tvPurchasedCreditsDesc,
      @NonNull AppCompatTextView tvPurchasedCreditsTitle,
      @NonNull AppCompatTextView tvSubscriptionCreditsDesc,
      @NonNull AppCompatTextView tvSubscriptionCreditsTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.layoutContent = layoutContent;
    this.tvCreditConsumptionDesc = tvCreditConsumptionDesc;
    this.tvCreditConsumptionTitle = tvCreditConsumptionTitle;
    this.tvCreditsUsageOrderDesc = tvCreditsUsageOrderDesc;
    this.tvCreditsUsageOrderTitle = tvCreditsUsageOrderTitle;
    this.tvFreeCreditsDesc = tvFreeCreditsDesc;
    this.tvFreeCreditsTitle = tvFreeCreditsTitle;
    this.tvPurchasedCreditsDesc = tvPurchasedCreditsDesc;
    this.tvPurchasedCreditsTitle = tvPurchasedCreditsTitle;
    this.tvSubscriptionCreditsDesc = tvSubscriptionCreditsDesc;
    this.tvSubscriptionCreditsTitle = tvSubscriptionCreditsTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and returns the same root that was
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the root gets no layout params from
   * a parent.
   */
  @NonNull
  public static FragmentCreditsRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs; passing parent still lets the inflater build layout params that fit that
    // parent.
    View root = inflater.inflate(R.layout.fragment_credits_rules, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsRulesBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Each id is assigned before its lookup, and the lookups run in a fixed order, so the first
      // missing view decides the error: if both btn_close and tv_title are absent, the message
      // names btn_close.
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatTextView btnOk = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ScrollView layoutContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_credit_consumption_desc;
      AppCompatTextView tvCreditConsumptionDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreditConsumptionDesc == null) {
        break missingId;
      }

      id = R.id.tv_credit_consumption_title;
      AppCompatTextView tvCreditConsumptionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreditConsumptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_credits_usage_order_desc;
      AppCompatTextView tvCreditsUsageOrderDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreditsUsageOrderDesc == null) {
        break missingId;
      }

      id = R.id.tv_credits_usage_order_title;
      AppCompatTextView tvCreditsUsageOrderTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreditsUsageOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_free_credits_desc;
      AppCompatTextView tvFreeCreditsDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCreditsDesc == null) {
        break missingId;
      }

      id = R.id.tv_free_credits_title;
      AppCompatTextView tvFreeCreditsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCreditsTitle == null) {
        break missingId;
      }

      id = R.id.tv_purchased_credits_desc;
      AppCompatTextView tvPurchasedCreditsDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedCreditsDesc == null) {
        break missingId;
      }

      id = R.id.tv_purchased_credits_title;
      AppCompatTextView tvPurchasedCreditsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedCreditsTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription_credits_desc;
      AppCompatTextView tvSubscriptionCreditsDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionCreditsDesc == null) {
        break missingId;
      }

      id = R.id.tv_subscription_credits_title;
      AppCompatTextView tvSubscriptionCreditsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionCreditsTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the root view itself
      // to be a LinearLayout, otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new FragmentCreditsRulesBinding((LinearLayout) rootView, btnClose, btnOk, layoutContent,
          tvCreditConsumptionDesc, tvCreditConsumptionTitle, tvCreditsUsageOrderDesc,
          tvCreditsUsageOrderTitle, tvFreeCreditsDesc, tvFreeCreditsTitle, tvPurchasedCreditsDesc,
          tvPurchasedCreditsTitle, tvSubscriptionCreditsDesc, tvSubscriptionCreditsTitle, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the failing id, and the exception
    // message carries it so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
