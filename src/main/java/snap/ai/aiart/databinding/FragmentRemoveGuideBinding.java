/*
 * Binds the fragment_remove_guide layout to typed view references. inflate builds the view tree
 * from the layout resource, and bind then finds the back image, the title text and the top bar by
 * ID. All three are stored with the LinearLayout root in one holder whose public final fields and
 * getRoot give callers direct access, so every lookup happens only once.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentRemoveGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topBar;

  private FragmentRemoveGuideBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull TextView titleTv,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.titleTv = titleTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoveGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the XML root's layout params are not resolved
    // against any container and the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // which is the view bind expects; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_remove_guide, parent, false);
    // Attaching is done by hand here, and parent must then be non-null or addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is an early exit: id is set before each lookup, so a missing view breaks
    // out with id naming that first absent view, while a view of the wrong class fails its cast
    // instead.
    missingId: {
      id = R.id.back_iv;
      AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentRemoveGuideBinding((LinearLayout) rootView, backIv, titleTv, topBar);
    }
    // getResourceName expands the int ID into its full resource name, so the message names the
    // missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
