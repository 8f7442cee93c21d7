/*
 * Gives typed access to the layout_has_avatar layout: a ConstraintLayout holding the rvResult
 * RecyclerView and the tvTitle text view. The inflate overloads create the tree and call bind.
 * bind looks up the two children and throws a NullPointerException naming the first one that is
 * absent.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class LayoutHasAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutHasAvatar;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutHasAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutHasAvatar, @NonNull RecyclerView rvResult,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layoutHasAvatar = layoutHasAvatar;
    this.rvResult = rvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHasAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHasAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_has_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHasAvatarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // findChildViewById searches below rootView but never matches the root itself, so this field
      // is taken straight from the root. It can never be reported missing, and a root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutHasAvatar = (ConstraintLayout) rootView;

      id = R.id.rvResult;
      RecyclerView rvResult = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvResult);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; this yields the same object as
      // layoutHasAvatar.
      return new LayoutHasAvatarBinding((ConstraintLayout) rootView, layoutHasAvatar, rvResult,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
