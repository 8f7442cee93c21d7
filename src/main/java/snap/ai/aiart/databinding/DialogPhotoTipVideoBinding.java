/*
 * Gives typed access to the twenty-one child views of the dialog_photo_tip_video layout, held by a
 * LinearLayout root. Both inflate overloads end in bind, which walks the ids in alphabetical field
 * order, casts each found view to its declared class and passes them all positionally to the
 * private constructor. A single missing id aborts the whole bind with an exception naming that id;
 * there is no optional view and no fallback, so every id listed in bind must exist under the root.
 * The fields are final and public, so callers read them directly and cannot replace them.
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
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class DialogPhotoTipVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * The numbered fields errorTip1 to errorTip3, picError1 to picError3, ivMark1 to ivMark4 and
   * tvMark1 to tvMark4 are separate views. bind looks each one up by its own id, so nothing in
   * this class pairs, say, tvMark2 with ivMark2.
   */
  @NonNull
  public final AppCompatTextView errorTip1;

  @NonNull
  public final AppCompatTextView errorTip2;

  @NonNull
  public final AppCompatTextView errorTip3;

  @NonNull
  public final AppCompatImageView ivBadMark;

  @NonNull
  public final AppCompatImageView ivGoodMark;

  @NonNull
  public final AppCompatImageView ivGoodPhoto;

  @NonNull
  public final AppCompatImageView ivMark1;

  @NonNull
  public final AppCompatImageView ivMark2;

  @NonNull
  public final AppCompatImageView ivMark3;

  @NonNull
  public final AppCompatImageView ivMark4;

  /**
   * Typed as AppCompatTextView, so the view with id ok_tv must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView okTv;

  @NonNull
  public final AppCompatImageView picError1;

  @NonNull
  public final AppCompatImageView picError2;

  @NonNull
  public final AppCompatImageView picError3;

  @NonNull
  public final AppCompatTextView tvBadPhotos;

  @NonNull
  public final AppCompatTextView tvGoodPhoto;

  @NonNull
  public final AppCompatTextView tvMark1;

  @NonNull
  public final AppCompatTextView tvMark2;

  @NonNull
  public final AppCompatTextView tvMark3;

  @NonNull
  public final AppCompatTextView tvMark4;

  /**
   * Arguments are matched by position only. Many share a type, so swapping two AppCompatImageView
   * or AppCompatTextView arguments here or in the call from bind still compiles but wires fields
   * to the wrong views.
   */
  private DialogPhotoTipVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView errorTip1,
      @NonNull AppCompatTextView errorTip2, @NonNull AppCompatTextView errorTip3,
      @NonNull AppCompatImageView ivBadMark, @NonNull AppCompatImageView ivGoodMark,
      @NonNull AppCompatImageView ivGoodPhoto, @NonNull AppCompatImageView ivMark1,
      @NonNull AppCompatImageView ivMark2, @NonNull AppCompatImageView ivMark3,
      @NonNull AppCompatImageView ivMark4, @NonNull AppCompatTextView okTv,
      @NonNull AppCompatImageView picError1, @NonNull AppCompatImageView picError2,
      @NonNull AppCompatImageView picError3, @NonNull AppCompatTextView tvBadPhotos,
      @NonNull AppCompatTextView tvGoodPhoto, @NonNull AppCompatTextView tvMark1,
      @NonNull AppCompatTextView tvMark2, @NonNull AppCompatTextView tvMark3,
      @NonNull AppCompatTextView tvMark4) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.errorTip1 = errorTip1;
    this.errorTip2 = errorTip2;
    this.errorTip3 = errorTip3;
    this.ivBadMark = ivBadMark;
    this.ivGoodMark = ivGoodMark;
    this.ivGoodPhoto = ivGoodPhoto;
    this.ivMark1 = ivMark1;
    this.ivMark2 = ivMark2;
    this.ivMark3 = ivMark3;
    this.ivMark4 = ivMark4;
    this.okTv = okTv;
    this.picError1 = picError1;
    this.picError2 = picError2;
    this.picError3 = picError3;
    this.tvBadPhotos = tvBadPhotos;
    this.tvGoodPhoto = tvGoodPhoto;
    this.tvMark1 = tvMark1;
    this.tvMark2 = tvMark2;
    this.tvMark3 = tvMark3;
    this.tvMark4 = tvMark4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root comes back detached and
   * without parent-derived layout parameters.
   */
  @NonNull
  public static DialogPhotoTipVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView. The inflater itself is always
   * told not to attach, so the root is added at most once.
   */
  @NonNull
  public static DialogPhotoTipVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_photo_tip_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Cost grows with the view count: twenty-one separate searches below rootView, with bind
   * stopping at the first null.
   */
  @NonNull
  public static DialogPhotoTipVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.error_tip1;
      AppCompatTextView errorTip1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTip1 == null) {
        break missingId;
      }

      id = R.id.error_tip2;
      AppCompatTextView errorTip2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTip2 == null) {
        break missingId;
      }

      id = R.id.error_tip3;
      AppCompatTextView errorTip3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTip3 == null) {
        break missingId;
      }

      id = R.id.iv_bad_mark;
      AppCompatImageView ivBadMark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBadMark == null) {
        break missingId;
      }

      // Example: if the layout lacks iv_good_mark, the first five lookups succeed and id is left
      // as R.id.iv_good_mark. The error then names that id, and the fifteen later ids go
      // unchecked.
      id = R.id.iv_good_mark;
      AppCompatImageView ivGoodMark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoodMark == null) {
        break missingId;
      }

      id = R.id.iv_good_photo;
      AppCompatImageView ivGoodPhoto = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoodPhoto == null) {
        break missingId;
      }

      // ivMark1 to ivMark4 are each looked up separately. Adding another needs a field, a
      // constructor parameter, a lookup here and an argument in the constructor call, all kept in
      // the same order.
      id = R.id.iv_mark1;
      AppCompatImageView ivMark1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMark1 == null) {
        break missingId;
      }

      id = R.id.iv_mark2;
      AppCompatImageView ivMark2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMark2 == null) {
        break missingId;
      }

      id = R.id.iv_mark3;
      AppCompatImageView ivMark3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMark3 == null) {
        break missingId;
      }

      id = R.id.iv_mark4;
      AppCompatImageView ivMark4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMark4 == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      AppCompatTextView okTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.pic_error1;
      AppCompatImageView picError1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (picError1 == null) {
        break missingId;
      }

      id = R.id.pic_error2;
      AppCompatImageView picError2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (picError2 == null) {
        break missingId;
      }

      id = R.id.pic_error3;
      AppCompatImageView picError3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (picError3 == null) {
        break missingId;
      }

      id = R.id.tv_bad_photos;
      AppCompatTextView tvBadPhotos = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBadPhotos == null) {
        break missingId;
      }

      id = R.id.tv_good_photo;
      AppCompatTextView tvGoodPhoto = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPhoto == null) {
        break missingId;
      }

      id = R.id.tv_mark1;
      AppCompatTextView tvMark1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMark1 == null) {
        break missingId;
      }

      id = R.id.tv_mark2;
      AppCompatTextView tvMark2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMark2 == null) {
        break missingId;
      }

      id = R.id.tv_mark3;
      AppCompatTextView tvMark3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMark3 == null) {
        break missingId;
      }

      id = R.id.tv_mark4;
      AppCompatTextView tvMark4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMark4 == null) {
        break missingId;
      }

      // The root cast happens only here, after all twenty-one lookups, so a wrong root class
      // surfaces as ClassCastException only when every child was found.
      return new DialogPhotoTipVideoBinding((LinearLayout) rootView, btnClose, errorTip1, errorTip2,
          errorTip3, ivBadMark, ivGoodMark, ivGoodPhoto, ivMark1, ivMark2, ivMark3, ivMark4, okTv,
          picError1, picError2, picError3, tvBadPhotos, tvGoodPhoto, tvMark1, tvMark2, tvMark3,
          tvMark4);
    }
    // id holds the last value assigned before the break, which is exactly the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
