/*
 * Binds the views of one inflated layout to typed final fields and fails fast when any expected
 * child is absent. inflate builds the layout tree and passes it to bind. bind looks up eleven
 * children by ID in ascending ID order and constructs the binding only when every lookup succeeds.
 * getRoot then returns the same view bind was given. The constructor is private, so bind is the
 * only source of instances, and the fields never change afterwards.
 */
package snap.ai.alledor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ActivityMivoViaBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to FrameLayout; the child lookups search beneath it, and
     * getRoot hands it back unchanged.
     */
    private final FrameLayout rootView;

    public final AppCompatImageView btnBack;
    public final ConstraintLayout btnCreations;
    public final FrameLayout fullContainer;
    public final AppCompatImageView ivAvatars;
    public final AppCompatImageView ivDot;
    public final FrameLayout notch;
    public final FrameLayout resultContainer;
    public final TabLayout tab;
    public final View topSpace;
    public final AppCompatTextView tvMyAvatars;
    public final ViewPager2 vp;

    private ActivityMivoViaBinding(FrameLayout rootView, AppCompatImageView btnBack, ConstraintLayout btnCreations, FrameLayout fullContainer, AppCompatImageView ivAvatars, AppCompatImageView ivDot, FrameLayout notch, FrameLayout resultContainer, TabLayout tab, View topSpace, AppCompatTextView tvMyAvatars, ViewPager2 vp) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCreations = btnCreations;
        this.fullContainer = fullContainer;
        this.ivAvatars = ivAvatars;
        this.ivDot = ivDot;
        this.notch = notch;
        this.resultContainer = resultContainer;
        this.tab = tab;
        this.topSpace = topSpace;
        this.tvMyAvatars = tvMyAvatars;
        this.vp = vp;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMivoViaBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so when a lookup returns null the throw
        // below names exactly that resource.
        int i = 2131362005;
        AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (btnBack != null) {
            i = 2131362023;
            ConstraintLayout btnCreations = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (btnCreations != null) {
                i = 2131362367;
                FrameLayout fullContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (fullContainer != null) {
                    i = 2131362513;
                    AppCompatImageView ivAvatars = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (ivAvatars != null) {
                        i = 2131362543;
                        AppCompatImageView ivDot = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (ivDot != null) {
                            i = 2131362879;
                            FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(view, i);
                            if (notch != null) {
                                i = 2131363003;
                                FrameLayout resultContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                if (resultContainer != null) {
                                    i = 2131363170;
                                    TabLayout tab = (TabLayout) ViewBindings.findChildViewById(view, i);
                                    if (tab != null) {
                                        i = 2131363237;
                                        // Fetched as a plain View with no cast, so any view type
                                        // under this ID is accepted.
                                        View topSpace = ViewBindings.findChildViewById(view, i);
                                        if (topSpace != null) {
                                            i = 2131363353;
                                            AppCompatTextView tvMyAvatars = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                            if (tvMyAvatars != null) {
                                                i = 2131363490;
                                                ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(view, i);
                                                if (vp != null) {
                                                    // The root is cast only after all eleven children
                                                    // are found, so a missing child is reported before a
                                                    // root of the wrong type could raise
                                                    // ClassCastException.
                                                    return new ActivityMivoViaBinding((FrameLayout) view, btnBack, btnCreations, fullContainer, ivAvatars, ivDot, notch, resultContainer, tab, topSpace, tvMyAvatars, vp);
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
        // Reached as soon as any lookup returns null. For example, if btnBack and btnCreations
        // resolve but fullContainer does not, i is 2131362367 here and that ID's resource name
        // goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityMivoViaBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the inflater cannot build LayoutParams for the root, so the root's
        // layout attributes are not applied until some parent adds the view.
        return inflate(layoutInflater, null,false);
    }

    public static ActivityMivoViaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false; a non-null viewGroup still supplies
        // LayoutParams for the root, and attaching is done by hand just below.
        View view = layoutInflater.inflate(2131558428, viewGroup, false);
        if (attachToParent) {
            // attachToParent true requires a non-null viewGroup; the view is added before bind
            // runs, so it stays attached even if bind then throws.
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
