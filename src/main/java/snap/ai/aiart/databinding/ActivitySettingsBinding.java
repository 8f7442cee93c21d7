/*
 * Turns the activity_settings layout into one object that holds typed references to its views, so
 * callers reach each view without repeated id lookups. Both inflate overloads inflate the layout
 * and hand its root to bind. bind looks up every required id under that root and wraps the roots
 * of nested item and top-bar views in their own binding objects. It then passes everything to the
 * private constructor. If any id is not found, bind stops at the first missing one and throws a
 * NullPointerException naming it, so it never returns a half-filled binding.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

/**
 * Instances come only from bind, because the constructor is private, and bind calls it only after
 * every lookup has succeeded, so each public field is non-null for the life of the object.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnJoinPro;

  @NonNull
  public final LinearLayout debugCenter;

  @NonNull
  public final FrameLayout fullContainer;

  @NonNull
  public final LinearLayout groupSettingsLegal;

  @NonNull
  public final LinearLayout groupSettingsMain;

  @NonNull
  public final AppCompatImageView icProLogo;

  @NonNull
  public final AppCompatImageView icProMark1;

  @NonNull
  public final AppCompatImageView icProMark2;

  @NonNull
  public final AppCompatImageView icProMark3;

  @NonNull
  public final AppCompatImageView icProMark4;

  /**
   * Child binding built from the view found under item_setting_ads; any checks inside that item
   * happen in ItemRemoveAdBinding.bind rather than in this class.
   */
  @NonNull
  public final ItemRemoveAdBinding itemSettingAds;

  /**
   * Filled from the view with id item_setting_ai_video, not from an id that matches the field
   * name, so a search for that id in code must land here.
   */
  @NonNull
  public final ItemRemoveAdBinding itemSettingMivoVia;

  @NonNull
  public final ItemSettingsBinding itemSettingCredits;

  @NonNull
  public final ItemSettingsBinding itemSettingFeedback;

  @NonNull
  public final ItemSettingsBinding itemSettingInstagram;

  @NonNull
  public final ItemSettingsBinding itemSettingLanguages;

  @NonNull
  public final ItemSettingsBinding itemSettingModel;

  @NonNull
  public final ItemRemoveAdBinding itemSettingNewStyle;

  @NonNull
  public final ItemSettingsBinding itemSettingPolicy;

  @NonNull
  public final ItemSettingsBinding itemSettingRateUs;

  @NonNull
  public final ItemSettingsBinding itemSettingRedeemCode;

  @NonNull
  public final ItemSettingsBinding itemSettingRemoveAds;

  @NonNull
  public final ItemSettingsBinding itemSettingScore;

  @NonNull
  public final ItemSettingsBinding itemSettingShare;

  @NonNull
  public final ItemRemoveAdBinding itemSettingStorageFull;

  @NonNull
  public final ItemSettingsBinding itemSettingSubscription;

  @NonNull
  public final ItemSettingsBinding itemSettingTermsOfUse;

  @NonNull
  public final ItemSettingsBinding itemSettingVersion;

  /**
   * Despite its layout prefix, this field holds an AppCompatImageView, so container methods are
   * not available on it.
   */
  @NonNull
  public final AppCompatImageView layoutHadPro;

  @NonNull
  public final ConstraintLayout layoutPro;

  /**
   * Wraps the top-bar view found under layout_top; its inner views are reached through this
   * binding, not through fields of this class.
   */
  @NonNull
  public final LayoutTopBarBinding layoutTop;

  @NonNull
  public final Button ok;

  @NonNull
  public final RadioButton rbFormal;

  @NonNull
  public final RadioButton rbTest;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * A Barrier is a ConstraintLayout helper that positions itself from the views it references;
   * here it is looked up and held like any other view.
   */
  @NonNull
  public final Barrier settingsBarrier;

  @NonNull
  public final AppCompatTextView tvProDesc1;

  /**
   * Only stores the references, because all checking is done by bind before this runs. The
   * argument order must match the call at the end of bind, since many parameters share a type and
   * a swap would still compile.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnJoinPro, @NonNull LinearLayout debugCenter,
      @NonNull FrameLayout fullContainer, @NonNull LinearLayout groupSettingsLegal,
      @NonNull LinearLayout groupSettingsMain, @NonNull AppCompatImageView icProLogo,
      @NonNull AppCompatImageView icProMark1, @NonNull AppCompatImageView icProMark2,
      @NonNull AppCompatImageView icProMark3, @NonNull AppCompatImageView icProMark4,
      @NonNull ItemRemoveAdBinding itemSettingAds, @NonNull ItemRemoveAdBinding itemSettingMivoVia,
      @NonNull ItemSettingsBinding itemSettingCredits, @NonNull ItemSettingsBinding itemSettingFeedback,
      @NonNull ItemSettingsBinding itemSettingInstagram,
      @NonNull ItemSettingsBinding itemSettingLanguages, @NonNull ItemSettingsBinding itemSettingModel,
      @NonNull ItemRemoveAdBinding itemSettingNewStyle, @NonNull ItemSettingsBinding itemSettingPolicy,
      @NonNull ItemSettingsBinding itemSettingRateUs,
      @NonNull ItemSettingsBinding itemSettingRedeemCode,
      @NonNull ItemSettingsBinding itemSettingRemoveAds, @NonNull ItemSettingsBinding itemSettingScore,
      @NonNull ItemSettingsBinding itemSettingShare,
      @NonNull ItemRemoveAdBinding itemSettingStorageFull,
      @NonNull ItemSettingsBinding itemSettingSubscription,
      @NonNull ItemSettingsBinding itemSettingTermsOfUse,
      @NonNull ItemSettingsBinding itemSettingVersion, @NonNull AppCompatImageView layoutHadPro,
      @NonNull ConstraintLayout layoutPro, @NonNull LayoutTopBarBinding layoutTop,
      @NonNull Button ok, @NonNull RadioButton rbFormal, @NonNull RadioButton rbTest,
      @NonNull RadioGroup rg, @NonNull ScrollView scrollView2, @NonNull Barrier settingsBarrier,
      @NonNull AppCompatTextView tvProDesc1) {
    this.rootView = rootView;
    this.btnJoinPro = btnJoinPro;
    this.debugCenter = debugCenter;
    this.fullContainer = fullContainer;
    this.groupSettingsLegal = groupSettingsLegal;
    this.groupSettingsMain = groupSettingsMain;
    this.icProLogo = icProLogo;
    this.icProMark1 = icProMark1;
    this.icProMark2 = icProMark2;
    this.icProMark3 = icProMark3;
    this.icProMark4 = icProMark4;
    this.itemSettingAds = itemSettingAds;
    this.itemSettingMivoVia = itemSettingMivoVia;
    this.itemSettingCredits = itemSettingCredits;
    this.itemSettingFeedback = itemSettingFeedback;
    this.itemSettingInstagram = itemSettingInstagram;
    this.itemSettingLanguages = itemSettingLanguages;
    this.itemSettingModel = itemSettingModel;
    this.itemSettingNewStyle = itemSettingNewStyle;
    this.itemSettingPolicy = itemSettingPolicy;
    this.itemSettingRateUs = itemSettingRateUs;
    this.itemSettingRedeemCode = itemSettingRedeemCode;
    this.itemSettingRemoveAds = itemSettingRemoveAds;
    this.itemSettingScore = itemSettingScore;
    this.itemSettingShare = itemSettingShare;
    this.itemSettingStorageFull = itemSettingStorageFull;
    this.itemSettingSubscription = itemSettingSubscription;
    this.itemSettingTermsOfUse = itemSettingTermsOfUse;
    this.itemSettingVersion = itemSettingVersion;
    this.layoutHadPro = layoutHadPro;
    this.layoutPro = layoutPro;
    this.layoutTop = layoutTop;
    this.ok = ok;
    this.rbFormal = rbFormal;
    this.rbTest = rbTest;
    this.rg = rg;
    this.scrollView2 = scrollView2;
    this.settingsBarrier = settingsBarrier;
    this.tvProDesc1 = tvProDesc1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind without copying it, so changes made through it show in the
    // same tree the fields point into.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent;
    // the caller attaches it later through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added by hand, so inflate returns
    // the layout's own root rather than the parent, which bind needs. Passing parent still lets
    // the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets every failed check jump to the single throw below, with id still
    // holding the id that failed; reaching the return means every lookup found a view.
    missingId: {
      id = R.id.btn_join_pro;
      // findChildViewById is generic, so the result is cast to the declared local type at this
      // assignment. A view with this id but of another class throws ClassCastException here rather
      // than failing the null check.
      AppCompatTextView btnJoinPro = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinPro == null) {
        break missingId;
      }

      id = R.id.debugCenter;
      LinearLayout debugCenter = ViewBindings.findChildViewById(rootView, id);
      if (debugCenter == null) {
        break missingId;
      }

      id = R.id.fullContainer;
      FrameLayout fullContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.group_settings_legal;
      LinearLayout groupSettingsLegal = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsLegal == null) {
        break missingId;
      }

      id = R.id.group_settings_main;
      LinearLayout groupSettingsMain = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsMain == null) {
        break missingId;
      }

      id = R.id.ic_pro_logo;
      AppCompatImageView icProLogo = ViewBindings.findChildViewById(rootView, id);
      if (icProLogo == null) {
        break missingId;
      }

      id = R.id.ic_pro_mark_1;
      AppCompatImageView icProMark1 = ViewBindings.findChildViewById(rootView, id);
      if (icProMark1 == null) {
        break missingId;
      }

      id = R.id.ic_pro_mark_2;
      AppCompatImageView icProMark2 = ViewBindings.findChildViewById(rootView, id);
      if (icProMark2 == null) {
        break missingId;
      }

      id = R.id.ic_pro_mark_3;
      AppCompatImageView icProMark3 = ViewBindings.findChildViewById(rootView, id);
      if (icProMark3 == null) {
        break missingId;
      }

      id = R.id.ic_pro_mark_4;
      AppCompatImageView icProMark4 = ViewBindings.findChildViewById(rootView, id);
      if (icProMark4 == null) {
        break missingId;
      }

      id = R.id.item_setting_ads;
      // Nested item views are first found as plain Views, because only their root is checked here;
      // the typed wrapper comes from the child binding's bind on the next step.
      View itemSettingAds = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingAds == null) {
        break missingId;
      }
      // Binding the child right after its null check keeps each wrapper beside its check; the
      // wrapper is only used if every remaining lookup also succeeds.
      ItemRemoveAdBinding binditemSettingAds = ItemRemoveAdBinding.bind(itemSettingAds);

      id = R.id.item_setting_ai_video;
      View itemSettingMivoVia = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingMivoVia == null) {
        break missingId;
      }
      ItemRemoveAdBinding binditemSettingMivoVia = ItemRemoveAdBinding.bind(itemSettingMivoVia);

      id = R.id.item_setting_credits;
      View itemSettingCredits = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingCredits == null) {
        break missingId;
      }
      ItemSettingsBinding binditemSettingCredits = ItemSettingsBinding.bind(itemSettingCredits);

      id = R.id.item_setting_feedback;
      View itemSettingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingFeedback == null) {
        break missingId;
      }
      ItemSettingsBinding binditemSettingFeedback = ItemSettingsBinding.bind(itemSettingFeedback);

      id = R.id.item_setting_instagram;
      View itemSettingInstagram = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingInstagram == null) {
        break missingId;
      }
      ItemSettingsBinding binditemSettingInstagram = ItemSettingsBinding.bind(itemSettingInstagram);

      id = R.id.item_setting_languages;
      View itemSettingLanguages = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingLanguages == null) {
        break missingId;
      }
      ItemSettingsBinding binditemSettingLanguages = ItemSettingsBinding.bind(itemSettingLanguages);

      id = R.id.item_setting_model;
      View itemSettingModel = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingModel == null) {
        break missingId;
      }
      ItemSettingsBinding binditemSettingModel = ItemSettingsBinding.bind(itemSettingModel);

      id = R.id.item_setting_new_style;
      View itemSettingNewStyle = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingNewStyle == null) {
        break missingId;
      }
      // Like the ads, ai_video and storage-full items, the new-style item goes through
      // ItemRemoveAdBinding.bind, not ItemSettingsBinding. Changing which kind of item this is
      // means changing this call and the field type together.
      ItemRemoveAdBinding binditemSettingNewStyle = ItemRemoveAdBinding.bind(itemSettingNewStyle);

      id = R.id.item_setting_policy;
      View itemSettingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingPolicy == null) {
        break missingId;
      }
      ItemSettingsBinding binditemSettingPolicy = ItemSettingsBinding.bind(itemSettingPolicy);

      id = R.id.item_setting_rate_us;
      View itemSettingRateUs = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingRateUs == null) {
        break missingId;
      }
      ItemSettingsBinding binditemSettingRateUs = ItemSettingsBinding.bind(itemSettingRateUs);

      id = R.id.item_setting_redeemCode;
      View itemSettingRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingRedeemCode == null) {
        break missingId;
      }
      ItemSettingsBinding binditemSettingRedeemCode = ItemSettingsBinding.bind(itemSettingRedeemCode);

      id = R.id.item_setting_remove_ads;
      View itemSettingRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingRemoveAds == null) {
        break missingId;
      }
      ItemSettingsBinding binditemSettingRemoveAds = ItemSettingsBinding.bind(itemSettingRemoveAds);

      id = R.id.item_setting_score;
      View itemSettingScore = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingScore == null) {
        break missingId;
      }
      ItemSettingsBinding binditemSettingScore = ItemSettingsBinding.bind(itemSettingScore);

      id = R.id.item_setting_share;
      View itemSettingShare = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingShare == null) {
        break missingId;
      }
      ItemSettingsBinding binditemSettingShare = ItemSettingsBinding.bind(itemSettingShare);

      id = R.id.item_setting_storage_full;
      View itemSettingStorageFull = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingStorageFull == null) {
        break missingId;
      }
      ItemRemoveAdBinding binditemSettingStorageFull = ItemRemoveAdBinding.bind(itemSettingStorageFull);

      id = R.id.item_setting_subscription;
      View itemSettingSubscription = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingSubscription == null) {
        break missingId;
      }
      ItemSettingsBinding binditemSettingSubscription = ItemSettingsBinding.bind(itemSettingSubscription);

      id = R.id.item_setting_terms_of_use;
      View itemSettingTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingTermsOfUse == null) {
        break missingId;
      }
      ItemSettingsBinding binditemSettingTermsOfUse = ItemSettingsBinding.bind(itemSettingTermsOfUse);

      id = R.id.item_setting_version;
      View itemSettingVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingVersion == null) {
        break missingId;
      }
      ItemSettingsBinding binditemSettingVersion = ItemSettingsBinding.bind(itemSettingVersion);

      id = R.id.layout_had_pro;
      AppCompatImageView layoutHadPro = ViewBindings.findChildViewById(rootView, id);
      if (layoutHadPro == null) {
        break missingId;
      }

      id = R.id.layout_pro;
      ConstraintLayout layoutPro = ViewBindings.findChildViewById(rootView, id);
      if (layoutPro == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // The top-bar root is wrapped the same way as the items, under the local name
      // binding_layoutTop.
      LayoutTopBarBinding binding_layoutTop = LayoutTopBarBinding.bind(layoutTop);

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rb_formal;
      RadioButton rbFormal = ViewBindings.findChildViewById(rootView, id);
      if (rbFormal == null) {
        break missingId;
      }

      id = R.id.rb_test;
      RadioButton rbTest = ViewBindings.findChildViewById(rootView, id);
      if (rbTest == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.settingsBarrier;
      Barrier settingsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (settingsBarrier == null) {
        break missingId;
      }

      id = R.id.tv_pro_desc_1;
      AppCompatTextView tvProDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProDesc1 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; binding any other root view
      // throws ClassCastException even after all ids were found.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, btnJoinPro, debugCenter,
          fullContainer, groupSettingsLegal, groupSettingsMain, icProLogo, icProMark1, icProMark2,
          icProMark3, icProMark4, binditemSettingAds, binditemSettingMivoVia, binditemSettingCredits,
          binditemSettingFeedback, binditemSettingInstagram, binditemSettingLanguages,
          binditemSettingModel, binditemSettingNewStyle, binditemSettingPolicy,
          binditemSettingRateUs, binditemSettingRedeemCode, binditemSettingRemoveAds,
          binditemSettingScore, binditemSettingShare, binditemSettingStorageFull,
          binditemSettingSubscription, binditemSettingTermsOfUse, binditemSettingVersion,
          layoutHadPro, layoutPro, binding_layoutTop, ok, rbFormal, rbTest, rg, scrollView2,
          settingsBarrier, tvProDesc1);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this NullPointerException from bind or from either inflate, so a
    // caller that wants to recover must catch it around those calls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
