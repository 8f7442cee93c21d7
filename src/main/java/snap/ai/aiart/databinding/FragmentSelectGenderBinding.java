/*
 * Holds typed references to the gender-selection layout. Its included layouts, three gender
 * buttons and one top bar, are exposed as nested binding objects rather than raw views. inflate
 * builds the tree detached, adds it to the parent only on request, and passes the root to bind.
 * For each include, bind first checks the include's root view and then builds the nested binding
 * from it before moving on to the next id. The first absent id ends bind with a
 * NullPointerException that names it; otherwise all the parts go to the private constructor.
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

public final class FragmentSelectGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  /**
   * The three gender fields share one binding type. Which button each one covers depends only on
   * the include root that bind passed in: btn_gender_female, btn_gender_male or btn_gender_other.
   */
  @NonNull
  public final ItemGenderButtonBinding btnGenderFemale;

  @NonNull
  public final ItemGenderButtonBinding btnGenderMale;

  @NonNull
  public final ItemGenderButtonBinding btnGenderOther;

  @NonNull
  public final AppCompatImageView ivAvatars;

  @NonNull
  public final AppCompatImageView ivDot;

  /**
   * A nested binding for the included top bar, so the top bar's own views are reached through this
   * object and not through fields of this class.
   */
  @NonNull
  public final LayoutTopBarBinding layoutTop;

  @NonNull
  public final ConstraintLayout myAvatarsLayout;

  @NonNull
  public final AppCompatTextView tvMyAvatars;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments are positional, with four AppCompatTextView and three ItemGenderButtonBinding among
   * them, so a swapped pair of the same type would still compile and bind the wrong view.
   */
  private FragmentSelectGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnContinue,
      @NonNull ItemGenderButtonBinding btnGenderFemale,
      @NonNull ItemGenderButtonBinding btnGenderMale,
      @NonNull ItemGenderButtonBinding btnGenderOther, @NonNull AppCompatImageView ivAvatars,
      @NonNull AppCompatImageView ivDot, @NonNull LayoutTopBarBinding layoutTop,
      @NonNull ConstraintLayout myAvatarsLayout, @NonNull AppCompatTextView tvMyAvatars,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnGenderFemale = btnGenderFemale;
    this.btnGenderMale = btnGenderMale;
    this.btnGenderOther = btnGenderOther;
    this.ivAvatars = ivAvatars;
    this.ivDot = ivDot;
    this.layoutTop = layoutTop;
    this.myAvatarsLayout = myAvatarsLayout;
    this.tvMyAvatars = tvMyAvatars;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // Each break leaves this block with id set to the failing lookup. The return at its end is the
    // only normal exit.
    missingId: {
      id = R.id.btn_continue;
      AppCompatTextView btnContinue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_continue);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_gender_female;
      // Taken as a plain View because only the include's root is needed here; any typing of its
      // contents is left to the nested binding.
      View btnGenderFemale = ViewBindings.findChildViewById(rootView, R.id.btn_gender_female);
      if (btnGenderFemale == null) {
        break missingId;
      }
      // Built right after the null check, before the next lookup. Any exception from the nested
      // bind propagates from this line and is not turned into this method's missing-view message.
      ItemGenderButtonBinding binding0GenderFemale = ItemGenderButtonBinding.bind(btnGenderFemale);

      id = R.id.btn_gender_male;
      View btnGenderMale = ViewBindings.findChildViewById(rootView, R.id.btn_gender_male);
      if (btnGenderMale == null) {
        break missingId;
      }
      ItemGenderButtonBinding binding1GenderMale = ItemGenderButtonBinding.bind(btnGenderMale);

      id = R.id.btn_gender_other;
      View btnGenderOther = ViewBindings.findChildViewById(rootView, R.id.btn_gender_other);
      if (btnGenderOther == null) {
        break missingId;
      }
      ItemGenderButtonBinding binding2GenderOther = ItemGenderButtonBinding.bind(btnGenderOther);

      id = R.id.iv_avatars;
      AppCompatImageView ivAvatars = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatars);
      if (ivAvatars == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      AppCompatImageView ivDot = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_dot);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }
      // Same pattern as the gender buttons. The top bar's nested binding is built before
      // my_avatars_layout is searched.
      LayoutTopBarBinding binding3Top = LayoutTopBarBinding.bind(layoutTop);

      id = R.id.my_avatars_layout;
      ConstraintLayout myAvatarsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.my_avatars_layout);
      if (myAvatarsLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_avatars;
      AppCompatTextView tvMyAvatars = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_my_avatars);
      if (tvMyAvatars == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded, so a
      // wrong root type shows up as a ClassCastException only once all the views are found.
      return new FragmentSelectGenderBinding((ConstraintLayout) rootView, btnContinue,
          binding0GenderFemale, binding1GenderMale, binding2GenderOther, ivAvatars, ivDot,
          binding3Top, myAvatarsLayout, tvMyAvatars, tvTip, tvTitle);
    }
    // For example, if btn_gender_male is absent, id holds R.id.btn_gender_male. The female binding
    // already built is dropped, and the message names only btn_gender_male.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
