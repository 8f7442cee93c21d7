/*
 * Binds fragment_enhance_show, rooted in a ConstraintLayout, to seven views inside it: a Space, an
 * image view, a plain View, two LinearLayouts and two TextViews. Either inflate overload leads
 * into bind. bind looks the ids up in field order and builds the binding with the private
 * constructor only if every one is found. The first missing id ends the lookups with a
 * NullPointerException carrying its resource name.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentEnhanceShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An android.widget.Space, cast as such in bind.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout proLayout;

  /**
   * Typed as a plain TextView, so bind casts to TextView and accepts any subclass,
   * AppCompatTextView included.
   */
  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout watchAdLayout;

  private FragmentEnhanceShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull AppCompatImageView iv, @NonNull View line,
      @NonNull LinearLayout proLayout, @NonNull TextView tipTv, @NonNull TextView titleTv,
      @NonNull LinearLayout watchAdLayout) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.iv = iv;
    this.line = line;
    this.proLayout = proLayout;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
    this.watchAdLayout = watchAdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnhanceShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnhanceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root and not parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_enhance_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnhanceShowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom_space, iv, line, pro_layout, tip_tv, title_tv and watch_ad_layout in that
    // order; with both iv and title_tv missing, iv is reported because it is checked first.
    missingId: {
      id = R.id.bottom_space;
      Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.line;
      // line is a plain View, so only its absence can fail this step.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pro_layout;
      LinearLayout proLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (proLayout == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.watch_ad_layout;
      LinearLayout watchAdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (watchAdLayout == null) {
        break missingId;
      }

      // Only reached with all seven views found; the root cast requires a ConstraintLayout root.
      return new FragmentEnhanceShowBinding((ConstraintLayout) rootView, bottomSpace, iv, line,
          proLayout, tipTv, titleTv, watchAdLayout);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
