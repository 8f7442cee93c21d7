/*
 * Gives typed access to the twelve child views of the layout_history_empty layout and to its
 * ConstraintLayout root. Besides the ivEmpty image, the two title texts and the btnCreateNow
 * LinearLayout, it exposes plain View anchors, a Barrier, the cardsContainer layout and four
 * emptyCell views. Both inflate overloads create the tree and pass it to bind. bind checks each
 * child in a fixed order and stops at the first one that is absent.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class LayoutHistoryEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers must add their own cast to use any widget-specific method.
   */
  @NonNull
  public final View anchorBtnBottom;

  @NonNull
  public final View anchorCardsBottom;

  /**
   * bind casts this to Barrier, so a view of another type under barrier_mask_bottom throws
   * ClassCastException.
   */
  @NonNull
  public final Barrier barrierMaskBottom;

  /**
   * Bound as a LinearLayout, so code that treats it as a Button or TextView will not compile.
   */
  @NonNull
  public final LinearLayout btnCreateNow;

  @NonNull
  public final ConstraintLayout cardsContainer;

  /**
   * The four emptyCell fields are plain Views, found under the ids emptyCellBl, emptyCellBr,
   * emptyCellTl and emptyCellTr.
   */
  @NonNull
  public final View emptyCellBl;

  @NonNull
  public final View emptyCellBr;

  @NonNull
  public final View emptyCellTl;

  @NonNull
  public final View emptyCellTr;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatTextView tvEmptySubtitle;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  private LayoutHistoryEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchorBtnBottom, @NonNull View anchorCardsBottom,
      @NonNull Barrier barrierMaskBottom, @NonNull LinearLayout btnCreateNow,
      @NonNull ConstraintLayout cardsContainer, @NonNull View emptyCellBl,
      @NonNull View emptyCellBr, @NonNull View emptyCellTl, @NonNull View emptyCellTr,
      @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatTextView tvEmptySubtitle,
      @NonNull AppCompatTextView tvEmptyTitle) {
    this.rootView = rootView;
    this.anchorBtnBottom = anchorBtnBottom;
    this.anchorCardsBottom = anchorCardsBottom;
    this.barrierMaskBottom = barrierMaskBottom;
    this.btnCreateNow = btnCreateNow;
    this.cardsContainer = cardsContainer;
    this.emptyCellBl = emptyCellBl;
    this.emptyCellBr = emptyCellBr;
    this.emptyCellTl = emptyCellTl;
    this.emptyCellTr = emptyCellTr;
    this.ivEmpty = ivEmpty;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_history_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryEmptyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Every failed check breaks to the shared error path, and id still holds the value set just
    // before the failing lookup.
    missingId: {
      // Some ids here are snake_case, such as anchor_btn_bottom, and others are camelCase, such as
      // btnCreateNow, while every field is camelCase; the name in an error message can therefore
      // differ from the field name.
      id = R.id.anchor_btn_bottom;
      View anchorBtnBottom = ViewBindings.findChildViewById(rootView, R.id.anchor_btn_bottom);
      if (anchorBtnBottom == null) {
        break missingId;
      }

      id = R.id.anchor_cards_bottom;
      View anchorCardsBottom = ViewBindings.findChildViewById(rootView, R.id.anchor_cards_bottom);
      if (anchorCardsBottom == null) {
        break missingId;
      }

      id = R.id.barrier_mask_bottom;
      Barrier barrierMaskBottom = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier_mask_bottom);
      if (barrierMaskBottom == null) {
        break missingId;
      }

      id = R.id.btnCreateNow;
      LinearLayout btnCreateNow = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnCreateNow);
      if (btnCreateNow == null) {
        break missingId;
      }

      id = R.id.cards_container;
      ConstraintLayout cardsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cards_container);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.emptyCellBl;
      // Plain View lookups have no cast, so they can fail only when the view is absent, never on
      // its type.
      View emptyCellBl = ViewBindings.findChildViewById(rootView, R.id.emptyCellBl);
      if (emptyCellBl == null) {
        break missingId;
      }

      id = R.id.emptyCellBr;
      View emptyCellBr = ViewBindings.findChildViewById(rootView, R.id.emptyCellBr);
      if (emptyCellBr == null) {
        break missingId;
      }

      id = R.id.emptyCellTl;
      View emptyCellTl = ViewBindings.findChildViewById(rootView, R.id.emptyCellTl);
      if (emptyCellTl == null) {
        break missingId;
      }

      id = R.id.emptyCellTr;
      View emptyCellTr = ViewBindings.findChildViewById(rootView, R.id.emptyCellTr);
      if (emptyCellTr == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_subtitle;
      AppCompatTextView tvEmptySubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_empty_subtitle);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      AppCompatTextView tvEmptyTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_empty_title);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // Only the root cast remains, and it throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new LayoutHistoryEmptyBinding((ConstraintLayout) rootView, anchorBtnBottom,
          anchorCardsBottom, barrierMaskBottom, btnCreateNow, cardsContainer, emptyCellBl,
          emptyCellBr, emptyCellTl, emptyCellTr, ivEmpty, tvEmptySubtitle, tvEmptyTitle);
    }
    // Reached only through a break; for example, if cards_container is absent, the message ends
    // with the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
