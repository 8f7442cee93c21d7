/*
 * Binds fragment_main_avatar_new, whose tree holds an AppBarLayout, a TabLayout and its
 * ConstraintLayout container, two image views, a text view and a RecyclerView alongside a
 * CoordinatorLayout, and exposes each as a typed public field. inflate builds the tree without
 * attaching it, optionally adds it to the parent, and passes the layout root to bind. bind
 * resolves eight child IDs one after another, nesting each lookup inside the previous null check,
 * and constructs the binding only when all are found; the first missing ID aborts with a
 * NullPointerException naming it.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import snap.ai.aiart.R;

public final class FragmentMainAvatarNewBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final RecyclerView avatarRecyclerView;
    public final AppCompatTextView btnAvatar;
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatImageView ivAvatarBg;
    public final AppCompatImageView ivBanner;

    /**
     * The layout root, a separate object from tabLayoutContainer although both are
     * ConstraintLayouts; the constructor takes the root first and the container last.
     */
    private final ConstraintLayout rootView;
    public final TabLayout tabLayout;
    public final ConstraintLayout tabLayoutContainer;

    /**
     * Parameter order must match the call in bind, since two pairs share a type (ConstraintLayout
     * twice, AppCompatImageView twice) and a swap would compile but bind the wrong views.
     */
    private FragmentMainAvatarNewBinding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView, CoordinatorLayout coordinatorLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TabLayout tabLayout, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.appBarLayout = appBarLayout;
        this.avatarRecyclerView = recyclerView;
        this.btnAvatar = appCompatTextView;
        this.coordinatorLayout = coordinatorLayout;
        this.ivAvatarBg = appCompatImageView;
        this.ivBanner = appCompatImageView2;
        this.tabLayout = tabLayout;
        this.tabLayoutContainer = constraintLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMainAvatarNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false here so LayoutInflater returns the layout's root rather than
     * viewGroup, and bind needs that root; passing viewGroup still lets the root's layout
     * attributes resolve against it.
     */
    public static FragmentMainAvatarNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_main_avatar_new, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentMainAvatarNewBinding bind(View view) {
        // i tracks the ID under lookup; e.g. if only tabLayout_container is absent, seven lookups
        // succeed and i is R.id.tabLayout_container when the throw is reached.
        int i = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout);
        if (appBarLayout != null) {
            i = R.id.avatarRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.avatarRecyclerView);
            if (recyclerView != null) {
                i = R.id.btn_avatar;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_avatar);
                if (appCompatTextView != null) {
                    i = R.id.coordinatorLayout;
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinatorLayout);
                    if (coordinatorLayout != null) {
                        i = R.id.iv_avatar_bg;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar_bg);
                        if (appCompatImageView != null) {
                            i = R.id.iv_banner;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_banner);
                            if (appCompatImageView2 != null) {
                                i = R.id.tabLayout;
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                                if (tabLayout != null) {
                                    i = R.id.tabLayout_container;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.tabLayout_container);
                                    if (constraintLayout != null) {
                                        // The root is cast to ConstraintLayout only here, after
                                        // all lookups, so a wrong root class shows up as
                                        // ClassCastException only once every child was found.
                                        return new FragmentMainAvatarNewBinding((ConstraintLayout) view, appBarLayout, recyclerView, appCompatTextView, coordinatorLayout, appCompatImageView, appCompatImageView2, tabLayout, constraintLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
