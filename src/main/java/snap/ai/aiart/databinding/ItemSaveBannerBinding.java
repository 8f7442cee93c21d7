/*
 * Binds the item_save_banner layout, a CardView whose children are two Lottie views (animItem and
 * ivPlaceholder), a retry image, a cover image, ivNew and ivPro images, and title and subtitle
 * text views. The inflate overloads inflate that layout and delegate to bind. bind checks all
 * eight children in sequence, stopping at the first absent one to throw with its resource name. A
 * binding is returned only when every field can be filled, which is why the fields are declared
 * non-null.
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

public final class ItemSaveBannerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower CardView type, so callers can use
   * card APIs without casting.
   */
  @NonNull
  private final CardView rootView;

  /**
   * One of two Lottie views in this layout; ivPlaceholder is the other, and the binding starts
   * neither of them.
   */
  @NonNull
  public final LottieAnimationView animItem;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSaveBannerBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animItem, @NonNull AppCompatImageView btnRetry,
      @NonNull AppCompatImageView coverIv, @NonNull AppCompatImageView ivNew,
      @NonNull LottieAnimationView ivPlaceholder, @NonNull AppCompatImageView ivPro,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animItem = animItem;
    this.btnRetry = btnRetry;
    this.coverIv = coverIv;
    this.ivNew = ivNew;
    this.ivPlaceholder = ivPlaceholder;
    this.ivPro = ivPro;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_ attributes produce no
    // LayoutParams until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: passing the parent gives the root LayoutParams of the
    // parent's type, and attaching is decided separately just below.
    View root = inflater.inflate(R.layout.item_save_banner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with attachToParent true fails here before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaveBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared; if both animItem and tvTitle were
      // absent, only animItem would be named.
      id = R.id.animItem;
      LottieAnimationView animItem = ViewBindings.findChildViewById(rootView, id);
      if (animItem == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      AppCompatImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.coverIv;
      AppCompatImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      // The failure path reads id after the break, so id must be set before each lookup for the
      // message to name the right view.
      id = R.id.iv_new;
      AppCompatImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      AppCompatImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast comes last, so a root of another type raises ClassCastException only
      // after all eight children were found.
      return new ItemSaveBannerBinding((CardView) rootView, animItem, btnRetry, coverIv, ivNew,
          ivPlaceholder, ivPro, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing child with NullPointerException, not a checked exception, so callers need
    // no throws clause and may not expect it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
