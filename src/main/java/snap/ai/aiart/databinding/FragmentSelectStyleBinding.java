/*
 * Holds typed references to the style-selection layout, including a nested binding for its
 * included top bar. inflate builds the tree detached, adds it to the parent only on request, and
 * passes the root to bind. bind looks up nine ids below the root in order and builds the top-bar
 * binding as soon as its include root is found. It throws a NullPointerException naming the first
 * absent id; otherwise it hands everything to the private constructor.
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

public final class FragmentSelectStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatTextView btnSkip;

  /**
   * Found by id below the root rather than taken from the root itself, so this field and getRoot
   * refer to different views.
   */
  @NonNull
  public final ConstraintLayout fragmentSelectStyle;

  @NonNull
  public final View ivTransition;

  @NonNull
  public final View layoutBottom;

  /**
   * A nested binding, so the top bar's inner views are reached through this object.
   */
  @NonNull
  public final LayoutTopBarBinding layoutTop;

  @NonNull
  public final RecyclerView rvStyleList;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * ivTransition, layoutBottom and viewEmpty are typed as plain View, so bind casts none of them
   * and any view class is accepted under those ids.
   */
  @NonNull
  public final View viewEmpty;

  /**
   * Arguments are positional; three AppCompatTextView and three View parameters share types, so an
   * argument order mismatch would still compile.
   */
  private FragmentSelectStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull AppCompatTextView btnSkip,
      @NonNull ConstraintLayout fragmentSelectStyle, @NonNull View ivTransition,
      @NonNull View layoutBottom, @NonNull LayoutTopBarBinding layoutTop,
      @NonNull RecyclerView rvStyleList, @NonNull AppCompatTextView tvTip, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.fragmentSelectStyle = fragmentSelectStyle;
    this.ivTransition = ivTransition;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.rvStyleList = rvStyleList;
    this.tvTip = tvTip;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with the parent used only for layout params, then adds the root by hand
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // Breaking out leaves id set to the lookup that failed; the return at the end of the block is
    // the only way out on success.
    missingId: {
      id = R.id.btn_continue;
      AppCompatTextView btnContinue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_continue);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatTextView btnSkip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_skip);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.fragment_select_style;
      ConstraintLayout fragmentSelectStyle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_select_style);
      if (fragmentSelectStyle == null) {
        break missingId;
      }

      id = R.id.iv_transition;
      // No cast, since the field is a plain View.
      View ivTransition = ViewBindings.findChildViewById(rootView, R.id.iv_transition);
      if (ivTransition == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }
      // Built immediately after its null check, so an exception from the nested bind propagates
      // from here and rv_style_list is not searched.
      LayoutTopBarBinding binding0Top = LayoutTopBarBinding.bind(layoutTop);

      id = R.id.rv_style_list;
      RecyclerView rvStyleList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_style_list);
      if (rvStyleList == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, R.id.view_empty);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all nine lookups succeed.
      return new FragmentSelectStyleBinding((ConstraintLayout) rootView, btnContinue, btnSkip,
          fragmentSelectStyle, ivTransition, layoutBottom, binding0Top, rvStyleList, tvTip,
          viewEmpty);
    }
    // For example, if rv_style_list is absent, the top-bar binding already built is discarded, id
    // holds R.id.rv_style_list, and tv_tip and view_empty are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
