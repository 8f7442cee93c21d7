/*
 * Inflates or wraps the layout R.layout.c7 and exposes its ConstraintLayout root, two text
 * buttons, a RecyclerView, text and spacer views, and eight nested card bindings. The cards come
 * in four pairs, each with a regular ItemGuideModelCardBinding and an
 * ItemGuideModelCardLargeBinding, and each card wraps an included sub-layout found by id. Both
 * inflate overloads end in bind. bind performs its lookups in one fixed order and throws at the
 * first id it cannot find, so a returned object has every field non-null. Callers use getRoot to
 * place the tree and reach into a card's own fields through the nested binding.
 */
package snap.ai.alledor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import snap.ai.aiart.databinding.ItemGuideModelCardBinding;
import snap.ai.aiart.databinding.ItemGuideModelCardLargeBinding;

import snap.ai.aiart.R;

public final class FragmentGuideModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatTextView btnSkip;

  /**
   * Wraps the included card found under R.id.np; its child views are reached through this binding,
   * not through fields of this class.
   */
  @NonNull
  public final ItemGuideModelCardBinding itemPickModel1;

  /**
   * Large counterpart of itemPickModel1, bound from the separate view under R.id.nq.
   */
  @NonNull
  public final ItemGuideModelCardLargeBinding itemPickModel1Large;

  @NonNull
  public final ItemGuideModelCardBinding itemPickModel2;

  @NonNull
  public final ItemGuideModelCardLargeBinding itemPickModel2Large;

  @NonNull
  public final ItemGuideModelCardBinding itemPickModel3;

  @NonNull
  public final ItemGuideModelCardLargeBinding itemPickModel3Large;

  @NonNull
  public final ItemGuideModelCardBinding itemPickModel4;

  @NonNull
  public final ItemGuideModelCardLargeBinding itemPickModel4Large;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final RecyclerView rvModel;

  /**
   * Held as a plain View because bind does not cast it; only its presence is required.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  private FragmentGuideModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull AppCompatTextView btnSkip,
      @NonNull ItemGuideModelCardBinding itemPickModel1,
      @NonNull ItemGuideModelCardLargeBinding itemPickModel1Large,
      @NonNull ItemGuideModelCardBinding itemPickModel2,
      @NonNull ItemGuideModelCardLargeBinding itemPickModel2Large,
      @NonNull ItemGuideModelCardBinding itemPickModel3,
      @NonNull ItemGuideModelCardLargeBinding itemPickModel3Large,
      @NonNull ItemGuideModelCardBinding itemPickModel4,
      @NonNull ItemGuideModelCardLargeBinding itemPickModel4Large, @NonNull FrameLayout notch,
      @NonNull RecyclerView rvModel, @NonNull View topSpace, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.itemPickModel1 = itemPickModel1;
    this.itemPickModel1Large = itemPickModel1Large;
    this.itemPickModel2 = itemPickModel2;
    this.itemPickModel2Large = itemPickModel2Large;
    this.itemPickModel3 = itemPickModel3;
    this.itemPickModel3Large = itemPickModel3Large;
    this.itemPickModel4 = itemPickModel4;
    this.itemPickModel4Large = itemPickModel4Large;
    this.notch = notch;
    this.rvModel = rvModel;
    this.topSpace = topSpace;
    this.tvContent = tvContent;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false because LayoutInflater returns the parent, not the new view, when
    // it attaches, and bind needs the inflated root; addView then attaches it, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.c7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideModelBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks to the throw below with id still set to that lookup's id. The
    // lookups run in the order written, so if both btnSkip and rvModel are absent, only R.id.h3 is
    // reported.
    missingId: {
      id = R.id.fz;
      AppCompatTextView btnContinue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.fz);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.h3;
      AppCompatTextView btnSkip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.h3);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.np;
      // The included card is fetched as a plain View and wrapped after the null check, so
      // ItemGuideModelCardBinding.bind is never handed null.
      View itemPickModel1View = ViewBindings.findChildViewById(rootView, R.id.np);
      if (itemPickModel1View == null) {
        break missingId;
      }
      // Any failure raised while binding the card's own children comes from
      // ItemGuideModelCardBinding.bind, not from the labelled block here.
      ItemGuideModelCardBinding itemPickModel1 = ItemGuideModelCardBinding.bind(itemPickModel1View);

      id = R.id.nq;
      // The large cards follow the same pattern as the regular ones, each under its own id: nq,
      // ns, nu and nw pair with np, nr, nt and nv.
      View itemPickModel1LargeView = ViewBindings.findChildViewById(rootView, R.id.nq);
      if (itemPickModel1LargeView == null) {
        break missingId;
      }
      // The large variant uses ItemGuideModelCardLargeBinding, so the view under nq must have the
      // large card's structure.
      ItemGuideModelCardLargeBinding itemPickModel1Large = ItemGuideModelCardLargeBinding.bind(itemPickModel1LargeView);

      id = R.id.nr;
      View itemPickModel2View = ViewBindings.findChildViewById(rootView, R.id.nr);
      if (itemPickModel2View == null) {
        break missingId;
      }
      ItemGuideModelCardBinding itemPickModel2 = ItemGuideModelCardBinding.bind(itemPickModel2View);

      id = R.id.ns;
      View itemPickModel2LargeView = ViewBindings.findChildViewById(rootView, R.id.ns);
      if (itemPickModel2LargeView == null) {
        break missingId;
      }
      ItemGuideModelCardLargeBinding itemPickModel2Large = ItemGuideModelCardLargeBinding.bind(itemPickModel2LargeView);

      id = R.id.nt;
      View itemPickModel3View = ViewBindings.findChildViewById(rootView, R.id.nt);
      if (itemPickModel3View == null) {
        break missingId;
      }
      ItemGuideModelCardBinding itemPickModel3 = ItemGuideModelCardBinding.bind(itemPickModel3View);

      id = R.id.nu;
      View itemPickModel3LargeView = ViewBindings.findChildViewById(rootView, R.id.nu);
      if (itemPickModel3LargeView == null) {
        break missingId;
      }
      ItemGuideModelCardLargeBinding itemPickModel3Large = ItemGuideModelCardLargeBinding.bind(itemPickModel3LargeView);

      id = R.id.nv;
      View itemPickModel4View = ViewBindings.findChildViewById(rootView, R.id.nv);
      if (itemPickModel4View == null) {
        break missingId;
      }
      ItemGuideModelCardBinding itemPickModel4 = ItemGuideModelCardBinding.bind(itemPickModel4View);

      id = R.id.nw;
      View itemPickModel4LargeView = ViewBindings.findChildViewById(rootView, R.id.nw);
      if (itemPickModel4LargeView == null) {
        break missingId;
      }
      ItemGuideModelCardLargeBinding itemPickModel4Large = ItemGuideModelCardLargeBinding.bind(itemPickModel4LargeView);

      id = R.id.uu;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.uu);
      if (notch == null) {
        break missingId;
      }

      id = R.id.xp;
      // The cast throws ClassCastException if the view under R.id.xp is not a RecyclerView. This
      // check differs from the null check, which only catches absence.
      RecyclerView rvModel = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.xp);
      if (rvModel == null) {
        break missingId;
      }

      id = R.id.a21;
      // No cast here, so any View type under R.id.a21 is accepted.
      View topSpace = ViewBindings.findChildViewById(rootView, R.id.a21);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.a2k;
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.a2k);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.a3m;
      AppCompatTextView tvTitle1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.a3m);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.a3n;
      AppCompatTextView tvTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.a3n);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; the seventeen
      // arguments must stay in the constructor's parameter order.
      return new FragmentGuideModelBinding((ConstraintLayout) rootView, btnContinue, btnSkip,
          itemPickModel1, itemPickModel1Large, itemPickModel2, itemPickModel2Large, itemPickModel3,
          itemPickModel3Large, itemPickModel4, itemPickModel4Large, notch, rvModel, topSpace,
          tvContent, tvTitle1, tvTitle2);
    }
    // getResourceName yields the package:type/entry form, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
