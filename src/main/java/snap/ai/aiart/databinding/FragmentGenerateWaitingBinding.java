/*
 * Turns the fragment_generate_waiting layout into one object with a typed field for each required
 * view, so callers can reach those views without looking them up again. Callers either use
 * inflate, which builds a detached tree and passes its root to bind, or call bind on a root they
 * already hold. bind looks up every child by ID in a fixed order. It wraps the seven image slots
 * and the top bar in their own nested bindings, then hands everything to the private constructor.
 * Every field is final, so one instance stays tied to the single view tree it was built from.
 */
package snap.ai.aiart.databinding;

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

public final class FragmentGenerateWaitingBinding implements ViewBinding {
   /**
    * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
    * cast to ConstraintLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final AppCompatTextView btnTurnOnNotification;

   /**
    * The seven iv* fields hold nested bindings, not views. Each wraps one included image item, so
    * that item's inner views are reached through the nested binding's own fields.
    */
   @NonNull
   public final ItemGenerateWaitingImageBinding ivCenter;

   @NonNull
   public final ItemGenerateWaitingImageBinding ivCenterBottom;

   @NonNull
   public final ItemGenerateWaitingImageBinding ivCenterTop;

   @NonNull
   public final ItemGenerateWaitingImageBinding ivLeftBottom;

   @NonNull
   public final ItemGenerateWaitingImageBinding ivLeftTop;

   @NonNull
   public final ItemGenerateWaitingImageBinding ivRightBottom;

   @NonNull
   public final ItemGenerateWaitingImageBinding ivRightTop;

   @NonNull
   public final FrameLayout notch;

   /**
    * This is also a nested binding: the view found under top_bar is wrapped by
    * LayoutTopBarBinding.bind, and callers reach the bar's children through it.
    */
   @NonNull
   public final LayoutTopBarBinding topBar;

   @NonNull
   public final View topSpace;

   @NonNull
   public final AppCompatTextView tvCurrentlyInLine;

   @NonNull
   public final AppCompatTextView tvTips;

   @NonNull
   public final AppCompatTextView tvWaitingTime;

   @NonNull
   public final View viewBottom;

   /**
    * The constructor is private, so every instance comes from bind. That guarantees each argument
    * was found before the object exists.
    */
   private FragmentGenerateWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnTurnOnNotification, @NonNull ItemGenerateWaitingImageBinding ivCenter,
      @NonNull ItemGenerateWaitingImageBinding ivCenterBottom,
      @NonNull ItemGenerateWaitingImageBinding ivCenterTop, @NonNull ItemGenerateWaitingImageBinding ivLeftBottom,
      @NonNull ItemGenerateWaitingImageBinding ivLeftTop,
      @NonNull ItemGenerateWaitingImageBinding ivRightBottom,
      @NonNull ItemGenerateWaitingImageBinding ivRightTop, @NonNull FrameLayout notch,
      @NonNull LayoutTopBarBinding topBar, @NonNull View topSpace,
      @NonNull AppCompatTextView tvCurrentlyInLine, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvWaitingTime, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnTurnOnNotification = btnTurnOnNotification;
    this.ivCenter = ivCenter;
    this.ivCenterBottom = ivCenterBottom;
    this.ivCenterTop = ivCenterTop;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftTop = ivLeftTop;
    this.ivRightBottom = ivRightBottom;
    this.ivRightTop = ivRightTop;
    this.notch = notch;
    this.topBar = topBar;
    this.topSpace = topSpace;
    this.tvCurrentlyInLine = tvCurrentlyInLine;
    this.tvTips = tvTips;
    this.tvWaitingTime = tvWaitingTime;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is returned detached, and because no parent is
    // given, the XML layout params of the layout's top view are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. Inflating with true would return the parent
    // instead of the layout's own root. Here the parent only supplies layout params, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_generate_waiting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is added before bind runs, and bind searches only below the root, so the
    // order does not change which views are found.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateWaitingBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When a lookup fails, the code after the labeled
    // block still knows which view was missing.
    int id;
    // Any break leaves this block and goes to the error code at its end. Reaching the return
    // inside means every required view was found.
    missingId: {
      id = R.id.btn_turn_on_notification;
      // The cast assumes the layout declares this ID with this type. A view of another type under
      // the same ID throws ClassCastException here, not the missing-view error.
      AppCompatTextView btnTurnOnNotification = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_turn_on_notification);
      if (btnTurnOnNotification == null) {
        break missingId;
      }

      id = R.id.iv_center;
      View ivCenter = ViewBindings.findChildViewById(rootView, R.id.iv_center);
      if (ivCenter == null) {
        break missingId;
      }
      // The found include root is wrapped immediately, before the next lookup, so a later missing
      // ID still stops the whole bind.
      ItemGenerateWaitingImageBinding binding_ivCenter = ItemGenerateWaitingImageBinding.bind(ivCenter);

      id = R.id.iv_center_bottom;
      View ivCenterBottom = ViewBindings.findChildViewById(rootView, R.id.iv_center_bottom);
      if (ivCenterBottom == null) {
        break missingId;
      }
      ItemGenerateWaitingImageBinding binding_ivCenterBottom = ItemGenerateWaitingImageBinding.bind(ivCenterBottom);

      id = R.id.iv_center_top;
      View ivCenterTop = ViewBindings.findChildViewById(rootView, R.id.iv_center_top);
      if (ivCenterTop == null) {
        break missingId;
      }
      ItemGenerateWaitingImageBinding binding_ivCenterTop = ItemGenerateWaitingImageBinding.bind(ivCenterTop);

      id = R.id.iv_left_bottom;
      View ivLeftBottom = ViewBindings.findChildViewById(rootView, R.id.iv_left_bottom);
      if (ivLeftBottom == null) {
        break missingId;
      }
      ItemGenerateWaitingImageBinding binding_ivLeftBottom = ItemGenerateWaitingImageBinding.bind(ivLeftBottom);

      id = R.id.iv_left_top;
      View ivLeftTop = ViewBindings.findChildViewById(rootView, R.id.iv_left_top);
      if (ivLeftTop == null) {
        break missingId;
      }
      ItemGenerateWaitingImageBinding binding_ivLeftTop = ItemGenerateWaitingImageBinding.bind(ivLeftTop);

      id = R.id.iv_right_bottom;
      View ivRightBottom = ViewBindings.findChildViewById(rootView, R.id.iv_right_bottom);
      if (ivRightBottom == null) {
        break missingId;
      }
      ItemGenerateWaitingImageBinding binding_ivRightBottom = ItemGenerateWaitingImageBinding.bind(ivRightBottom);

      id = R.id.iv_right_top;
      View ivRightTop = ViewBindings.findChildViewById(rootView, R.id.iv_right_top);
      if (ivRightTop == null) {
        break missingId;
      }
      ItemGenerateWaitingImageBinding binding_ivRightTop = ItemGenerateWaitingImageBinding.bind(ivRightTop);

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.notch);
      if (notch == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_topBar = LayoutTopBarBinding.bind(topBar);

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, R.id.top_space);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_currently_in_line;
      AppCompatTextView tvCurrentlyInLine = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_currently_in_line);
      if (tvCurrentlyInLine == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_waiting_time;
      AppCompatTextView tvWaitingTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_waiting_time);
      if (tvWaitingTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, R.id.view_bottom);
      if (viewBottom == null) {
        break missingId;
      }

      return new FragmentGenerateWaitingBinding((ConstraintLayout) rootView, btnTurnOnNotification,
          binding_ivCenter, binding_ivCenterBottom, binding_ivCenterTop, binding_ivLeftBottom,
          binding_ivLeftTop, binding_ivRightBottom, binding_ivRightTop, notch, binding_topBar,
          topSpace, tvCurrentlyInLine, tvTips, tvWaitingTime, viewBottom);
    }
    // Example: if tv_tips is absent, id still holds R.id.tv_tips, getResourceName gives its
    // "package:id/tv_tips" form, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull result. If several views are
    // absent, only the first in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
