/*
 * Binds the item_portrait_recommend layout, a CardView root with a retry image, an image item, a
 * placeholder animation and a style name text view. inflate builds the tree and calls bind. bind
 * resolves each child in order and constructs the binding only when all of them exist; otherwise
 * it throws with the missing id's name. The container field and rootView are the same CardView.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemPortraitRecommendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatImageView imageItem;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final AppCompatTextView styleName;

  private ItemPortraitRecommendBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView btnRetry, @NonNull CardView container,
      @NonNull AppCompatImageView imageItem, @NonNull LottieAnimationView ivPlaceholder,
      @NonNull AppCompatTextView styleName) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.container = container;
    this.imageItem = imageItem;
    this.ivPlaceholder = ivPlaceholder;
    this.styleName = styleName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortraitRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortraitRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true relies on parent being non-null, because the add below is done by hand
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.item_portrait_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortraitRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first sets id, so a break leaves the failing id. For example, with btn_retry
    // present and image_item absent, id is R.id.image_item.
    missingId: {
      id = R.id.btn_retry;
      AppCompatImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // The container is the root card itself, taken by a cast because the child search only
      // covers descendants. id is not updated here, since this step cannot break out of the block.
      CardView container = (CardView) rootView;

      id = R.id.image_item;
      AppCompatImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.style_name;
      AppCompatTextView styleName = ViewBindings.findChildViewById(rootView, id);
      if (styleName == null) {
        break missingId;
      }

      return new ItemPortraitRecommendBinding((CardView) rootView, btnRetry, container, imageItem,
          ivPlaceholder, styleName);
    }
    // The resource name of the failing id becomes part of the NullPointerException message, so the
    // failure identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
