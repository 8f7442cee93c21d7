/*
 * Wraps the create-style layout, whose root is a NestedScrollableHost containing one
 * ScrollRecyclerView. inflate creates the layout and calls bind, which finds that single child by
 * id and throws with its resource name if it is absent.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.NestedScrollableHost;
import snap.ai.aiart.widget.ScrollRecyclerView;

public final class FragmentCreateStyleBinding implements ViewBinding {
    @NonNull
    private final NestedScrollableHost rootView;

    @NonNull
    public final ScrollRecyclerView rv;

    /**
     * Private, so the only instances are those bind builds after rv has been found.
     */
    private FragmentCreateStyleBinding(@NonNull NestedScrollableHost rootView,
            @NonNull ScrollRecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public NestedScrollableHost getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params for the root; attaching waits for the
        // branch below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_create_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateStyleBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only id a failure can report is R.id.rv.
        missingId: {
            id = R.id.rv;
            ScrollRecyclerView rv = (ScrollRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The root must be a NestedScrollableHost for this cast, matching the type getRoot
            // returns.
            return new FragmentCreateStyleBinding((NestedScrollableHost) rootView, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
