/*
 * Binds fragment_main_avatar, whose two included sub-layouts are each wrapped in their own binding
 * class rather than exposed as raw views. inflate creates the tree and hands its root to bind,
 * which finds each include container by ID and delegates to that binding's bind.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentMainAvatarBinding implements ViewBinding {
    public final LayoutHasAvatarBinding layoutHasAvatar;
    public final LayoutNoAvatarBinding layoutNoAvatar;

    private final ConstraintLayout rootView;

    private FragmentMainAvatarBinding(ConstraintLayout constraintLayout, LayoutHasAvatarBinding layoutHasAvatarBinding, LayoutNoAvatarBinding layoutNoAvatarBinding) {
        this.rootView = constraintLayout;
        this.layoutHasAvatar = layoutHasAvatarBinding;
        this.layoutNoAvatar = layoutNoAvatarBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMainAvatarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentMainAvatarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached so bind receives the layout root; attachToParent true with a null
        // viewGroup throws on addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_main_avatar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentMainAvatarBinding bind(View view) {
        int i = R.id.layout_has_avatar;
        // The has-avatar binding is built before the no-avatar lookup, so
        // LayoutHasAvatarBinding.bind runs even when the no-avatar container turns out to be
        // missing.
        View hasAvatarView = ViewBindings.findChildViewById(view, R.id.layout_has_avatar);
        if (hasAvatarView != null) {
            LayoutHasAvatarBinding bind = LayoutHasAvatarBinding.bind(hasAvatarView);
            int i2 = R.id.layout_no_avatar;
            View noAvatarView = ViewBindings.findChildViewById(view, R.id.layout_no_avatar);
            if (noAvatarView != null) {
                return new FragmentMainAvatarBinding((ConstraintLayout) view, bind, LayoutNoAvatarBinding.bind(noAvatarView));
            }
            // Points i at the second ID so the exception below names layout_no_avatar rather than
            // layout_has_avatar when only the second container is absent.
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
