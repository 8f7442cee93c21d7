/*
 * Wraps an inflated rating-dialog layout tree in an object whose final fields hold the root and
 * seventeen named views inside it. Callers either use an inflate overload or pass an already
 * inflated tree to bind, and both paths end in bind. bind looks up every ID in a fixed order. It
 * either builds the instance or throws on the first ID it cannot find. The references never change
 * after construction, so each instance stays tied to one view tree.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the constructor is
 * private, so instances come only from bind.
 */
public final class LibRateDialogRtlBinding implements ViewBinding {
  /**
   * Root of the tree, typed as RelativeLayout because bind casts the given root to that type; kept
   * private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView libRateButton;

  @NonNull
  public final LinearLayout libRateButtonBg;

  @NonNull
  public final AppCompatImageView libRateShiningView;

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
   * The five star views are each looked up by their own ID rather than taken from starLayout, so
   * every one of them must exist somewhere under the root.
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
   * Stores the references exactly as given, with no checks; bind is the only caller and has
   * already rejected null lookups.
   */
  private LibRateDialogRtlBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Delegates with no parent and no attachment, so the inflated root gets no layout params from a
   * parent.
   */
  @NonNull
  public static LibRateDialogRtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates lib_rate_dialog_rtl and binds it; when attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static LibRateDialogRtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself, while a non-null parent can
    // still supply layout params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.lib_rate_dialog_rtl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown after the
    // root was already added to parent.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView, or throws a NullPointerException naming the first
   * one it cannot find; rootView must be a RelativeLayout, or the cast in the final return throws
   * ClassCastException.
   */
  @NonNull
  public static LibRateDialogRtlBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this labeled block, skipping the constructor and
    // reaching the throw below; id then holds the ID of the lookup that failed.
    missingId: {
      id = R.id.lib_rate_button;
      // findChildViewById searches rootView's children rather than rootView itself; the cast
      // assumes the view with this ID has the stated class and throws ClassCastException
      // otherwise.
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

      id = R.id.star_layout;
      LinearLayout starLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      return new LibRateDialogRtlBinding((RelativeLayout) rootView, libRateButton, libRateButtonBg,
          libRateShiningView, mainLayout, rateEmoji, rateHand, rateHandLayout, rateResultTip,
          rateResultTitle, rateStar1, rateStar2, rateStar3, rateStar4, rateStar5, rateTip,
          rateTipLayout, starLayout);
    }
    // For example, if stars 1 and 2 are found but rate_star_3 is not, id equals R.id.rate_star_3
    // here and the message ends with its full resource name, such as one ending in id/rate_star_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
