/*
 * Binds the item_result_thumb layout: a CardView holding a background view, cover, lock, mask and
 * retry images, and a Lottie loading animation. The inflate overloads call LayoutInflater and then
 * bind. bind resolves the six children in the order the fields are declared and builds the binding
 * only when every one is found, throwing on the first one it cannot find. Callers get public final
 * fields that cannot be null.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemResultThumbBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so a widget of any class carrying the bgView id satisfies the lookup.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatImageView coverIv;

  /**
   * Lottie view reached directly; this binding never starts or stops its animation.
   */
  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final AppCompatImageView lockIv;

  @NonNull
  public final AppCompatImageView maskIv;

  @NonNull
  public final AppCompatImageView retryIv;

  private ItemResultThumbBinding(@NonNull CardView rootView, @NonNull View bgView,
      @NonNull AppCompatImageView coverIv, @NonNull LottieAnimationView loadingView,
      @NonNull AppCompatImageView lockIv, @NonNull AppCompatImageView maskIv,
      @NonNull AppCompatImageView retryIv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.coverIv = coverIv;
    this.loadingView = loadingView;
    this.lockIv = lockIv;
    this.maskIv = maskIv;
    this.retryIv = retryIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unused, because LayoutInflater only
    // generates LayoutParams when it has a parent to ask.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the addView call below
    // attaches instead, and a null parent then fails at that call.
    View root = inflater.inflate(R.layout.item_result_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultThumbBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.bgView;
      // findChildViewById searches below rootView and returns null when nothing has the id, which
      // is the only case these checks catch; a match of the wrong class fails at the assignment
      // with ClassCastException.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.coverIv;
      AppCompatImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lockIv;
      AppCompatImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
        break missingId;
      }

      id = R.id.maskIv;
      AppCompatImageView maskIv = ViewBindings.findChildViewById(rootView, id);
      if (maskIv == null) {
        break missingId;
      }

      id = R.id.retryIv;
      AppCompatImageView retryIv = ViewBindings.findChildViewById(rootView, id);
      if (retryIv == null) {
        break missingId;
      }

      // The root is cast to CardView only after all six children are found, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new ItemResultThumbBinding((CardView) rootView, bgView, coverIv, loadingView, lockIv,
          maskIv, retryIv);
    }
    // The message names the first id that failed; it is thrown as NullPointerException, so callers
    // catching other exception types will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
