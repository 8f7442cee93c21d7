/*
 * Binds the nine required children of the fragment_pro_style_dialog layout to typed final fields
 * over a ConstraintLayout root. Either inflate overload creates the tree and passes its root to
 * bind. bind finds each id in turn, and the private constructor runs only when all nine are
 * present, so every field of an instance is non-null. The first absent id aborts binding with a
 * NullPointerException carrying that id's resource name.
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

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class FragmentProStyleDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animStyle;

  @NonNull
  public final AppCompatTextView btnJoinPro;

  @NonNull
  public final AppCompatTextView btnNotNow;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final CardView card;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final AppCompatImageView ivStyleName;

  /**
   * Plain View, since bind applies no cast to R.id.line, so any view class with that id satisfies
   * the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvStyleName;

  /**
   * Called only from bind once every argument has been found; the final fields keep the binding
   * pointing at the same views for its whole life.
   */
  private FragmentProStyleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animStyle, @NonNull AppCompatTextView btnJoinPro,
      @NonNull AppCompatTextView btnNotNow, @NonNull AppCompatImageView btnRetry,
      @NonNull CardView card, @NonNull LottieAnimationView ivPlaceholder,
      @NonNull AppCompatImageView ivStyleName, @NonNull View line,
      @NonNull AppCompatTextView tvStyleName) {
    this.rootView = rootView;
    this.animStyle = animStyle;
    this.btnJoinPro = btnJoinPro;
    this.btnNotNow = btnNotNow;
    this.btnRetry = btnRetry;
    this.card = card;
    this.ivPlaceholder = ivPlaceholder;
    this.ivStyleName = ivStyleName;
    this.line = line;
    this.tvStyleName = tvStyleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container, and the root's
   * layout_ attributes from XML are not applied here.
   */
  @NonNull
  public static FragmentProStyleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProStyleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the inflater returns the layout root rather than parent,
    // which bind needs; a non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_pro_style_dialog, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProStyleDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to the resource being sought; for example,
    // if card is missing, id holds R.id.card at the break, after anim_style through btn_retry have
    // already been found.
    missingId: {
      id = R.id.anim_style;
      LottieAnimationView animStyle = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animStyle == null) {
        break missingId;
      }

      id = R.id.btn_join_pro;
      AppCompatTextView btnJoinPro = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnJoinPro == null) {
        break missingId;
      }

      id = R.id.btn_not_now;
      AppCompatTextView btnNotNow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatImageView btnRetry = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.card;
      // Cast to CardView, so the view under this id must be that class or a subclass, otherwise
      // ClassCastException is thrown here.
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_style_name;
      AppCompatImageView ivStyleName = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStyleName == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_style_name;
      AppCompatTextView tvStyleName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStyleName == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentProStyleDialogBinding((ConstraintLayout) rootView, animStyle, btnJoinPro,
          btnNotNow, btnRetry, card, ivPlaceholder, ivStyleName, line, tvStyleName);
    }
    // The numeric id is turned into its resource name so the exception shows which layout id is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
