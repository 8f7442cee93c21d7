/*
 * Binds the remove-guide layout: it inflates it and resolves seventeen of its views by ID into
 * public final fields, with the root kept behind getRoot. Both inflate overloads end in bind,
 * which is also the only path to an instance because the constructor is private. bind checks every
 * lookup before constructing, so a binding object never exists with a null field, and the first
 * absent view stops the work with an exception naming it. Each widget is cast to its field's
 * class, so the layout must declare a matching type for each ID.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class LayoutRemoveGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton boxBtn;

  /**
   * Typed as View with no cast, like goLayout and sizeLayout, so whatever widget carries this ID
   * is accepted.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final ConstraintLayout controlLayout;

  /**
   * Found by its own ID; the binding stores no link between this group and the four RadioButton
   * fields.
   */
  @NonNull
  public final RadioGroup controlRg;

  @NonNull
  public final ConstraintLayout drawLayout;

  @NonNull
  public final RadioButton eraserBtn;

  @NonNull
  public final View goLayout;

  @NonNull
  public final RadioButton lassoBtn;

  @NonNull
  public final RadioButton penBtn;

  @NonNull
  public final LinearLayout proLayout;

  @NonNull
  public final LottieAnimationView removeAnim;

  @NonNull
  public final TextView removeTip;

  @NonNull
  public final AppCompatTextView removeTitle;

  @NonNull
  public final View sizeLayout;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tryTv;

  /**
   * Only bind calls this, after the root and each of the seventeen views have been found.
   */
  private LayoutRemoveGuideBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton boxBtn,
      @NonNull View clickView, @NonNull AppCompatImageView closeIv,
      @NonNull ConstraintLayout controlLayout, @NonNull RadioGroup controlRg,
      @NonNull ConstraintLayout drawLayout, @NonNull RadioButton eraserBtn, @NonNull View goLayout,
      @NonNull RadioButton lassoBtn, @NonNull RadioButton penBtn, @NonNull LinearLayout proLayout,
      @NonNull LottieAnimationView removeAnim, @NonNull TextView removeTip,
      @NonNull AppCompatTextView removeTitle, @NonNull View sizeLayout, @NonNull TextView tipTv,
      @NonNull TextView tryTv) {
    this.rootView = rootView;
    this.boxBtn = boxBtn;
    this.clickView = clickView;
    this.closeIv = closeIv;
    this.controlLayout = controlLayout;
    this.controlRg = controlRg;
    this.drawLayout = drawLayout;
    this.eraserBtn = eraserBtn;
    this.goLayout = goLayout;
    this.lassoBtn = lassoBtn;
    this.penBtn = penBtn;
    this.proLayout = proLayout;
    this.removeAnim = removeAnim;
    this.removeTip = removeTip;
    this.removeTitle = removeTitle;
    this.sizeLayout = sizeLayout;
    this.tipTv = tipTv;
    this.tryTv = tryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemoveGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemoveGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only guides layout parameters here. Attaching is done separately
    // below so that bind always receives the inflated layout root; inflating with attachToRoot
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.layout_remove_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemoveGuideBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The ID is stored in id before each lookup, so a break leaves the failing view's ID
      // available after the block.
      id = R.id.box_btn;
      RadioButton boxBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (boxBtn == null) {
        break missingId;
      }

      id = R.id.click_view;
      // No cast here, so this step can fail only by the view being absent, never with a
      // ClassCastException.
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.close_iv;
      AppCompatImageView closeIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.control_layout;
      ConstraintLayout controlLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.control_rg;
      RadioGroup controlRg = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (controlRg == null) {
        break missingId;
      }

      id = R.id.draw_layout;
      ConstraintLayout drawLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawLayout == null) {
        break missingId;
      }

      id = R.id.eraser_btn;
      RadioButton eraserBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (eraserBtn == null) {
        break missingId;
      }

      id = R.id.go_layout;
      View goLayout = ViewBindings.findChildViewById(rootView, id);
      if (goLayout == null) {
        break missingId;
      }

      id = R.id.lasso_btn;
      RadioButton lassoBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (lassoBtn == null) {
        break missingId;
      }

      id = R.id.pen_btn;
      RadioButton penBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (penBtn == null) {
        break missingId;
      }

      id = R.id.pro_layout;
      LinearLayout proLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (proLayout == null) {
        break missingId;
      }

      id = R.id.remove_anim;
      LottieAnimationView removeAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (removeAnim == null) {
        break missingId;
      }

      id = R.id.remove_tip;
      TextView removeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (removeTip == null) {
        break missingId;
      }

      id = R.id.remove_title;
      AppCompatTextView removeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (removeTitle == null) {
        break missingId;
      }

      id = R.id.size_layout;
      View sizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.try_tv;
      TextView tryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tryTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. If it is another type, this throws
      // ClassCastException even though every child lookup succeeded.
      return new LayoutRemoveGuideBinding((ConstraintLayout) rootView, boxBtn, clickView, closeIv,
          controlLayout, controlRg, drawLayout, eraserBtn, goLayout, lassoBtn, penBtn, proLayout,
          removeAnim, removeTip, removeTitle, sizeLayout, tipTv, tryTv);
    }
    // Runs only after a break. With id still set to, say, R.id.pen_btn, the message ends with that
    // ID's full resource name, and the exception is an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
