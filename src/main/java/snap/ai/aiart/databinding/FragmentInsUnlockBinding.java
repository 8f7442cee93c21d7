/*
 * Connects an inflated fragment_ins_unlock view tree to typed references for its thirteen named
 * children plus the root ConstraintLayout. Callers can use either inflate overload, both of which
 * end in bind, or call bind directly on a view they already inflated. bind looks up the children
 * by id in a fixed order and builds the object only when every lookup succeeds. The first id it
 * cannot find stops the search and is reported by resource name in a NullPointerException. All
 * fields are final, so an instance keeps pointing at the views it was bound to.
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

public final class FragmentInsUnlockBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView animPhotoLeft;

  @NonNull
  public final AppCompatImageView animPhotoRight;

  @NonNull
  public final AppCompatImageView btnExit;

  @NonNull
  public final AppCompatTextView btnFollowNow;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout dialogCard;

  /**
   * Declared as a plain View, and bind does no cast for this id, so a view of any type with that
   * id is accepted.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final AppCompatImageView ivImageBg;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final LottieAnimationView placeholderView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvHead;

  /**
   * Private, so within this class instances come from bind, which has already checked every
   * argument for null.
   */
  private FragmentInsUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView animPhotoLeft, @NonNull AppCompatImageView animPhotoRight,
      @NonNull AppCompatImageView btnExit, @NonNull AppCompatTextView btnFollowNow,
      @NonNull AppCompatImageView btnRetry, @NonNull CardView card,
      @NonNull ConstraintLayout dialogCard, @NonNull View divideLine,
      @NonNull AppCompatImageView ivImageBg, @NonNull AppCompatImageView ivPhoto,
      @NonNull LottieAnimationView placeholderView, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvHead) {
    this.rootView = rootView;
    this.animPhotoLeft = animPhotoLeft;
    this.animPhotoRight = animPhotoRight;
    this.btnExit = btnExit;
    this.btnFollowNow = btnFollowNow;
    this.btnRetry = btnRetry;
    this.card = card;
    this.dialogCard = dialogCard;
    this.divideLine = divideLine;
    this.ivImageBg = ivImageBg;
    this.ivPhoto = ivPhoto;
    this.placeholderView = placeholderView;
    this.tvContent = tvContent;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while this method decides about attaching itself. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_ins_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child id is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInsUnlockBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed. For example, if
    // btnRetry is absent, the four earlier lookups have passed and the message names btnRetry.
    int id;
    // Labeled block: each failed lookup breaks out to the shared error path after the block
    // instead of repeating the throw.
    missingId: {
      id = R.id.animPhotoLeft;
      AppCompatImageView animPhotoLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.animPhotoLeft);
      if (animPhotoLeft == null) {
        break missingId;
      }

      id = R.id.animPhotoRight;
      AppCompatImageView animPhotoRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.animPhotoRight);
      if (animPhotoRight == null) {
        break missingId;
      }

      id = R.id.btnExit;
      AppCompatImageView btnExit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnExit);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnFollowNow;
      AppCompatTextView btnFollowNow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btnFollowNow);
      if (btnFollowNow == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      AppCompatImageView btnRetry = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnRetry);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.dialogCard;
      ConstraintLayout dialogCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.dialogCard);
      if (dialogCard == null) {
        break missingId;
      }

      id = R.id.divideLine;
      // No cast here, matching the View type of the divideLine field.
      View divideLine = ViewBindings.findChildViewById(rootView, R.id.divideLine);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.ivImageBg;
      AppCompatImageView ivImageBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivImageBg);
      if (ivImageBg == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivPhoto);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      LottieAnimationView placeholderView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.placeholderView);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHead;
      AppCompatTextView tvHead = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvHead);
      if (tvHead == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentInsUnlockBinding((ConstraintLayout) rootView, animPhotoLeft,
          animPhotoRight, btnExit, btnFollowNow, btnRetry, card, dialogCard, divideLine, ivImageBg,
          ivPhoto, placeholderView, tvContent, tvHead);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
