/*
 * Binds the fragment_splash_guide_select layout, a ConstraintLayout root with an exit image, a
 * RecyclerView and a title text view. inflate creates the tree and bind looks up those three
 * children in order, throwing on the first one missing, so only fully resolved bindings reach
 * callers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentSplashGuideSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnExit;

  /**
   * The binding sets nothing on the RecyclerView; any adapter setup is left to the code that uses
   * it.
   */
  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentSplashGuideSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnExit, @NonNull RecyclerView rvFunction,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.rvFunction = rvFunction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashGuideSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashGuideSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to LayoutInflater with attachToRoot false so it can shape layout params;
    // attaching is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash_guide_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashGuideSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnExit;
      AppCompatImageView btnExit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnExit);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.rvFunction;
      RecyclerView rvFunction = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvFunction);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentSplashGuideSelectBinding((ConstraintLayout) rootView, btnExit, rvFunction,
          tvTitle);
    }
    // Example: with btnExit present and rvFunction absent, id equals R.id.rvFunction and tvTitle
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
