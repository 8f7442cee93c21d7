/*
 * Binds the fragment_generation_finish layout to typed fields, for a screen built from four
 * numbered result slots. Each slot has a retry image button, an avatar image and a Lottie
 * placeholder animation, and there are four corner cards. There is also a check-now button and a
 * nested top bar binding. inflate creates the tree detached and passes its root to bind. bind
 * resolves each required ID in declaration order and stops at the first one that is missing. A
 * successful bind yields an object whose final fields all point into that one tree.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class FragmentGenerationFinishBinding implements ViewBinding {
   /**
    * Private and returned by getRoot, typed as ConstraintLayout because bind casts the root to
    * that class.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final AppCompatTextView btnCheckNow;

   /**
    * btnRetry1 through btnRetry4 are separate fields, not an array. Code that handles the slots by
    * index has to map each number to its field itself.
    */
   @NonNull
   public final AppCompatImageView btnRetry1;

   @NonNull
   public final AppCompatImageView btnRetry2;

   @NonNull
   public final AppCompatImageView btnRetry3;

   @NonNull
   public final AppCompatImageView btnRetry4;

   /**
    * The four cards are named by corner rather than by number. Which card holds which numbered
    * avatar or placeholder is fixed by the layout, not by anything here.
    */
   @NonNull
   public final CardView cardBottomLeft;

   @NonNull
   public final CardView cardBottomRight;

   @NonNull
   public final CardView cardTopLeft;

   @NonNull
   public final CardView cardTopRight;

   /**
    * ivAvatar1 to ivAvatar4 are plain AppCompatImageView references. This class sets no image or
    * visibility on them, so their initial state comes from the layout XML.
    */
   @NonNull
   public final AppCompatImageView ivAvatar1;

   @NonNull
   public final AppCompatImageView ivAvatar2;

   @NonNull
   public final AppCompatImageView ivAvatar3;

   @NonNull
   public final AppCompatImageView ivAvatar4;

   /**
    * These four placeholders are LottieAnimationView instances from the Lottie library. Starting,
    * stopping and hiding them is left to the caller.
    */
   @NonNull
   public final LottieAnimationView ivPlaceholder1;

   @NonNull
   public final LottieAnimationView ivPlaceholder2;

   @NonNull
   public final LottieAnimationView ivPlaceholder3;

   @NonNull
   public final LottieAnimationView ivPlaceholder4;

   /**
    * A nested binding over the included top bar, created by LayoutTopBarBinding.bind on the view
    * found under top_bar.
    */
   @NonNull
   public final LayoutTopBarBinding topBar;

   /**
    * Private, so the only way to get an instance is through bind, after all nineteen views have
    * been resolved.
    */
   private FragmentGenerationFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCheckNow, @NonNull AppCompatImageView btnRetry1,
      @NonNull AppCompatImageView btnRetry2, @NonNull AppCompatImageView btnRetry3,
      @NonNull AppCompatImageView btnRetry4, @NonNull CardView cardBottomLeft,
      @NonNull CardView cardBottomRight, @NonNull CardView cardTopLeft,
      @NonNull CardView cardTopRight, @NonNull AppCompatImageView ivAvatar1,
      @NonNull AppCompatImageView ivAvatar2, @NonNull AppCompatImageView ivAvatar3,
      @NonNull AppCompatImageView ivAvatar4, @NonNull LottieAnimationView ivPlaceholder1,
      @NonNull LottieAnimationView ivPlaceholder2, @NonNull LottieAnimationView ivPlaceholder3,
      @NonNull LottieAnimationView ivPlaceholder4, @NonNull LayoutTopBarBinding topBar) {
    this.rootView = rootView;
    this.btnCheckNow = btnCheckNow;
    this.btnRetry1 = btnRetry1;
    this.btnRetry2 = btnRetry2;
    this.btnRetry3 = btnRetry3;
    this.btnRetry4 = btnRetry4;
    this.cardBottomLeft = cardBottomLeft;
    this.cardBottomRight = cardBottomRight;
    this.cardTopLeft = cardTopLeft;
    this.cardTopRight = cardTopRight;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivPlaceholder1 = ivPlaceholder1;
    this.ivPlaceholder2 = ivPlaceholder2;
    this.ivPlaceholder3 = ivPlaceholder3;
    this.ivPlaceholder4 = ivPlaceholder4;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerationFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so the XML layout params of the layout's
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerationFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the layout's own top view and not the parent.
    // Attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_generation_finish, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerationFinishBinding bind(@NonNull View rootView) {
    // Remembers the ID being resolved, so the code after the block can name whichever lookup
    // failed.
    int id;
    // A break from any check jumps past the return to the error code. Falling through to the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.btn_check_now;
      // The cast fixes the expected type. A view under this ID that is not an AppCompatTextView
      // fails with ClassCastException rather than the missing-view message.
      AppCompatTextView btnCheckNow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_check_now);
      if (btnCheckNow == null) {
        break missingId;
      }

      id = R.id.btn_retry_1;
      AppCompatImageView btnRetry1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_retry_1);
      if (btnRetry1 == null) {
        break missingId;
      }

      id = R.id.btn_retry_2;
      AppCompatImageView btnRetry2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_retry_2);
      if (btnRetry2 == null) {
        break missingId;
      }

      id = R.id.btn_retry_3;
      AppCompatImageView btnRetry3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_retry_3);
      if (btnRetry3 == null) {
        break missingId;
      }

      id = R.id.btn_retry_4;
      AppCompatImageView btnRetry4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_retry_4);
      if (btnRetry4 == null) {
        break missingId;
      }

      id = R.id.card_bottom_left;
      CardView cardBottomLeft = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_bottom_left);
      if (cardBottomLeft == null) {
        break missingId;
      }

      id = R.id.card_bottom_right;
      CardView cardBottomRight = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_bottom_right);
      if (cardBottomRight == null) {
        break missingId;
      }

      id = R.id.card_top_left;
      CardView cardTopLeft = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_top_left);
      if (cardTopLeft == null) {
        break missingId;
      }

      id = R.id.card_top_right;
      CardView cardTopRight = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_top_right);
      if (cardTopRight == null) {
        break missingId;
      }

      id = R.id.iv_avatar_1;
      AppCompatImageView ivAvatar1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar_1);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      AppCompatImageView ivAvatar2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar_2);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_3;
      AppCompatImageView ivAvatar3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar_3);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_4;
      AppCompatImageView ivAvatar4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar_4);
      if (ivAvatar4 == null) {
        break missingId;
      }

      id = R.id.iv_placeholder_1;
      // The cast requires the layout to use LottieAnimationView for this ID, so changing the
      // placeholder's class in XML breaks bind at this point.
      LottieAnimationView ivPlaceholder1 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.iv_placeholder_1);
      if (ivPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.iv_placeholder_2;
      LottieAnimationView ivPlaceholder2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.iv_placeholder_2);
      if (ivPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.iv_placeholder_3;
      LottieAnimationView ivPlaceholder3 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.iv_placeholder_3);
      if (ivPlaceholder3 == null) {
        break missingId;
      }

      id = R.id.iv_placeholder_4;
      LottieAnimationView ivPlaceholder4 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.iv_placeholder_4);
      if (ivPlaceholder4 == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }
      // The top bar is wrapped last, after every other lookup has succeeded.
      LayoutTopBarBinding binding_topBar = LayoutTopBarBinding.bind(topBar);

      // The root is cast to ConstraintLayout. A root of any other class throws ClassCastException
      // even when every child was found.
      return new FragmentGenerationFinishBinding((ConstraintLayout) rootView, btnCheckNow,
          btnRetry1, btnRetry2, btnRetry3, btnRetry4, cardBottomLeft, cardBottomRight, cardTopLeft,
          cardTopRight, ivAvatar1, ivAvatar2, ivAvatar3, ivAvatar4, ivPlaceholder1, ivPlaceholder2,
          ivPlaceholder3, ivPlaceholder4, binding_topBar);
    }
    // Example: if iv_avatar_3 is missing but iv_avatar_4 is also absent, id is R.id.iv_avatar_3
    // when the loop breaks, so only that name is resolved and reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
