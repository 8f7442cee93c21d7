/*
 * Binds fragment_effect_video_list, whose root view is a RecyclerView and which has no views
 * looked up by id, so rv and the root are the same object. Both inflate overloads end in bind,
 * which only null-checks and casts the given view.
 */
package snap.ai.aiart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentEffectVideoListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentEffectVideoListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEffectVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEffectVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the RecyclerView root itself is returned; attaching it
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_effect_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEffectVideoListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast once and used for both fields; a root that is not a RecyclerView fails here with
    // ClassCastException.
    RecyclerView rv = (RecyclerView) rootView;

    return new FragmentEffectVideoListBinding((RecyclerView) rootView, rv);
  }
}
