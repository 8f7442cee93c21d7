/*
 * Gives typed access to the views of one inflated layout, referenced as R.layout.c_, whose root is
 * a ConstraintLayout. Either inflate overload creates the view tree and hands it to bind. bind
 * looks up sixteen descendants by ID, wraps the eight card views in ItemGuideStyleCardBinding or
 * ItemGuideStyleCardLargeBinding, and passes everything to the private constructor. The resulting
 * object holds only final references, so it reflects the tree as it was at bind time and never
 * queries it again. If any required ID is absent, bind throws rather than returning a partly
 * filled binding.
 */
package snap.ai.alledor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;
import snap.ai.aiart.databinding.ItemGuideStyleCardBinding;
import snap.ai.aiart.databinding.ItemGuideStyleCardLargeBinding;

/**
 * Every field is assigned once in the constructor and is non-null whenever an instance exists,
 * because bind constructs only after all lookups succeed.
 */
public final class FragmentGuideStyleBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as ConstraintLayout to match the cast performed in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatTextView btnSkip;

  /**
   * The cards come in four numbered pairs, each pairing an ItemGuideStyleCardBinding with an
   * ItemGuideStyleCardLargeBinding, and each is built from the view found under the matching
   * item_pick_style ID.
   */
  @NonNull
  public final ItemGuideStyleCardBinding itemPickStyle1;

  @NonNull
  public final ItemGuideStyleCardLargeBinding itemPickStyle1Large;

  @NonNull
  public final ItemGuideStyleCardBinding itemPickStyle2;

  @NonNull
  public final ItemGuideStyleCardLargeBinding itemPickStyle2Large;

  @NonNull
  public final ItemGuideStyleCardBinding itemPickStyle3;

  @NonNull
  public final ItemGuideStyleCardLargeBinding itemPickStyle3Large;

  @NonNull
  public final ItemGuideStyleCardBinding itemPickStyle4;

  @NonNull
  public final ItemGuideStyleCardLargeBinding itemPickStyle4Large;

  @NonNull
  public final ConstraintLayout layoutStyle;

  @NonNull
  public final FrameLayout notch;

  /**
   * Typed as a plain View, so bind applies no cast here and any view class under top_space
   * satisfies it.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * constructor itself performs no checks.
   */
  private FragmentGuideStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull AppCompatTextView btnSkip,
      @NonNull ItemGuideStyleCardBinding itemPickStyle1,
      @NonNull ItemGuideStyleCardLargeBinding itemPickStyle1Large,
      @NonNull ItemGuideStyleCardBinding itemPickStyle2,
      @NonNull ItemGuideStyleCardLargeBinding itemPickStyle2Large,
      @NonNull ItemGuideStyleCardBinding itemPickStyle3,
      @NonNull ItemGuideStyleCardLargeBinding itemPickStyle3Large,
      @NonNull ItemGuideStyleCardBinding itemPickStyle4,
      @NonNull ItemGuideStyleCardLargeBinding itemPickStyle4Large,
      @NonNull ConstraintLayout layoutStyle, @NonNull FrameLayout notch, @NonNull View topSpace,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.itemPickStyle1 = itemPickStyle1;
    this.itemPickStyle1Large = itemPickStyle1Large;
    this.itemPickStyle2 = itemPickStyle2;
    this.itemPickStyle2Large = itemPickStyle2Large;
    this.itemPickStyle3 = itemPickStyle3;
    this.itemPickStyle3Large = itemPickStyle3Large;
    this.itemPickStyle4 = itemPickStyle4;
    this.itemPickStyle4Large = itemPickStyle4Large;
    this.layoutStyle = layoutStyle;
    this.notch = notch;
    this.topSpace = topSpace;
    this.tvContent = tvContent;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the same view that was passed to bind, which is the view a ViewBinding caller attaches
   * or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout's own root rather than the parent. A
    // non-null parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.c_, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideStyleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the message below turns into a name.
    int id;
    // Each lookup follows one pattern: set id, search, and break out of the block on null.
    // Reaching the return at the end means all sixteen lookups succeeded.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById searches the descendants of rootView. The cast assumes this ID belongs
      // to an AppCompatTextView, so a view of another type throws ClassCastException instead of
      // reaching the null check.
      AppCompatTextView btnContinue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatTextView btnSkip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.item_pick_style_1;
      View itemPickStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPickStyle1 == null) {
        break missingId;
      }
      // The nested binding is created only after its container is found, so bind is never handed
      // null.
      ItemGuideStyleCardBinding binding_itemPickStyle1 = ItemGuideStyleCardBinding.bind(itemPickStyle1);

      id = R.id.item_pick_style_1_large;
      View itemPickStyle1Large = ViewBindings.findChildViewById(rootView, id);
      if (itemPickStyle1Large == null) {
        break missingId;
      }
      ItemGuideStyleCardLargeBinding binding_itemPickStyle1Large = ItemGuideStyleCardLargeBinding.bind(itemPickStyle1Large);

      id = R.id.item_pick_style_2;
      View itemPickStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPickStyle2 == null) {
        break missingId;
      }
      ItemGuideStyleCardBinding binding_itemPickStyle2 = ItemGuideStyleCardBinding.bind(itemPickStyle2);

      id = R.id.item_pick_style_2_large;
      View itemPickStyle2Large = ViewBindings.findChildViewById(rootView, id);
      if (itemPickStyle2Large == null) {
        break missingId;
      }
      ItemGuideStyleCardLargeBinding binding_itemPickStyle2Large = ItemGuideStyleCardLargeBinding.bind(itemPickStyle2Large);

      id = R.id.item_pick_style_3;
      View itemPickStyle3 = ViewBindings.findChildViewById(rootView, id);
      if (itemPickStyle3 == null) {
        break missingId;
      }
      ItemGuideStyleCardBinding binding_itemPickStyle3 = ItemGuideStyleCardBinding.bind(itemPickStyle3);

      id = R.id.item_pick_style_3_large;
      View itemPickStyle3Large = ViewBindings.findChildViewById(rootView, id);
      if (itemPickStyle3Large == null) {
        break missingId;
      }
      ItemGuideStyleCardLargeBinding binding_itemPickStyle3Large = ItemGuideStyleCardLargeBinding.bind(itemPickStyle3Large);

      id = R.id.item_pick_style_4;
      View itemPickStyle4 = ViewBindings.findChildViewById(rootView, id);
      if (itemPickStyle4 == null) {
        break missingId;
      }
      ItemGuideStyleCardBinding binding_itemPickStyle4 = ItemGuideStyleCardBinding.bind(itemPickStyle4);

      id = R.id.item_pick_style_4_large;
      View itemPickStyle4Large = ViewBindings.findChildViewById(rootView, id);
      if (itemPickStyle4Large == null) {
        break missingId;
      }
      ItemGuideStyleCardLargeBinding binding_itemPickStyle4Large = ItemGuideStyleCardLargeBinding.bind(itemPickStyle4Large);

      id = R.id.layout_style;
      ConstraintLayout layoutStyle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStyle == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      AppCompatTextView tvTitle1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      AppCompatTextView tvTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout comes after every lookup, so a root of another
      // type throws ClassCastException here even when all IDs were found.
      return new FragmentGuideStyleBinding((ConstraintLayout) rootView, btnContinue, btnSkip,
          binding_itemPickStyle1, binding_itemPickStyle1Large, binding_itemPickStyle2,
          binding_itemPickStyle2Large, binding_itemPickStyle3, binding_itemPickStyle3Large,
          binding_itemPickStyle4, binding_itemPickStyle4Large, layoutStyle, notch, topSpace,
          tvContent, tvTitle1, tvTitle2);
    }
    // Example: if tv_content is absent, the earlier lookups succeed and id holds R.id.tv_content
    // at the break. getResourceName then returns the full package:type/entry name, which is used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failing one never run, so only the first missing ID in declaration order
    // is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
