/*
 * Binds the rating dialog layout: it inflates the layout resource, looks up seventeen views by ID
 * and keeps the RelativeLayout root behind getRoot. Both inflate overloads route into bind, and
 * bind is the only caller of the private constructor, so each instance holds a complete set of
 * non-null references. The five star views are stored as numbered fields, not a collection, so
 * iterating over them means naming each field. The first absent view ends binding with an
 * exception naming its ID.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;
import snap.ai.aiart.rate.star.StarCheckView;

public final class LibRateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView libRateButton;

  @NonNull
  public final LinearLayout libRateButtonBg;

  @NonNull
  public final AppCompatImageView libRateShiningView;

  /**
   * Resolved by its own ID lookup rather than taken from the root, although it has the root's
   * RelativeLayout type.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView rateEmoji;

  @NonNull
  public final ImageView rateHand;

  @NonNull
  public final RelativeLayout rateHandLayout;

  @NonNull
  public final AppCompatTextView rateResultTip;

  @NonNull
  public final AppCompatTextView rateResultTitle;

  /**
   * The cast in bind fails with ClassCastException if the view carrying this ID is not a
   * StarCheckView.
   */
  @NonNull
  public final StarCheckView rateStar1;

  @NonNull
  public final StarCheckView rateStar2;

  @NonNull
  public final StarCheckView rateStar3;

  @NonNull
  public final StarCheckView rateStar4;

  @NonNull
  public final StarCheckView rateStar5;

  @NonNull
  public final AppCompatTextView rateTip;

  @NonNull
  public final RelativeLayout rateTipLayout;

  @NonNull
  public final LinearLayout starLayout;

  /**
   * Private; bind passes the arguments in declaration order, so adding a view means updating the
   * field list, this signature and the call in bind together.
   */
  private LibRateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView libRateButton, @NonNull LinearLayout libRateButtonBg,
      @NonNull AppCompatImageView libRateShiningView, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView rateEmoji, @NonNull ImageView rateHand,
      @NonNull RelativeLayout rateHandLayout, @NonNull AppCompatTextView rateResultTip,
      @NonNull AppCompatTextView rateResultTitle, @NonNull StarCheckView rateStar1,
      @NonNull StarCheckView rateStar2, @NonNull StarCheckView rateStar3,
      @NonNull StarCheckView rateStar4, @NonNull StarCheckView rateStar5,
      @NonNull AppCompatTextView rateTip, @NonNull RelativeLayout rateTipLayout,
      @NonNull LinearLayout starLayout) {
    this.rootView = rootView;
    this.libRateButton = libRateButton;
    this.libRateButtonBg = libRateButtonBg;
    this.libRateShiningView = libRateShiningView;
    this.mainLayout = mainLayout;
    this.rateEmoji = rateEmoji;
    this.rateHand = rateHand;
    this.rateHandLayout = rateHandLayout;
    this.rateResultTip = rateResultTip;
    this.rateResultTitle = rateResultTitle;
    this.rateStar1 = rateStar1;
    this.rateStar2 = rateStar2;
    this.rateStar3 = rateStar3;
    this.rateStar4 = rateStar4;
    this.rateStar5 = rateStar5;
    this.rateTip = rateTip;
    this.rateTipLayout = rateTipLayout;
    this.starLayout = starLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the caller to place the returned
    // RelativeLayout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the dialog root rather than the parent. Passing
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.lib_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibRateDialogBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the reported one is the
      // earliest, for example lib_rate_button before star_layout.
      id = R.id.lib_rate_button;
      AppCompatTextView libRateButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (libRateButton == null) {
        break missingId;
      }

      id = R.id.lib_rate_button_bg;
      LinearLayout libRateButtonBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (libRateButtonBg == null) {
        break missingId;
      }

      id = R.id.lib_rate_shining_view;
      AppCompatImageView libRateShiningView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (libRateShiningView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rate_emoji;
      ImageView rateEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rateEmoji == null) {
        break missingId;
      }

      id = R.id.rate_hand;
      ImageView rateHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rateHand == null) {
        break missingId;
      }

      id = R.id.rate_hand_layout;
      RelativeLayout rateHandLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rateHandLayout == null) {
        break missingId;
      }

      id = R.id.rate_result_tip;
      AppCompatTextView rateResultTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rateResultTip == null) {
        break missingId;
      }

      id = R.id.rate_result_title;
      AppCompatTextView rateResultTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rateResultTitle == null) {
        break missingId;
      }

      // Each star has its own ID and lookup, so a layout lacking rate_star_3 fails here even if
      // stars 1, 2, 4 and 5 exist.
      id = R.id.rate_star_1;
      StarCheckView rateStar1 = (StarCheckView) ViewBindings.findChildViewById(rootView, id);
      if (rateStar1 == null) {
        break missingId;
      }

      id = R.id.rate_star_2;
      StarCheckView rateStar2 = (StarCheckView) ViewBindings.findChildViewById(rootView, id);
      if (rateStar2 == null) {
        break missingId;
      }

      id = R.id.rate_star_3;
      StarCheckView rateStar3 = (StarCheckView) ViewBindings.findChildViewById(rootView, id);
      if (rateStar3 == null) {
        break missingId;
      }

      id = R.id.rate_star_4;
      StarCheckView rateStar4 = (StarCheckView) ViewBindings.findChildViewById(rootView, id);
      if (rateStar4 == null) {
        break missingId;
      }

      id = R.id.rate_star_5;
      StarCheckView rateStar5 = (StarCheckView) ViewBindings.findChildViewById(rootView, id);
      if (rateStar5 == null) {
        break missingId;
      }

      id = R.id.rate_tip;
      AppCompatTextView rateTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rateTip == null) {
        break missingId;
      }

      id = R.id.rate_tip_layout;
      RelativeLayout rateTipLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rateTipLayout == null) {
        break missingId;
      }

      // Last lookup; getting past it means all seventeen children were found.
      id = R.id.star_layout;
      LinearLayout starLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only now, so a root of another type surfaces as
      // ClassCastException after every child lookup has passed.
      return new LibRateDialogBinding((RelativeLayout) rootView, libRateButton, libRateButtonBg,
          libRateShiningView, mainLayout, rateEmoji, rateHand, rateHandLayout, rateResultTip,
          rateResultTitle, rateStar1, rateStar2, rateStar3, rateStar4, rateStar5, rateTip,
          rateTipLayout, starLayout);
    }
    // getResourceName turns the failing numeric ID into its package-qualified name for the
    // message. An ID unknown to these resources would make this call throw a
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
