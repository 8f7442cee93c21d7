/*
 * Binds the header_gallery_layout_new layout, with a LinearLayout root, to ten child views. Beside
 * the gallery list, loading, empty-state and more-images parts, it holds a permission panel with
 * its own allow button and a rationale text. inflate builds the tree and passes it to bind, which
 * resolves each child by id along a single nested chain. An instance exists only if every child is
 * found; otherwise bind throws, naming the first missing id. Once built, the object is immutable,
 * and all fields point into the same view tree as getRoot().
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.GalleryRecyclerViewNew;

public final class HeaderGalleryLayoutNewBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's root must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnAllow;

    /**
     * Typed as plain TextView, unlike btnAllow, so any TextView subclass with this id passes the
     * cast.
     */
    @NonNull
    public final TextView btnPermissionAllow;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final ConstraintLayout layoutMoreImage;

    /**
     * A ConstraintLayout container separate from layoutMoreImage; the children found by
     * btn_permission_allow and tv_request_rationale are held in their own fields.
     */
    @NonNull
    public final ConstraintLayout layoutPermission;

    @NonNull
    public final AppCompatImageView lineIv;

    @NonNull
    public final FrameLayout loadingLayout;

    /**
     * Typed as GalleryRecyclerViewNew, so the view with id rv in this layout must be that class or
     * a subclass.
     */
    @NonNull
    public final GalleryRecyclerViewNew rv;

    @NonNull
    public final AppCompatTextView tvAllowAccess;

    @NonNull
    public final AppCompatTextView tvRequestRationale;

    private HeaderGalleryLayoutNewBinding(@NonNull LinearLayout rootView,
                                          @NonNull AppCompatTextView btnAllow,
                                          @NonNull TextView btnPermissionAllow,
                                          @NonNull LinearLayout layoutEmpty,
                                          @NonNull ConstraintLayout layoutMoreImage,
                                          @NonNull ConstraintLayout layoutPermission,
                                          @NonNull AppCompatImageView lineIv,
                                          @NonNull FrameLayout loadingLayout,
                                          @NonNull GalleryRecyclerViewNew rv,
                                          @NonNull AppCompatTextView tvAllowAccess,
                                          @NonNull AppCompatTextView tvRequestRationale) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.btnPermissionAllow = btnPermissionAllow;
        this.layoutEmpty = layoutEmpty;
        this.layoutMoreImage = layoutMoreImage;
        this.layoutPermission = layoutPermission;
        this.lineIv = lineIv;
        this.loadingLayout = loadingLayout;
        this.rv = rv;
        this.tvAllowAccess = tvAllowAccess;
        this.tvRequestRationale = tvRequestRationale;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderGalleryLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container; the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderGalleryLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root, which bind needs. When
        // attachToParent is true the root is added with addView, and a null parent then throws.
        View root = inflater.inflate(R.layout.header_gallery_layout_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderGalleryLayoutNewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each id is recorded before its lookup; the chain stops at the first null, so the
            // recorded id is always the one that failed.
            id = R.id.btn_allow;
            AppCompatTextView btnAllow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_allow);
            if (btnAllow != null) {
                id = R.id.btn_permission_allow;
                TextView btnPermissionAllow = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_permission_allow);
                if (btnPermissionAllow != null) {
                    id = R.id.layout_empty;
                    LinearLayout layoutEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_empty);
                    if (layoutEmpty != null) {
                        id = R.id.layout_more_image;
                        ConstraintLayout layoutMoreImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_more_image);
                        if (layoutMoreImage != null) {
                            id = R.id.layout_permission;
                            // Example of ordering: if layout_permission and tv_request_rationale
                            // are both missing, the failure is reported for layout_permission,
                            // because nothing past this check is looked up.
                            ConstraintLayout layoutPermission = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_permission);
                            if (layoutPermission != null) {
                                id = R.id.line_iv;
                                AppCompatImageView lineIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.line_iv);
                                if (lineIv != null) {
                                    id = R.id.loading_layout;
                                    FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loading_layout);
                                    if (loadingLayout != null) {
                                        id = R.id.rv;
                                        // Checked at run time against GalleryRecyclerViewNew; a
                                        // view of another RecyclerView class with id rv makes this
                                        // cast throw.
                                        GalleryRecyclerViewNew rv = (GalleryRecyclerViewNew) ViewBindings.findChildViewById(rootView, R.id.rv);
                                        if (rv != null) {
                                            id = R.id.tv_allow_access;
                                            AppCompatTextView tvAllowAccess = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_allow_access);
                                            if (tvAllowAccess != null) {
                                                id = R.id.tv_request_rationale;
                                                AppCompatTextView tvRequestRationale = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_request_rationale);
                                                if (tvRequestRationale != null) {
                                                    // Reached only after all ten lookups succeed, so no
                                                    // @NonNull field is ever given null.
                                                    return new HeaderGalleryLayoutNewBinding((LinearLayout) rootView, btnAllow, btnPermissionAllow, layoutEmpty, layoutMoreImage, layoutPermission, lineIv, loadingLayout, rv, tvAllowAccess, tvRequestRationale);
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
        // Turns the recorded int id into its resource name and throws a NullPointerException
        // carrying it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
