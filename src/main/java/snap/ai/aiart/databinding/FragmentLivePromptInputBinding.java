/*
 * Binds fragment_live_prompt_input to typed references for twelve children of its ConstraintLayout
 * root. These are a text input with a clear icon, a create control and its label, a limit counter,
 * a tab strip, header and notch frames, and several layout regions. inflate produces the tree,
 * attaches it to a parent if asked, and calls bind. bind resolves the ids in a fixed order inside
 * a labeled block. The first id it cannot find ends the search and is named in a
 * NullPointerException.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import snap.ai.aiart.R;

public final class FragmentLivePromptInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * A ConstraintLayout rather than a button widget; its label tvCreate is looked up separately
   * among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout btnCreate;

  /**
   * Typed as AppCompatEditText, so callers can read its editable text without casting.
   */
  @NonNull
  public final AppCompatEditText etInput;

  /**
   * footLayout, topLayout and topSpace are declared as plain View, so bind accepts a view of any
   * type under those ids.
   */
  @NonNull
  public final View footLayout;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final FrameLayout notch;

  /**
   * A Material Components TabLayout; bind casts to it, so another view type under tabScroll throws
   * ClassCastException.
   */
  @NonNull
  public final TabLayout tabScroll;

  @NonNull
  public final View topLayout;

  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvLimitTimes;

  @NonNull
  public final FrameLayout viewHeader;

  /**
   * Private; bind calls it only after all twelve children are non-null.
   */
  private FragmentLivePromptInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout btnCreate,
      @NonNull AppCompatEditText etInput, @NonNull View footLayout,
      @NonNull AppCompatImageView ivClear, @NonNull FrameLayout notch, @NonNull TabLayout tabScroll,
      @NonNull View topLayout, @NonNull View topSpace, @NonNull AppCompatTextView tvCreate,
      @NonNull AppCompatTextView tvLimitTimes, @NonNull FrameLayout viewHeader) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCreate = btnCreate;
    this.etInput = etInput;
    this.footLayout = footLayout;
    this.ivClear = ivClear;
    this.notch = notch;
    this.tabScroll = tabScroll;
    this.topLayout = topLayout;
    this.topSpace = topSpace;
    this.tvCreate = tvCreate;
    this.tvLimitTimes = tvLimitTimes;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePromptInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePromptInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching happens below and throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_live_prompt_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePromptInputBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path reports the one that failed. If etInput is
    // missing, for example, bottomLayout and btnCreate have passed and the message names etInput.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      ConstraintLayout btnCreate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.btnCreate);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.etInput);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.footLayout;
      // No cast, in line with the View type of footLayout.
      View footLayout = ViewBindings.findChildViewById(rootView, R.id.footLayout);
      if (footLayout == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivClear);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.notch);
      if (notch == null) {
        break missingId;
      }

      id = R.id.tabScroll;
      TabLayout tabScroll = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabScroll);
      if (tabScroll == null) {
        break missingId;
      }

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, R.id.topLayout);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, R.id.topSpace);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      AppCompatTextView tvCreate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvCreate);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvLimitTimes;
      AppCompatTextView tvLimitTimes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvLimitTimes);
      if (tvLimitTimes == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      FrameLayout viewHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.viewHeader);
      if (viewHeader == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentLivePromptInputBinding((ConstraintLayout) rootView, bottomLayout, btnCreate,
          etInput, footLayout, ivClear, notch, tabScroll, topLayout, topSpace, tvCreate,
          tvLimitTimes, viewHeader);
    }
    // getResourceName turns the recorded id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
