/*
 * Binds the views of the item_main_category layout to typed fields, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands it
 * to bind, or a caller passes an existing tree straight to bind. bind looks up all 29 child views
 * by id in a fixed order and calls the private constructor only after every lookup succeeds, so a
 * built object never holds a null field. If any of those ids is absent from the tree, bind throws
 * and names the first missing id, and no binding is returned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

/**
 * Instances are immutable holders: every public field is final and is set once by the constructor
 * from bind's lookups.
 */
public final class ItemMainCategoryBinding implements ViewBinding {
  /**
   * Top view of the layout, reached through getRoot. bind casts the passed root to
   * ConstraintLayout, so a tree with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field has the same name as the view id that bind looks up for it. The digit suffixes run
   * from 0 to 4 for most groups but only 0 and 1 for card and ivNew. Also, ll0 and ll1 are
   * ConstraintLayouts while ll2 to ll4 are LinearLayouts, so code that loops over the suffixes
   * must handle these groups separately.
   */
  @NonNull
  public final AppCompatImageView btnRetry0;

  @NonNull
  public final AppCompatImageView btnRetry1;

  @NonNull
  public final AppCompatImageView btnRetry2;

  @NonNull
  public final AppCompatImageView btnRetry3;

  @NonNull
  public final AppCompatImageView btnRetry4;

  @NonNull
  public final CardView card0;

  @NonNull
  public final CardView card1;

  @NonNull
  public final AppCompatImageView iv0;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView ivNew0;

  @NonNull
  public final AppCompatImageView ivNew1;

  @NonNull
  public final LottieAnimationView ivPlaceholder0;

  @NonNull
  public final LottieAnimationView ivPlaceholder1;

  @NonNull
  public final LottieAnimationView ivPlaceholder2;

  @NonNull
  public final LottieAnimationView ivPlaceholder3;

  @NonNull
  public final LottieAnimationView ivPlaceholder4;

  @NonNull
  public final ConstraintLayout ll0;

  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final AppCompatTextView tv0;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  /**
   * Private, so bind is the only path to an instance, and that is what guarantees every argument
   * passed a null check first.
   */
  private ItemMainCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRetry0, @NonNull AppCompatImageView btnRetry1,
      @NonNull AppCompatImageView btnRetry2, @NonNull AppCompatImageView btnRetry3,
      @NonNull AppCompatImageView btnRetry4, @NonNull CardView card0, @NonNull CardView card1,
      @NonNull AppCompatImageView iv0, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView iv2, @NonNull AppCompatImageView iv3,
      @NonNull AppCompatImageView iv4, @NonNull AppCompatImageView ivNew0,
      @NonNull AppCompatImageView ivNew1, @NonNull LottieAnimationView ivPlaceholder0,
      @NonNull LottieAnimationView ivPlaceholder1, @NonNull LottieAnimationView ivPlaceholder2,
      @NonNull LottieAnimationView ivPlaceholder3, @NonNull LottieAnimationView ivPlaceholder4,
      @NonNull ConstraintLayout ll0, @NonNull ConstraintLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull AppCompatTextView tv0,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tv4) {
    this.rootView = rootView;
    this.btnRetry0 = btnRetry0;
    this.btnRetry1 = btnRetry1;
    this.btnRetry2 = btnRetry2;
    this.btnRetry3 = btnRetry3;
    this.btnRetry4 = btnRetry4;
    this.card0 = card0;
    this.card1 = card1;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivNew0 = ivNew0;
    this.ivNew1 = ivNew1;
    this.ivPlaceholder0 = ivPlaceholder0;
    this.ivPlaceholder1 = ivPlaceholder1;
    this.ivPlaceholder2 = ivPlaceholder2;
    this.ivPlaceholder3 = ivPlaceholder3;
    this.ivPlaceholder4 = ivPlaceholder4;
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  /**
   * Returns the same view instance that was passed to bind, so adding it to a parent or a
   * RecyclerView holder uses the inflated tree itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has nothing to build layout params from. The root's
   * layout attributes from the XML are therefore not turned into LayoutParams until something adds
   * the view to a container.
   */
  @NonNull
  public static ItemMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent is then
   * dereferenced for addView.
   */
  @NonNull
  public static ItemMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot set to false makes the inflater read the root's
    // layout_* attributes into LayoutParams suited to that parent. It still returns the layout's
    // own root rather than the parent, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_main_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, the returned binding wraps the inflated root, not the
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and fails fast on the first one that is absent.
   */
  @NonNull
  public static ItemMainCategoryBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before each lookup, so when the block
    // is left early it still names the view that was not found.
    int id;
    // Labeled block used as a single exit for every failed lookup. A break jumps past the
    // constructor call to the error code after the block, while a full pass returns from inside
    // it.
    missingId: {
      id = R.id.btnRetry0;
      // findChildViewById searches the children of rootView, so the root itself is never matched
      // here. A view that has this id but is of another class fails the cast with
      // ClassCastException instead of reaching the missing-view error.
      AppCompatImageView btnRetry0 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnRetry0);
      if (btnRetry0 == null) {
        break missingId;
      }

      id = R.id.btnRetry1;
      AppCompatImageView btnRetry1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnRetry1);
      if (btnRetry1 == null) {
        break missingId;
      }

      id = R.id.btnRetry2;
      AppCompatImageView btnRetry2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnRetry2);
      if (btnRetry2 == null) {
        break missingId;
      }

      id = R.id.btnRetry3;
      AppCompatImageView btnRetry3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnRetry3);
      if (btnRetry3 == null) {
        break missingId;
      }

      id = R.id.btnRetry4;
      AppCompatImageView btnRetry4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnRetry4);
      if (btnRetry4 == null) {
        break missingId;
      }

      id = R.id.card0;
      CardView card0 = (CardView) ViewBindings.findChildViewById(rootView, R.id.card0);
      if (card0 == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = (CardView) ViewBindings.findChildViewById(rootView, R.id.card1);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.iv0;
      AppCompatImageView iv0 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv0);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv1;
      AppCompatImageView iv1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv1);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv2);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      AppCompatImageView iv3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv3);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      AppCompatImageView iv4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv4);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ivNew0;
      AppCompatImageView ivNew0 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivNew0);
      if (ivNew0 == null) {
        break missingId;
      }

      id = R.id.ivNew1;
      AppCompatImageView ivNew1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivNew1);
      if (ivNew1 == null) {
        break missingId;
      }

      id = R.id.ivPlaceholder0;
      LottieAnimationView ivPlaceholder0 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivPlaceholder0);
      if (ivPlaceholder0 == null) {
        break missingId;
      }

      id = R.id.ivPlaceholder1;
      LottieAnimationView ivPlaceholder1 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivPlaceholder1);
      if (ivPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.ivPlaceholder2;
      LottieAnimationView ivPlaceholder2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivPlaceholder2);
      if (ivPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.ivPlaceholder3;
      LottieAnimationView ivPlaceholder3 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivPlaceholder3);
      if (ivPlaceholder3 == null) {
        break missingId;
      }

      id = R.id.ivPlaceholder4;
      LottieAnimationView ivPlaceholder4 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivPlaceholder4);
      if (ivPlaceholder4 == null) {
        break missingId;
      }

      id = R.id.ll0;
      ConstraintLayout ll0 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ll0);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll1;
      ConstraintLayout ll1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ll1);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll2);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll3);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll4);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.tv0;
      AppCompatTextView tv0 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv0);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv4);
      if (tv4 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded, so every constructor argument is non-null.
      return new ItemMainCategoryBinding((ConstraintLayout) rootView, btnRetry0, btnRetry1,
          btnRetry2, btnRetry3, btnRetry4, card0, card1, iv0, iv1, iv2, iv3, iv4, ivNew0, ivNew1,
          ivPlaceholder0, ivPlaceholder1, ivPlaceholder2, ivPlaceholder3, ivPlaceholder4, ll0, ll1,
          ll2, ll3, ll4, tv0, tv1, tv2, tv3, tv4);
    }
    // Worked example: if every view but tv3 is present, the first 27 lookups pass and tv3 is the
    // 28th. id then equals R.id.tv3, and getResourceName turns it into a full name of the form
    // package:id/tv3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never receive a partly
    // bound object; a caller that wants to recover from a mismatched layout must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
