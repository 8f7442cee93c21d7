/*
 * Inflates or wraps the layout R.layout.c9 and holds typed references to its ConstraintLayout root
 * and four required children. These use the same ids and types as FragmentGuideFirstBinding. Both
 * inflate overloads end in bind, which throws at the first id not found, so any returned object
 * has all fields set.
 */
package snap.ai.alledor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class FragmentGuideSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final ConstraintLayout btnContinueContainer;

  @NonNull
  public final AppCompatTextView tvText1;

  private FragmentGuideSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView anim, @NonNull AppCompatTextView btnContinue,
      @NonNull ConstraintLayout btnContinueContainer, @NonNull AppCompatTextView tvText1) {
    this.rootView = rootView;
    this.anim = anim;
    this.btnContinue = btnContinue;
    this.btnContinueContainer = btnContinueContainer;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because LayoutInflater returns the parent, not the new view, when it
    // attaches, and bind needs the inflated root; addView then attaches it, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.c9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideSecondBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up so a missing view can be named in the error.
    int id;
    // A lookup that finds nothing breaks to the throw below with id still set to that lookup's id;
    // e.g. if tvText1 is absent, id is R.id.a3i and the message names that entry.
    missingId: {
      id = R.id.df;
      LottieAnimationView anim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.df);
      if (anim == null) {
        break missingId;
      }

      id = R.id.fz;
      AppCompatTextView btnContinue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.fz);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.g0;
      ConstraintLayout btnContinueContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.g0);
      if (btnContinueContainer == null) {
        break missingId;
      }

      id = R.id.a3i;
      AppCompatTextView tvText1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.a3i);
      if (tvText1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentGuideSecondBinding((ConstraintLayout) rootView, anim, btnContinue,
          btnContinueContainer, tvText1);
    }
    // getResourceName yields the package:type/entry form, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
