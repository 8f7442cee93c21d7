/*
 * Wraps the no-avatar screen layout: it inflates it from a layout resource and keeps direct
 * references to the root and nine views beneath it. Both inflate overloads funnel into bind, which
 * resolves each view by ID once, so callers read fields instead of repeating lookups. Instances
 * come only from bind, because the constructor is private, and bind throws rather than returning a
 * partly filled object.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class LayoutNoAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animBtnTryNow;

  @NonNull
  public final AppCompatTextView btnTextTryNow;

  @NonNull
  public final ConstraintLayout btnTry;

  @NonNull
  public final LottieAnimationView ivBg;

  /**
   * Held as a plain View with no cast, so any widget class carrying this ID will bind.
   */
  @NonNull
  public final View ivTransition1;

  @NonNull
  public final View ivTransition2;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutNoAvatar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private LayoutNoAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animBtnTryNow, @NonNull AppCompatTextView btnTextTryNow,
      @NonNull ConstraintLayout btnTry, @NonNull LottieAnimationView ivBg,
      @NonNull View ivTransition1, @NonNull View ivTransition2, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutNoAvatar, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.animBtnTryNow = animBtnTryNow;
    this.btnTextTryNow = btnTextTryNow;
    this.btnTry = btnTry;
    this.ivBg = ivBg;
    this.ivTransition1 = ivTransition1;
    this.ivTransition2 = ivTransition2;
    this.layoutBottom = layoutBottom;
    this.layoutNoAvatar = layoutNoAvatar;
    this.tvDescription = tvDescription;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the XML root are not turned into layout
    // parameters for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the add happens in the next step. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_no_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoAvatarBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.anim_btn_try_now;
      LottieAnimationView animBtnTryNow = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animBtnTryNow == null) {
        break missingId;
      }

      id = R.id.btn_text_try_now;
      AppCompatTextView btnTextTryNow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTextTryNow == null) {
        break missingId;
      }

      id = R.id.btn_try;
      ConstraintLayout btnTry = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.ivBg;
      LottieAnimationView ivBg = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_transition1;
      View ivTransition1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTransition1 == null) {
        break missingId;
      }

      id = R.id.iv_transition2;
      View ivTransition2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTransition2 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // The root is this layout, so it is cast rather than looked up. A root that is not a
      // ConstraintLayout fails with ClassCastException, and this step never breaks out of the
      // block.
      ConstraintLayout layoutNoAvatar = (ConstraintLayout) rootView;

      id = R.id.tv_description;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      AppCompatTextView tvWelcome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast again for the private
      // rootView field.
      return new LayoutNoAvatarBinding((ConstraintLayout) rootView, animBtnTryNow, btnTextTryNow,
          btnTry, ivBg, ivTransition1, ivTransition2, layoutBottom, layoutNoAvatar, tvDescription,
          tvWelcome);
    }
    // id still holds the ID of the lookup that returned null. For example, if tv_description is
    // absent, the full package:type/entry name of R.id.tv_description ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
