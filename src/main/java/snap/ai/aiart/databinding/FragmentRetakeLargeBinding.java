/*
 * Binds the fragment_retake_large layout: a ConstraintLayout root with ten child views, four
 * AppCompatImageViews, five AppCompatTextViews and a CardView. inflate builds the tree from the
 * resource, then bind finds the children by ID in a fixed order. It stops at the first missing
 * view and reports it by resource name in a NullPointerException. The resulting object only holds
 * references and sets no listeners or content on the views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentRetakeLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnCompare;

  /**
   * Typed as a text view rather than a Button, like the other four text fields that follow; click
   * handling comes from View itself.
   */
  @NonNull
  public final AppCompatTextView btnFacebook;

  @NonNull
  public final AppCompatTextView btnIns;

  @NonNull
  public final AppCompatTextView btnOther;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnWhatsApp;

  @NonNull
  public final AppCompatImageView ivOriginalImage;

  @NonNull
  public final AppCompatImageView ivResultImage;

  @NonNull
  public final CardView previewCard;

  /**
   * Private: only bind creates instances, after every argument has been found non-null.
   */
  private FragmentRetakeLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnCompare,
      @NonNull AppCompatTextView btnFacebook, @NonNull AppCompatTextView btnIns,
      @NonNull AppCompatTextView btnOther, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatTextView btnWhatsApp, @NonNull AppCompatImageView ivOriginalImage,
      @NonNull AppCompatImageView ivResultImage, @NonNull CardView previewCard) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCompare = btnCompare;
    this.btnFacebook = btnFacebook;
    this.btnIns = btnIns;
    this.btnOther = btnOther;
    this.btnSave = btnSave;
    this.btnWhatsApp = btnWhatsApp;
    this.ivOriginalImage = ivOriginalImage;
    this.ivResultImage = ivResultImage;
    this.previewCard = previewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetakeLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetakeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root that bind casts to
    // ConstraintLayout; passing parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_retake_large, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetakeLargeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break the error path knows which view was
    // missing.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCompare;
      AppCompatImageView btnCompare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      AppCompatTextView btnFacebook = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnIns;
      AppCompatTextView btnIns = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnIns == null) {
        break missingId;
      }

      id = R.id.btnOther;
      AppCompatTextView btnOther = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnWhatsApp;
      AppCompatTextView btnWhatsApp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      // Searches stop at the first miss: if iv_original_image is absent, iv_result_image and
      // preview_card are never looked up.
      id = R.id.iv_original_image;
      AppCompatImageView ivOriginalImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalImage == null) {
        break missingId;
      }

      id = R.id.iv_result_image;
      AppCompatImageView ivResultImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResultImage == null) {
        break missingId;
      }

      id = R.id.preview_card;
      CardView previewCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (previewCard == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups, so a root that is not a
      // ConstraintLayout but has every ID present throws ClassCastException rather than
      // NullPointerException.
      return new FragmentRetakeLargeBinding((ConstraintLayout) rootView, btnBack, btnCompare,
          btnFacebook, btnIns, btnOther, btnSave, btnWhatsApp, ivOriginalImage, ivResultImage,
          previewCard);
    }
    // The int ID of the first missing view is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
