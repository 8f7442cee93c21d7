/*
 * Wraps the view tree of the fragment_recommend_photos layout in an object whose final fields
 * point straight at 36 of its descendant views and at the root ConstraintLayout. Control enters
 * through either inflate method or directly through bind. inflate builds the tree from the layout
 * resource and hands its root to bind. bind looks up every required ID in a fixed order and then
 * either calls the private constructor with all the results or throws on the first ID it cannot
 * find. Once built, the binding holds no mutable state, and callers only read its public fields
 * and getRoot.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import snap.ai.aiart.R;

/**
 * Instances come only from bind, because the constructor is private; implementing ViewBinding lets
 * generic code reach the root through getRoot.
 */
public final class FragmentRecommendPhotosBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so a layout whose top element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and NonNull because bind builds the binding only after each lookup
   * has returned a view.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnContinue;

  /**
   * The numbered groups are separate fields, not arrays: three ivMark, six ivMarkNotRecommend,
   * three ivMarkRecommend, six ivNotRecommend, three ivRecommend and six tvNotRecommend views.
   * Code that handles a whole group must name each field itself.
   */
  @NonNull
  public final AppCompatImageView ivMark1;

  @NonNull
  public final AppCompatImageView ivMark2;

  @NonNull
  public final AppCompatImageView ivMark3;

  @NonNull
  public final AppCompatImageView ivMarkNotRecommend1;

  @NonNull
  public final AppCompatImageView ivMarkNotRecommend2;

  @NonNull
  public final AppCompatImageView ivMarkNotRecommend3;

  @NonNull
  public final AppCompatImageView ivMarkNotRecommend4;

  @NonNull
  public final AppCompatImageView ivMarkNotRecommend5;

  @NonNull
  public final AppCompatImageView ivMarkNotRecommend6;

  @NonNull
  public final AppCompatImageView ivMarkRecommend1;

  @NonNull
  public final AppCompatImageView ivMarkRecommend2;

  @NonNull
  public final AppCompatImageView ivMarkRecommend3;

  /**
   * The ivNotRecommend and ivRecommend fields are ShapeableImageView, unlike the
   * AppCompatImageView mark fields, so the layout elements with those IDs must be of that class
   * for bind's casts to succeed.
   */
  @NonNull
  public final ShapeableImageView ivNotRecommend1;

  @NonNull
  public final ShapeableImageView ivNotRecommend2;

  @NonNull
  public final ShapeableImageView ivNotRecommend3;

  @NonNull
  public final ShapeableImageView ivNotRecommend4;

  @NonNull
  public final ShapeableImageView ivNotRecommend5;

  @NonNull
  public final ShapeableImageView ivNotRecommend6;

  @NonNull
  public final AppCompatImageView ivPolicy;

  @NonNull
  public final ShapeableImageView ivRecommend1;

  @NonNull
  public final ShapeableImageView ivRecommend2;

  @NonNull
  public final ShapeableImageView ivRecommend3;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final AppCompatTextView tvBadPhotos;

  @NonNull
  public final AppCompatTextView tvGoodPhotos;

  @NonNull
  public final AppCompatTextView tvNotRecommend1;

  @NonNull
  public final AppCompatTextView tvNotRecommend2;

  @NonNull
  public final AppCompatTextView tvNotRecommend3;

  @NonNull
  public final AppCompatTextView tvNotRecommend4;

  @NonNull
  public final AppCompatTextView tvNotRecommend5;

  @NonNull
  public final AppCompatTextView tvNotRecommend6;

  @NonNull
  public final AppCompatTextView tvPolicy;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only caller is bind, which passes only views that have passed their null
   * check. The arguments are positional and many share a type, so an argument swapped in bind's
   * call would still compile and quietly bind the wrong view. The parameter order must match that
   * call exactly.
   */
  private FragmentRecommendPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnContinue,
      @NonNull AppCompatImageView ivMark1, @NonNull AppCompatImageView ivMark2,
      @NonNull AppCompatImageView ivMark3, @NonNull AppCompatImageView ivMarkNotRecommend1,
      @NonNull AppCompatImageView ivMarkNotRecommend2,
      @NonNull AppCompatImageView ivMarkNotRecommend3,
      @NonNull AppCompatImageView ivMarkNotRecommend4,
      @NonNull AppCompatImageView ivMarkNotRecommend5,
      @NonNull AppCompatImageView ivMarkNotRecommend6,
      @NonNull AppCompatImageView ivMarkRecommend1, @NonNull AppCompatImageView ivMarkRecommend2,
      @NonNull AppCompatImageView ivMarkRecommend3, @NonNull ShapeableImageView ivNotRecommend1,
      @NonNull ShapeableImageView ivNotRecommend2, @NonNull ShapeableImageView ivNotRecommend3,
      @NonNull ShapeableImageView ivNotRecommend4, @NonNull ShapeableImageView ivNotRecommend5,
      @NonNull ShapeableImageView ivNotRecommend6, @NonNull AppCompatImageView ivPolicy,
      @NonNull ShapeableImageView ivRecommend1, @NonNull ShapeableImageView ivRecommend2,
      @NonNull ShapeableImageView ivRecommend3, @NonNull ConstraintLayout layoutBottom,
      @NonNull ScrollView scrollView2, @NonNull AppCompatTextView tvBadPhotos,
      @NonNull AppCompatTextView tvGoodPhotos, @NonNull AppCompatTextView tvNotRecommend1,
      @NonNull AppCompatTextView tvNotRecommend2, @NonNull AppCompatTextView tvNotRecommend3,
      @NonNull AppCompatTextView tvNotRecommend4, @NonNull AppCompatTextView tvNotRecommend5,
      @NonNull AppCompatTextView tvNotRecommend6, @NonNull AppCompatTextView tvPolicy,
      @NonNull AppCompatTextView tvTitle) {
    // These are plain reference assignments with no checks, so the fields refer to the very views
    // inside the inflated tree.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.ivMark1 = ivMark1;
    this.ivMark2 = ivMark2;
    this.ivMark3 = ivMark3;
    this.ivMarkNotRecommend1 = ivMarkNotRecommend1;
    this.ivMarkNotRecommend2 = ivMarkNotRecommend2;
    this.ivMarkNotRecommend3 = ivMarkNotRecommend3;
    this.ivMarkNotRecommend4 = ivMarkNotRecommend4;
    this.ivMarkNotRecommend5 = ivMarkNotRecommend5;
    this.ivMarkNotRecommend6 = ivMarkNotRecommend6;
    this.ivMarkRecommend1 = ivMarkRecommend1;
    this.ivMarkRecommend2 = ivMarkRecommend2;
    this.ivMarkRecommend3 = ivMarkRecommend3;
    this.ivNotRecommend1 = ivNotRecommend1;
    this.ivNotRecommend2 = ivNotRecommend2;
    this.ivNotRecommend3 = ivNotRecommend3;
    this.ivNotRecommend4 = ivNotRecommend4;
    this.ivNotRecommend5 = ivNotRecommend5;
    this.ivNotRecommend6 = ivNotRecommend6;
    this.ivPolicy = ivPolicy;
    this.ivRecommend1 = ivRecommend1;
    this.ivRecommend2 = ivRecommend2;
    this.ivRecommend3 = ivRecommend3;
    this.layoutBottom = layoutBottom;
    this.scrollView2 = scrollView2;
    this.tvBadPhotos = tvBadPhotos;
    this.tvGoodPhotos = tvGoodPhotos;
    this.tvNotRecommend1 = tvNotRecommend1;
    this.tvNotRecommend2 = tvNotRecommend2;
    this.tvNotRecommend3 = tvNotRecommend3;
    this.tvNotRecommend4 = tvNotRecommend4;
    this.tvNotRecommend5 = tvNotRecommend5;
    this.tvNotRecommend6 = tvNotRecommend6;
    this.tvPolicy = tvPolicy;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view that bind received; when attachToParent was true, it is the object
   * inflate added to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout parameters from a container
   * and the caller must add it.
   */
  @NonNull
  public static FragmentRecommendPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds the result to parent, and then binds it.
   */
  @NonNull
  public static FragmentRecommendPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false for attachment lets the inflater build layout
    // parameters suited to parent without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_recommend_photos, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because
    // parent.addView is then called and a null parent raises a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing ID throws while the tree is already
    // inside parent.
    return bind(root);
  }

  /**
   * Checks 36 IDs one by one in field order and casts each match to its declared class. The first
   * lookup that returns null stops the scan, so the error names only that ID even when later ones
   * are also missing. For example, if both tv_policy and tv_title are absent, the message names
   * tv_policy, because its lookup comes first.
   */
  @NonNull
  public static FragmentRecommendPhotosBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // failed lookup for the error message to read.
    int id;
    // The labeled block acts as a forward jump: break missingId skips the constructor call and
    // lands on the throwing code after the block. If nothing breaks, the return inside the block
    // ends the method.
    missingId: {
      // Each step assigns id before its lookup, so on a null result id already names the view that
      // was not found.
      id = R.id.btn_back;
      // A view found under this ID but of a class other than the cast names throws
      // ClassCastException here and never reaches the null check.
      AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatTextView btnContinue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_mark_1;
      AppCompatImageView ivMark1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMark1 == null) {
        break missingId;
      }

      id = R.id.iv_mark_2;
      AppCompatImageView ivMark2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMark2 == null) {
        break missingId;
      }

      id = R.id.iv_mark_3;
      AppCompatImageView ivMark3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMark3 == null) {
        break missingId;
      }

      id = R.id.iv_mark_not_recommend_1;
      AppCompatImageView ivMarkNotRecommend1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMarkNotRecommend1 == null) {
        break missingId;
      }

      id = R.id.iv_mark_not_recommend_2;
      AppCompatImageView ivMarkNotRecommend2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMarkNotRecommend2 == null) {
        break missingId;
      }

      id = R.id.iv_mark_not_recommend_3;
      AppCompatImageView ivMarkNotRecommend3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMarkNotRecommend3 == null) {
        break missingId;
      }

      id = R.id.iv_mark_not_recommend_4;
      AppCompatImageView ivMarkNotRecommend4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMarkNotRecommend4 == null) {
        break missingId;
      }

      id = R.id.iv_mark_not_recommend_5;
      AppCompatImageView ivMarkNotRecommend5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMarkNotRecommend5 == null) {
        break missingId;
      }

      id = R.id.iv_mark_not_recommend_6;
      AppCompatImageView ivMarkNotRecommend6 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMarkNotRecommend6 == null) {
        break missingId;
      }

      id = R.id.iv_mark_recommend_1;
      AppCompatImageView ivMarkRecommend1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMarkRecommend1 == null) {
        break missingId;
      }

      id = R.id.iv_mark_recommend_2;
      AppCompatImageView ivMarkRecommend2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMarkRecommend2 == null) {
        break missingId;
      }

      id = R.id.iv_mark_recommend_3;
      AppCompatImageView ivMarkRecommend3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMarkRecommend3 == null) {
        break missingId;
      }

      // From here the lookups cast to ShapeableImageView, so each of these IDs must be that class
      // or a subclass in the layout.
      id = R.id.iv_not_recommend_1;
      ShapeableImageView ivNotRecommend1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotRecommend1 == null) {
        break missingId;
      }

      id = R.id.iv_not_recommend_2;
      ShapeableImageView ivNotRecommend2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotRecommend2 == null) {
        break missingId;
      }

      id = R.id.iv_not_recommend_3;
      ShapeableImageView ivNotRecommend3 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotRecommend3 == null) {
        break missingId;
      }

      id = R.id.iv_not_recommend_4;
      ShapeableImageView ivNotRecommend4 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotRecommend4 == null) {
        break missingId;
      }

      id = R.id.iv_not_recommend_5;
      ShapeableImageView ivNotRecommend5 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotRecommend5 == null) {
        break missingId;
      }

      id = R.id.iv_not_recommend_6;
      ShapeableImageView ivNotRecommend6 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotRecommend6 == null) {
        break missingId;
      }

      id = R.id.iv_policy;
      AppCompatImageView ivPolicy = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.iv_recommend_1;
      ShapeableImageView ivRecommend1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend1 == null) {
        break missingId;
      }

      id = R.id.iv_recommend_2;
      ShapeableImageView ivRecommend2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend2 == null) {
        break missingId;
      }

      id = R.id.iv_recommend_3;
      ShapeableImageView ivRecommend3 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend3 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Cast to the framework ScrollView rather than an AppCompat class, so any ScrollView or
      // subclass passes.
      id = R.id.scrollView2;
      ScrollView scrollView2 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tv_bad_photos;
      AppCompatTextView tvBadPhotos = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBadPhotos == null) {
        break missingId;
      }

      id = R.id.tv_good_photos;
      AppCompatTextView tvGoodPhotos = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPhotos == null) {
        break missingId;
      }

      id = R.id.tv_not_recommend_1;
      AppCompatTextView tvNotRecommend1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotRecommend1 == null) {
        break missingId;
      }

      id = R.id.tv_not_recommend_2;
      AppCompatTextView tvNotRecommend2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotRecommend2 == null) {
        break missingId;
      }

      id = R.id.tv_not_recommend_3;
      AppCompatTextView tvNotRecommend3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotRecommend3 == null) {
        break missingId;
      }

      id = R.id.tv_not_recommend_4;
      AppCompatTextView tvNotRecommend4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotRecommend4 == null) {
        break missingId;
      }

      id = R.id.tv_not_recommend_5;
      AppCompatTextView tvNotRecommend5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotRecommend5 == null) {
        break missingId;
      }

      id = R.id.tv_not_recommend_6;
      AppCompatTextView tvNotRecommend6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotRecommend6 == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      AppCompatTextView tvPolicy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 36 results are non-null.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is not looked up by ID. It is cast to ConstraintLayout and passed first, followed
      // by the other 36 views in constructor parameter order.
      return new FragmentRecommendPhotosBinding((ConstraintLayout) rootView, btnBack, btnContinue,
          ivMark1, ivMark2, ivMark3, ivMarkNotRecommend1, ivMarkNotRecommend2, ivMarkNotRecommend3,
          ivMarkNotRecommend4, ivMarkNotRecommend5, ivMarkNotRecommend6, ivMarkRecommend1,
          ivMarkRecommend2, ivMarkRecommend3, ivNotRecommend1, ivNotRecommend2, ivNotRecommend3,
          ivNotRecommend4, ivNotRecommend5, ivNotRecommend6, ivPolicy, ivRecommend1, ivRecommend2,
          ivRecommend3, layoutBottom, scrollView2, tvBadPhotos, tvGoodPhotos, tvNotRecommend1,
          tvNotRecommend2, tvNotRecommend3, tvNotRecommend4, tvNotRecommend5, tvNotRecommend6,
          tvPolicy, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, in
    // the form package:id/entry, so a missing tv_title is reported by its layout name rather than
    // as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind or inflate therefore surfaces as this exception and never as a null return, so
    // the NonNull return type holds on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
