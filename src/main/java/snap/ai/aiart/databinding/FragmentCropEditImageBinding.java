/*
 * Binds the fragment_crop_edit_image layout, whose root is a ConstraintLayout, to typed fields for
 * seven views inside it, among them a CropEditorView, a LottieAnimationView and a RecyclerView.
 * Both inflate overloads inflate the layout and hand the root to bind. bind resolves each id in
 * turn and builds the object through the private constructor only when all seven are present. A
 * missing id stops the lookups and raises a NullPointerException carrying that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;
import snap.ai.alledor.snap.view.crop.CropEditorView;

public final class FragmentCropEditImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final CropEditorView cropView;

  @NonNull
  public final LottieAnimationView loadingLayout;

  @NonNull
  public final RecyclerView ratioRv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * A ConstraintLayout nested under the root and separate from rootView itself, found by the id
   * top_bar.
   */
  @NonNull
  public final ConstraintLayout topBar;

  private FragmentCropEditImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull AppCompatTextView btnNext,
      @NonNull CropEditorView cropView, @NonNull LottieAnimationView loadingLayout,
      @NonNull RecyclerView ratioRv, @NonNull AppCompatTextView titleTv,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnNext = btnNext;
    this.cropView = cropView;
    this.loadingLayout = loadingLayout;
    this.ratioRv = ratioRv;
    this.titleTv = titleTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the returned view is the layout root that bind expects;
    // attaching, when asked, is done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_crop_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropEditImageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still set to the id that failed, which
    // skips the constructor call.
    missingId: {
      // The checks follow field order, so with both back_iv and top_bar absent, only back_iv is
      // reported.
      id = R.id.back_iv;
      AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatTextView btnNext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cropView;
      // The cast assumes the view under cropView is a CropEditorView; a different class there
      // fails with ClassCastException rather than the missing-view error.
      CropEditorView cropView = (CropEditorView) ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LottieAnimationView loadingLayout = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.ratio_rv;
      RecyclerView ratioRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ratioRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must be given the root of this layout, not
      // one of its children.
      return new FragmentCropEditImageBinding((ConstraintLayout) rootView, backIv, btnNext, cropView,
          loadingLayout, ratioRv, titleTv, topBar);
    }
    // Turns the integer id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
