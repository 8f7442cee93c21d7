/*
 * Binds the fragment_video_task_list layout, whose root is a ConstraintLayout, to ten typed child
 * fields. These are a back button, empty-state icon and text, a tip banner with its own icon and
 * text, a notch container, a RecyclerView, a spacer view and a title. inflate creates the tree and
 * passes it to bind, which finds every child by id in a fixed order. Only when all ten are found
 * does it build the immutable binding. If a child is missing, it throws with that child's resource
 * name instead of returning a partial binding.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentVideoTaskListBinding implements ViewBinding {

    /**
     * Exposed only through getRoot. bind casts the passed view to ConstraintLayout, so inflating a
     * layout with another root type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatImageView ivEmptyIcon;

    @NonNull
    public final AppCompatImageView ivTip;

    /**
     * A ConstraintLayout nested inside the root, distinct from rootView; tvTipBanner and ivTip are
     * looked up separately and held in their own fields.
     */
    @NonNull
    public final ConstraintLayout layoutTipBanner;

    @NonNull
    public final FrameLayout notch;

    @NonNull
    public final RecyclerView rvTaskList;

    /**
     * Held as a plain View, so bind applies no cast to it and any view type with this id is
     * accepted.
     */
    @NonNull
    public final View topSpace;

    @NonNull
    public final AppCompatTextView tvEmpty;

    @NonNull
    public final AppCompatTextView tvTipBanner;

    @NonNull
    public final AppCompatTextView tvTitle;

    private FragmentVideoTaskListBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatImageView btnBack,
                                         @NonNull AppCompatImageView ivEmptyIcon,
                                         @NonNull AppCompatImageView ivTip,
                                         @NonNull ConstraintLayout layoutTipBanner,
                                         @NonNull FrameLayout notch,
                                         @NonNull RecyclerView rvTaskList,
                                         @NonNull View topSpace,
                                         @NonNull AppCompatTextView tvEmpty,
                                         @NonNull AppCompatTextView tvTipBanner,
                                         @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ivEmptyIcon = ivEmptyIcon;
        this.ivTip = ivTip;
        this.layoutTipBanner = layoutTipBanner;
        this.notch = notch;
        this.rvTaskList = rvTaskList;
        this.topSpace = topSpace;
        this.tvEmpty = tvEmpty;
        this.tvTipBanner = tvTipBanner;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no container, nothing attached, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached, so the object handed to bind is the layout root,
        // not the parent. The parent still supplies layout params. If attachToParent is true with
        // a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_video_task_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoTaskListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each id is stored before its lookup so that, on failure, the exception names exactly
            // the view that was not found. For example, if rvTaskList is absent, id holds
            // R.id.rvTaskList when control leaves the block. Each cast throws ClassCastException
            // if a view with the right id has a different type.
            id = R.id.btn_back;
            AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_back);
            if (btnBack != null) {
                id = R.id.ivEmptyIcon;
                AppCompatImageView ivEmptyIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivEmptyIcon);
                if (ivEmptyIcon != null) {
                    id = R.id.ivTip;
                    AppCompatImageView ivTip = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivTip);
                    if (ivTip != null) {
                        id = R.id.layoutTipBanner;
                        ConstraintLayout layoutTipBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutTipBanner);
                        if (layoutTipBanner != null) {
                            id = R.id.notch;
                            FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.notch);
                            if (notch != null) {
                                id = R.id.rvTaskList;
                                RecyclerView rvTaskList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvTaskList);
                                if (rvTaskList != null) {
                                    id = R.id.top_space;
                                    View topSpace = ViewBindings.findChildViewById(rootView, R.id.top_space);
                                    if (topSpace != null) {
                                        id = R.id.tvEmpty;
                                        AppCompatTextView tvEmpty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvEmpty);
                                        if (tvEmpty != null) {
                                            id = R.id.tvTipBanner;
                                            AppCompatTextView tvTipBanner = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTipBanner);
                                            if (tvTipBanner != null) {
                                                id = R.id.tvTitle;
                                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    // Reached only when every one of the ten lookups
                                                    // returned non-null; the nesting makes any later
                                                    // lookup depend on all earlier ones having
                                                    // succeeded.
                                                    return new FragmentVideoTaskListBinding((ConstraintLayout) rootView, btnBack, ivEmptyIcon, ivTip, layoutTipBanner, notch, rvTaskList, topSpace, tvEmpty, tvTipBanner, tvTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs when any lookup yields null. It converts the last id tried into its resource name
        // and reports it as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
