/*
 * Binds the fragment_share_app layout: a ConstraintLayout root holding image and text views, two
 * LinearLayout rows, two nested ConstraintLayouts and two TickerView counters. inflate builds the
 * view tree and passes its root to bind, which resolves eighteen child views in a fixed order,
 * stopping at the first one absent and reporting it through an exception. Only when all are found
 * does bind call the private constructor, so every public field of a returned binding is non-null
 * and refers into the same tree as getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.robinhood.ticker.TickerView;

import snap.ai.aiart.R;

public final class FragmentShareAppBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type saves callers a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnExit;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final AppCompatTextView btnUnlockMore;

  @NonNull
  public final AppCompatImageView iconNoPro;

  @NonNull
  public final AppCompatImageView iconPro;

  @NonNull
  public final AppCompatImageView iconScore;

  @NonNull
  public final AppCompatImageView imgShare1;

  @NonNull
  public final AppCompatImageView imgShare2;

  @NonNull
  public final AppCompatImageView imgShareIcon1;

  @NonNull
  public final AppCompatImageView imgShareIcon2;

  @NonNull
  public final LinearLayout layoutPeople;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final ConstraintLayout layoutShare1;

  @NonNull
  public final ConstraintLayout layoutShare2;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * TickerView comes from the com.robinhood.ticker library; the cast in bind fails with
   * ClassCastException if the layout declares another widget type under this ID.
   */
  @NonNull
  public final TickerView tvPeopleCount;

  @NonNull
  public final TickerView tvScore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way in; the references are stored as given, relying on bind
   * having already checked each for null.
   */
  private FragmentShareAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnExit, @NonNull AppCompatTextView btnShare,
      @NonNull AppCompatTextView btnUnlockMore, @NonNull AppCompatImageView iconNoPro,
      @NonNull AppCompatImageView iconPro, @NonNull AppCompatImageView iconScore,
      @NonNull AppCompatImageView imgShare1, @NonNull AppCompatImageView imgShare2,
      @NonNull AppCompatImageView imgShareIcon1, @NonNull AppCompatImageView imgShareIcon2,
      @NonNull LinearLayout layoutPeople, @NonNull LinearLayout layoutScore,
      @NonNull ConstraintLayout layoutShare1, @NonNull ConstraintLayout layoutShare2,
      @NonNull AppCompatTextView tvMessage, @NonNull TickerView tvPeopleCount,
      @NonNull TickerView tvScore, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnShare = btnShare;
    this.btnUnlockMore = btnUnlockMore;
    this.iconNoPro = iconNoPro;
    this.iconPro = iconPro;
    this.iconScore = iconScore;
    this.imgShare1 = imgShare1;
    this.imgShare2 = imgShare2;
    this.imgShareIcon1 = imgShareIcon1;
    this.imgShareIcon2 = imgShareIcon2;
    this.layoutPeople = layoutPeople;
    this.layoutScore = layoutScore;
    this.layoutShare1 = layoutShare1;
    this.layoutShare2 = layoutShare2;
    this.tvMessage = tvMessage;
    this.tvPeopleCount = tvPeopleCount;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to LayoutInflater only to build layout params from it; attachToRoot
    // stays false and the view is added by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareAppBinding bind(@NonNull View rootView) {
    // The ID is recorded before each search, so when a lookup fails and breaks out of the labelled
    // block, the error below can name that exact view.
    int id;
    missingId: {
      // This lookup uses R.id.btn_exit and the last one R.id.tv_title, while the rest use
      // camelCase IDs. Field names are camelCase either way, so a rename in the layout must match
      // the constant here, not the field.
      id = R.id.btn_exit;
      AppCompatImageView btnExit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_exit);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatTextView btnShare = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btnShare);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnUnlockMore;
      AppCompatTextView btnUnlockMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btnUnlockMore);
      if (btnUnlockMore == null) {
        break missingId;
      }

      id = R.id.iconNoPro;
      AppCompatImageView iconNoPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconNoPro);
      if (iconNoPro == null) {
        break missingId;
      }

      id = R.id.iconPro;
      AppCompatImageView iconPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconPro);
      if (iconPro == null) {
        break missingId;
      }

      id = R.id.iconScore;
      AppCompatImageView iconScore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconScore);
      if (iconScore == null) {
        break missingId;
      }

      id = R.id.imgShare1;
      AppCompatImageView imgShare1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgShare1);
      if (imgShare1 == null) {
        break missingId;
      }

      id = R.id.imgShare2;
      AppCompatImageView imgShare2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgShare2);
      if (imgShare2 == null) {
        break missingId;
      }

      id = R.id.imgShareIcon1;
      AppCompatImageView imgShareIcon1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgShareIcon1);
      if (imgShareIcon1 == null) {
        break missingId;
      }

      id = R.id.imgShareIcon2;
      AppCompatImageView imgShareIcon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgShareIcon2);
      if (imgShareIcon2 == null) {
        break missingId;
      }

      id = R.id.layoutPeople;
      LinearLayout layoutPeople = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutPeople);
      if (layoutPeople == null) {
        break missingId;
      }

      id = R.id.layoutScore;
      LinearLayout layoutScore = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutScore);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.layoutShare1;
      ConstraintLayout layoutShare1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutShare1);
      if (layoutShare1 == null) {
        break missingId;
      }

      id = R.id.layoutShare2;
      ConstraintLayout layoutShare2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutShare2);
      if (layoutShare2 == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPeopleCount;
      TickerView tvPeopleCount = (TickerView) ViewBindings.findChildViewById(rootView, R.id.tvPeopleCount);
      if (tvPeopleCount == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TickerView tvScore = (TickerView) ViewBindings.findChildViewById(rootView, R.id.tvScore);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root is cast to ConstraintLayout, so
      // giving bind a view of another type throws ClassCastException here.
      return new FragmentShareAppBinding((ConstraintLayout) rootView, btnExit, btnShare,
          btnUnlockMore, iconNoPro, iconPro, iconScore, imgShare1, imgShare2, imgShareIcon1,
          imgShareIcon2, layoutPeople, layoutScore, layoutShare1, layoutShare2, tvMessage,
          tvPeopleCount, tvScore, tvTitle);
    }
    // Example: if btnExit and btnShare are found but btnUnlockMore is not, id equals
    // R.id.btnUnlockMore and the message ends with that resource's full name in package:type/entry
    // form. The later fifteen views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
