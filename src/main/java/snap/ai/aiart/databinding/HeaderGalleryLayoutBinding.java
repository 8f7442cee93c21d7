/*
 * Binds the header_gallery_layout layout, with a LinearLayout root, to seven child views. These
 * are an allow button and access text, an empty-state container, a more-images container, a line
 * image, a loading container and a GalleryRecyclerView. inflate creates the tree and forwards it
 * to bind, which resolves the children by id one after another. All seven must exist for an
 * instance to be made; otherwise bind throws with the first missing id.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.GalleryRecyclerView;

public final class HeaderGalleryLayoutBinding implements ViewBinding {

    /**
     * Private root, returned by getRoot; bind requires the inflated root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnAllow;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final ConstraintLayout layoutMoreImage;

    @NonNull
    public final AppCompatImageView lineIv;

    @NonNull
    public final FrameLayout loadingLayout;

    /**
     * Typed as the app's GalleryRecyclerView, so the view with id rv in the layout must be that
     * class or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final GalleryRecyclerView rv;

    @NonNull
    public final AppCompatTextView tvAllowAccess;

    private HeaderGalleryLayoutBinding(@NonNull LinearLayout rootView,
                                       @NonNull AppCompatTextView btnAllow,
                                       @NonNull LinearLayout layoutEmpty,
                                       @NonNull ConstraintLayout layoutMoreImage,
                                       @NonNull AppCompatImageView lineIv,
                                       @NonNull FrameLayout loadingLayout,
                                       @NonNull GalleryRecyclerView rv,
                                       @NonNull AppCompatTextView tvAllowAccess) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.layoutEmpty = layoutEmpty;
        this.layoutMoreImage = layoutMoreImage;
        this.lineIv = lineIv;
        this.loadingLayout = loadingLayout;
        this.rv = rv;
        this.tvAllowAccess = tvAllowAccess;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is created without container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself.
        // Attaching, when asked, is done by addView afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.header_gallery_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderGalleryLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The order of these lookups decides which id is reported when several are missing:
            // the earliest one in this chain wins. For example, if both layout_empty and rv are
            // absent, the message names layout_empty, because the rv lookup is never reached.
            id = R.id.btn_allow;
            AppCompatTextView btnAllow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_allow);
            if (btnAllow != null) {
                id = R.id.layout_empty;
                LinearLayout layoutEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_empty);
                if (layoutEmpty != null) {
                    id = R.id.layout_more_image;
                    ConstraintLayout layoutMoreImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_more_image);
                    if (layoutMoreImage != null) {
                        id = R.id.line_iv;
                        AppCompatImageView lineIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.line_iv);
                        if (lineIv != null) {
                            id = R.id.loading_layout;
                            FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loading_layout);
                            if (loadingLayout != null) {
                                id = R.id.rv;
                                // The cast is checked at run time against GalleryRecyclerView, not
                                // just RecyclerView, so a plain RecyclerView with this id throws
                                // ClassCastException.
                                GalleryRecyclerView rv = (GalleryRecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
                                if (rv != null) {
                                    id = R.id.tv_allow_access;
                                    AppCompatTextView tvAllowAccess = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_allow_access);
                                    if (tvAllowAccess != null) {
                                        // All seven children were found, so every @NonNull field
                                        // gets a real view.
                                        return new HeaderGalleryLayoutBinding((LinearLayout) rootView, btnAllow, layoutEmpty, layoutMoreImage, lineIv, loadingLayout, rv, tvAllowAccess);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id here holds the lookup that failed, since each id is assigned before its lookup and
        // control leaves the block at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
