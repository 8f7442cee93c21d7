/*
 * Gives callers the image and text child views of the layout_empty_credits layout as typed fields,
 * plus its ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind.
 * A caller that already holds an inflated tree can call bind directly. After construction the
 * instance only keeps the references it was given.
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
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class LayoutEmptyCreditsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCreditsEmpty;

  @NonNull
  public final AppCompatTextView tvCreditsEmpty;

  private LayoutEmptyCreditsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCreditsEmpty, @NonNull AppCompatTextView tvCreditsEmpty) {
    this.rootView = rootView;
    this.ivCreditsEmpty = ivCreditsEmpty;
    this.tvCreditsEmpty = tvCreditsEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent only supplies layout params, and attaching happens
    // through addView below, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_empty_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCreditsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The labelled block gives every failed lookup a single exit with break; because id is
    // assigned just before each lookup, it still holds the id that was not found when control
    // leaves the block.
    missingId: {
      id = R.id.ivCreditsEmpty;
      AppCompatImageView ivCreditsEmpty = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivCreditsEmpty);
      if (ivCreditsEmpty == null) {
        break missingId;
      }

      id = R.id.tvCreditsEmpty;
      AppCompatTextView tvCreditsEmpty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvCreditsEmpty);
      if (tvCreditsEmpty == null) {
        break missingId;
      }

      // Both children were found, but this cast throws ClassCastException if the view passed to
      // bind is not a ConstraintLayout.
      return new LayoutEmptyCreditsBinding((ConstraintLayout) rootView, ivCreditsEmpty,
          tvCreditsEmpty);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
