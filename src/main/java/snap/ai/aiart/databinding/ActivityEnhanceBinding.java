/*
 * Collects the views of the activity_enhance layout into one object, with a typed final field for
 * each child view, so callers do not repeat ID lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up all thirteen required children by ID, in a fixed order,
 * and constructs the binding only after every lookup succeeds. The first lookup that returns null
 * ends the search with a NullPointerException that names that view's resource, so a layout lacking
 * one of these views fails when it is bound.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;
import snap.ai.alledor.widget.EnhanceEditorView;

public final class ActivityEnhanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnBeforeAndAfter;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnTryFree;

  @NonNull
  public final FrameLayout enhanceLayout;

  @NonNull
  public final EnhanceEditorView enhanceView;

  @NonNull
  public final ConstraintLayout layoutProCard;

  @NonNull
  public final ConstraintLayout layoutTopBar;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final FrameLayout popLayout;

  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvProCard1;

  @NonNull
  public final AppCompatTextView tvProCard2;

  /**
   * Private, so instances come only from bind, and only after every argument has been checked for
   * null.
   */
  private ActivityEnhanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnBeforeAndAfter,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView btnTryFree,
      @NonNull FrameLayout enhanceLayout, @NonNull EnhanceEditorView enhanceView,
      @NonNull ConstraintLayout layoutProCard, @NonNull ConstraintLayout layoutTopBar,
      @NonNull FrameLayout notch, @NonNull FrameLayout popLayout, @NonNull View topSpace,
      @NonNull AppCompatTextView tvProCard1, @NonNull AppCompatTextView tvProCard2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBeforeAndAfter = btnBeforeAndAfter;
    this.btnSave = btnSave;
    this.btnTryFree = btnTryFree;
    this.enhanceLayout = enhanceLayout;
    this.enhanceView = enhanceView;
    this.layoutProCard = layoutProCard;
    this.layoutTopBar = layoutTopBar;
    this.notch = notch;
    this.popLayout = popLayout;
    this.topSpace = topSpace;
    this.tvProCard1 = tvProCard1;
    this.tvProCard2 = tvProCard2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnhanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root receives no layout params from a parent and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so that root is
    // always the layout's own root view and never the parent; attaching is then done by hand. The
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enhance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnhanceBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Every null lookup breaks out of this labeled block to the throw below. The block is left
    // normally only through the return at its end.
    missingId: {
      id = R.id.btnBack;
      // The cast is checked only at run time: a view of another class that carries this ID causes
      // a ClassCastException rather than the missing-view error.
      AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBeforeAndAfter;
      AppCompatTextView btnBeforeAndAfter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBeforeAndAfter == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnTryFree;
      AppCompatTextView btnTryFree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTryFree == null) {
        break missingId;
      }

      id = R.id.enhanceLayout;
      FrameLayout enhanceLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (enhanceLayout == null) {
        break missingId;
      }

      id = R.id.enhanceView;
      EnhanceEditorView enhanceView = (EnhanceEditorView) ViewBindings.findChildViewById(rootView, id);
      if (enhanceView == null) {
        break missingId;
      }

      id = R.id.layoutProCard;
      ConstraintLayout layoutProCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutProCard == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      ConstraintLayout layoutTopBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.popLayout;
      FrameLayout popLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.top_space;
      // Kept as a plain View with no cast, so any view class is accepted under top_space.
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvProCard1;
      AppCompatTextView tvProCard1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProCard1 == null) {
        break missingId;
      }

      id = R.id.tvProCard2;
      AppCompatTextView tvProCard2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProCard2 == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found. A layout whose root is not a
      // ConstraintLayout fails at this point with a ClassCastException.
      return new ActivityEnhanceBinding((ConstraintLayout) rootView, btnBack, btnBeforeAndAfter,
          btnSave, btnTryFree, enhanceLayout, enhanceView, layoutProCard, layoutTopBar, notch,
          popLayout, topSpace, tvProCard1, tvProCard2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. If btnSave is absent,
    // id still holds R.id.btnSave, and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
