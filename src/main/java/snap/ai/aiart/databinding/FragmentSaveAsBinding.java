/*
 * Holds typed references to the views of the save-as screen so that callers can reach them without
 * doing their own lookups. A caller gets an instance from inflate, which builds the view tree and
 * passes its root to bind, or calls bind directly on a tree that already exists. bind resolves
 * each required id below the root in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. When every id is found, all the views go to the private
 * constructor, which stores them in final fields. The root also fills the container field, so
 * getRoot and container return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.SwitchButton;

/**
 * Implements ViewBinding, whose one required method is getRoot, so generic code can take any of
 * these bindings and reach its top view.
 */
public final class FragmentSaveAsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animNoWatermark;

  @NonNull
  public final LottieAnimationView animSaved;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final ConstraintLayout btnNoWatermark;

  @NonNull
  public final ConstraintLayout btnSave;

  /**
   * Not looked up by id: bind casts the root itself into this field, so container never appears in
   * the missing-view message.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout savedLoading;

  @NonNull
  public final SwitchButton switchBtnNoWatermark;

  /**
   * Typed as a plain View, so bind does no cast here and accepts any view class the layout places
   * under top_layout; topSpace below works the same way.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvNoWatermark;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSaveAs;

  /**
   * Private, so every instance comes through bind with all views already checked for null. The
   * arguments are positional and several share a type (five ConstraintLayout, three
   * AppCompatImageView, three AppCompatTextView), so two swapped arguments of the same type would
   * still compile.
   */
  private FragmentSaveAsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animNoWatermark, @NonNull LottieAnimationView animSaved,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatImageView btnHome, @NonNull ConstraintLayout btnNoWatermark,
      @NonNull ConstraintLayout btnSave, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivSave, @NonNull FrameLayout notch,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout savedLoading,
      @NonNull SwitchButton switchBtnNoWatermark, @NonNull View topLayout, @NonNull View topSpace,
      @NonNull AppCompatTextView tvNoWatermark, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSaveAs) {
    this.rootView = rootView;
    this.animNoWatermark = animNoWatermark;
    this.animSaved = animSaved;
    this.bottomLayout = bottomLayout;
    this.btnClose = btnClose;
    this.btnHome = btnHome;
    this.btnNoWatermark = btnNoWatermark;
    this.btnSave = btnSave;
    this.container = container;
    this.ivSave = ivSave;
    this.notch = notch;
    this.recyclerView = recyclerView;
    this.savedLoading = savedLoading;
    this.switchBtnNoWatermark = switchBtnNoWatermark;
    this.topLayout = topLayout;
    this.topSpace = topSpace;
    this.tvNoWatermark = tvNoWatermark;
    this.tvSave = tvSave;
    this.tvSaveAs = tvSaveAs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveAsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container, and the tree
    // stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. A given parent only supplies layout params for the root, and
    // attaching is done by hand below, so bind sees the same tree either way. With attachToParent
    // true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_save_as, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveAsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // Every failed check breaks out of this labelled block with id set to the failing lookup. The
    // only normal exit is the return at its end, so the lines after the block run only on failure.
    missingId: {
      id = R.id.anim_no_watermark;
      // findChildViewById searches the views below rootView. The cast throws ClassCastException if
      // the layout puts a different view class under this id, and the null check does not catch
      // that.
      LottieAnimationView animNoWatermark = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.anim_no_watermark);
      if (animNoWatermark == null) {
        break missingId;
      }

      id = R.id.anim_saved;
      LottieAnimationView animSaved = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.anim_saved);
      if (animSaved == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnHome;
      AppCompatImageView btnHome = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnHome);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnNoWatermark;
      ConstraintLayout btnNoWatermark = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.btnNoWatermark);
      if (btnNoWatermark == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ConstraintLayout btnSave = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so no id is recorded here. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException and the lookups after it never run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_save;
      AppCompatImageView ivSave = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_save);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.notch);
      if (notch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saved_loading;
      ConstraintLayout savedLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.saved_loading);
      if (savedLoading == null) {
        break missingId;
      }

      id = R.id.switch_btn_no_watermark;
      SwitchButton switchBtnNoWatermark = (SwitchButton) ViewBindings.findChildViewById(rootView, R.id.switch_btn_no_watermark);
      if (switchBtnNoWatermark == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, R.id.top_space);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_no_watermark;
      AppCompatTextView tvNoWatermark = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_watermark);
      if (tvNoWatermark == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_as;
      AppCompatTextView tvSaveAs = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_save_as);
      if (tvSaveAs == null) {
        break missingId;
      }

      // The root is cast again for the private root field; container already holds the same
      // object.
      return new FragmentSaveAsBinding((ConstraintLayout) rootView, animNoWatermark, animSaved,
          bottomLayout, btnClose, btnHome, btnNoWatermark, btnSave, container, ivSave, notch,
          recyclerView, savedLoading, switchBtnNoWatermark, topLayout, topSpace, tvNoWatermark,
          tvSave, tvSaveAs);
    }
    // Reached only through a break. For example, if anim_no_watermark is found but anim_saved is
    // not, id still holds R.id.anim_saved and getResourceName returns a name ending in
    // id/anim_saved. The lookups after that point are never tried, so only the first absent view
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
