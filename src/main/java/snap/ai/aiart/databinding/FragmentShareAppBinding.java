package snap.ai.aiart.databinding;

import coroutine.context.LifecycleScopes;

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

/**
 * Holds the eighteen views of fragment_share_app. All are required: bind returns an instance only
 * when every lookup succeeds, so no field is ever null.
 */
public final class FragmentShareAppBinding implements ViewBinding {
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

  @NonNull
  public final TickerView tvPeopleCount;

  @NonNull
  public final TickerView tvScore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private: instances come only from bind, after every argument has been checked for null.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below. With
    // attachToParent true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareAppBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up. When a lookup returns null, the break
    // leaves id naming exactly that view. Lookups run in the listed order and stop at the first
    // miss.
    int id;
    missingId: {
      // The resource ID is btn_exit while the field is btnExit. The lookup follows the ID, so
      // renaming the field does not change what is found.
      id = R.id.btn_exit;
      AppCompatImageView btnExit = (AppCompatImageView) LifecycleScopes.findChildViewById(R.id.btn_exit, rootView);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatTextView btnShare = (AppCompatTextView) LifecycleScopes.findChildViewById(R.id.btnShare, rootView);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnUnlockMore;
      AppCompatTextView btnUnlockMore = (AppCompatTextView) LifecycleScopes.findChildViewById(R.id.btnUnlockMore, rootView);
      if (btnUnlockMore == null) {
        break missingId;
      }

      id = R.id.iconNoPro;
      AppCompatImageView iconNoPro = (AppCompatImageView) LifecycleScopes.findChildViewById(R.id.iconNoPro, rootView);
      if (iconNoPro == null) {
        break missingId;
      }

      id = R.id.iconPro;
      AppCompatImageView iconPro = (AppCompatImageView) LifecycleScopes.findChildViewById(R.id.iconPro, rootView);
      if (iconPro == null) {
        break missingId;
      }

      id = R.id.iconScore;
      AppCompatImageView iconScore = (AppCompatImageView) LifecycleScopes.findChildViewById(R.id.iconScore, rootView);
      if (iconScore == null) {
        break missingId;
      }

      id = R.id.imgShare1;
      AppCompatImageView imgShare1 = (AppCompatImageView) LifecycleScopes.findChildViewById(R.id.imgShare1, rootView);
      if (imgShare1 == null) {
        break missingId;
      }

      id = R.id.imgShare2;
      AppCompatImageView imgShare2 = (AppCompatImageView) LifecycleScopes.findChildViewById(R.id.imgShare2, rootView);
      if (imgShare2 == null) {
        break missingId;
      }

      id = R.id.imgShareIcon1;
      AppCompatImageView imgShareIcon1 = (AppCompatImageView) LifecycleScopes.findChildViewById(R.id.imgShareIcon1, rootView);
      if (imgShareIcon1 == null) {
        break missingId;
      }

      id = R.id.imgShareIcon2;
      AppCompatImageView imgShareIcon2 = (AppCompatImageView) LifecycleScopes.findChildViewById(R.id.imgShareIcon2, rootView);
      if (imgShareIcon2 == null) {
        break missingId;
      }

      id = R.id.layoutPeople;
      LinearLayout layoutPeople = (LinearLayout) LifecycleScopes.findChildViewById(R.id.layoutPeople, rootView);
      if (layoutPeople == null) {
        break missingId;
      }

      id = R.id.layoutScore;
      LinearLayout layoutScore = (LinearLayout) LifecycleScopes.findChildViewById(R.id.layoutScore, rootView);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.layoutShare1;
      ConstraintLayout layoutShare1 = (ConstraintLayout) LifecycleScopes.findChildViewById(R.id.layoutShare1, rootView);
      if (layoutShare1 == null) {
        break missingId;
      }

      id = R.id.layoutShare2;
      ConstraintLayout layoutShare2 = (ConstraintLayout) LifecycleScopes.findChildViewById(R.id.layoutShare2, rootView);
      if (layoutShare2 == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = (AppCompatTextView) LifecycleScopes.findChildViewById(R.id.tvMessage, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPeopleCount;
      // This ID must hold a TickerView. Any other view type here fails the cast with
      // ClassCastException, not the missing-view exception.
      TickerView tvPeopleCount = (TickerView) LifecycleScopes.findChildViewById(R.id.tvPeopleCount, rootView);
      if (tvPeopleCount == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TickerView tvScore = (TickerView) LifecycleScopes.findChildViewById(R.id.tvScore, rootView);
      if (tvScore == null) {
        break missingId;
      }

      // Like btn_exit, this ID is underscored (tv_title) while the field is tvTitle.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so the layout's root element must be one. The
      // arguments must stay in the constructor's parameter order, because several share a type and
      // a swap would still compile.
      return new FragmentShareAppBinding((ConstraintLayout) rootView, btnExit, btnShare,
          btnUnlockMore, iconNoPro, iconPro, iconScore, imgShare1, imgShare2, imgShareIcon1,
          imgShareIcon2, layoutPeople, layoutScore, layoutShare1, layoutShare2, tvMessage,
          tvPeopleCount, tvScore, tvTitle);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
