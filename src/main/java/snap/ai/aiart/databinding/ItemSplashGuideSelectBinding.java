/*
 * Binds the item_splash_guide_select layout, which has a ConstraintLayout root and five children:
 * an AppCompatImageView, a RoundedImageView from the roundedimageview library, a CardView and two
 * AppCompatTextView. Either inflate overload creates the view and passes it to bind. bind looks up
 * the children in a fixed order and builds the binding only when all five are present.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSplashGuideSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RoundedImageView ivImage;

  /**
   * This field is a CardView, not an image view, so code must use it through CardView's API. bind
   * casts to CardView to match the layout element.
   */
  @NonNull
  public final CardView ivPlaceholder;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTopContent;

  private ItemSplashGuideSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull RoundedImageView ivImage,
      @NonNull CardView ivPlaceholder, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTopContent) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.ivPlaceholder = ivPlaceholder;
    this.tvTitle = tvTitle;
    this.tvTopContent = tvTopContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplashGuideSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplashGuideSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_splash_guide_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplashGuideSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for every failed lookup. id is reassigned before each
    // search, so after a break it identifies exactly the view that was not found.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The cast needs the layout element to be RoundedImageView or a subclass of it. A different
      // view type throws ClassCastException instead of reaching the missing-view error.
      RoundedImageView ivImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      CardView ivPlaceholder = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_content;
      AppCompatTextView tvTopContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopContent == null) {
        break missingId;
      }

      return new ItemSplashGuideSelectBinding((ConstraintLayout) rootView, ivArrow, ivImage,
          ivPlaceholder, tvTitle, tvTopContent);
    }
    // For example, if iv_image is present but iv_placeholder is absent, the lookups stop there.
    // tv_title and tv_top_content are never searched, and the message names iv_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
