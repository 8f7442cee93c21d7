/*
 * Binds the Pro trial dialog layout, whose root is a FrameLayout, to eight required child views
 * held in final fields. Inflating and wrapping both end in bind. bind looks each child up through
 * the androidx ViewBindings helper in a fixed order and builds the instance only once all are
 * present. A missing child ends the process with a NullPointerException naming its ID, so a caller
 * never receives a binding with null fields.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class FragmentProTrial7DialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting the view it was given, after all children are
   * found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LottieAnimationView ivImage;

  @NonNull
  public final ConstraintLayout layoutAnim;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextSwitcher tvTitle;

  /**
   * Private, so only bind creates instances and each argument reaching it has passed a null check.
   */
  private FragmentProTrial7DialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnOk,
      @NonNull AppCompatImageView ivIcon, @NonNull LottieAnimationView ivImage,
      @NonNull ConstraintLayout layoutAnim, @NonNull LinearLayout layoutDialog,
      @NonNull AppCompatTextView tvContent, @NonNull TextSwitcher tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.layoutAnim = layoutAnim;
    this.layoutDialog = layoutDialog;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProTrial7DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProTrial7DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand on the next line rather than by the inflater; when it is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_pro_trial7_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProTrial7DialogBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    // Each step first stores the sought ID in id, so breaking out of this block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatTextView btnOk =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // A view under iv_image that is not a LottieAnimationView throws ClassCastException here
      // rather than reaching the missing-view path.
      LottieAnimationView ivImage =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_anim;
      ConstraintLayout layoutAnim =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_anim);
      if (layoutAnim == null) {
        break missingId;
      }

      id = R.id.layout_dialog;
      LinearLayout layoutDialog =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_dialog);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextSwitcher tvTitle = (TextSwitcher) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all eight lookups, so a root of another class fails here
      // only when every child exists.
      return new FragmentProTrial7DialogBinding((FrameLayout) rootView, btnClose, btnOk, ivIcon,
          ivImage, layoutAnim, layoutDialog, tvContent, tvTitle);
    }
    // For a layout lacking tv_title, id is R.id.tv_title and the message ends with its resource
    // name in package:id/tv_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
