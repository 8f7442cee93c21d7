/*
 * Collects the views of one inflated layout into typed final fields, so callers can reach them
 * without repeated lookups. Both inflate methods build the root from a layout resource and then
 * hand it to bind, and bind can also be called on a root that was inflated elsewhere. bind finds
 * sixteen child views in a fixed order, and four of them are wrapped in their own
 * LayoutCreditsItemBinding. It then either passes every result to the private constructor or
 * throws, naming the first view it could not find. Once built, the binding's references never
 * change and it holds no other state.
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
import snap.ai.aiart.databinding.LayoutCreditsItemBinding;

/**
 * The constructor is private, so bind is the only source of instances. Since bind throws before
 * construction if any lookup returns null, every field of a built instance is non-null.
 */
public final class FragmentBuyCreditsBinding implements ViewBinding {
    public final AppCompatTextView btnContinue;
    public final View btnDisable;
    public final AppCompatImageView btnProDetail;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivMorph;
    public final AppCompatImageView ivPro;
    /**
     * layout0 through layout3 are nested bindings, each built from a separate child root rather
     * than held as raw views. Their own children are reached through these objects, not through
     * fields here.
     */
    public final LayoutCreditsItemBinding layout0;
    public final LayoutCreditsItemBinding layout1;
    public final LayoutCreditsItemBinding layout2;
    public final LayoutCreditsItemBinding layout3;
    public final ConstraintLayout layoutBanner;
    public final FrameLayout layoutLoading;
    public final FrameLayout notch;
    /**
     * Kept private and exposed only through getRoot, which is the ViewBinding method callers use
     * to hand the layout to a fragment or container.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView termsLayout;
    public final View topSpace;
    public final AppCompatTextView tvScoreTitle;

    /**
     * Stores the arguments as given, with no checks, because bind has already rejected every null
     * before calling this.
     */
    private FragmentBuyCreditsBinding(ConstraintLayout rootView, AppCompatTextView btnContinue, View btnDisable,
                                      AppCompatImageView btnProDetail, AppCompatImageView ivClose, AppCompatImageView ivMorph, AppCompatImageView ivPro,
                                      LayoutCreditsItemBinding layout0, LayoutCreditsItemBinding layout1,
                                      LayoutCreditsItemBinding layout2, LayoutCreditsItemBinding layout3, ConstraintLayout layoutBanner,
                                      FrameLayout layoutLoading, FrameLayout notch, AppCompatTextView termsLayout, View topSpace,
                                      AppCompatTextView tvScoreTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnDisable = btnDisable;
        this.btnProDetail = btnProDetail;
        this.ivClose = ivClose;
        this.ivMorph = ivMorph;
        this.ivPro = ivPro;
        this.layout0 = layout0;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layoutBanner = layoutBanner;
        this.layoutLoading = layoutLoading;
        this.notch = notch;
        this.termsLayout = termsLayout;
        this.topSpace = topSpace;
        this.tvScoreTitle = tvScoreTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        // Returns the same root that was passed to bind, already cast to ConstraintLayout there.
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
     * itself. With no container, the inflater cannot build parent-specific layout params for the
     * root.
     */
    public static FragmentBuyCreditsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and any attach happens afterwards through
     * parent.addView. Passing parent still lets the inflater build layout params for the root.
     * Passing true with a null parent fails with a NullPointerException at addView.
     */
    public static FragmentBuyCreditsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558509, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If bind then throws, the root has already been added to
        // parent, and nothing here removes it.
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and stops at the first null. The id local is
     * reassigned before every lookup, so a failed lookup falls through to the throw with that id
     * still set. For example, if the first three lookups succeed and the fourth returns null, id
     * holds the fourth id, the error names that view, and the remaining lookups are never tried. A
     * view of the wrong class makes its cast throw ClassCastException instead.
     */
    public static FragmentBuyCreditsBinding bind(View rootView) {
        int id = 2131361986;
        // findChildViewById searches the children of rootView, not rootView itself. A root
        // carrying one of these ids therefore does not satisfy the lookup.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131361986);
        if (appCompatTextView != null) {
            id = 2131361988;
            View findChildViewById = ViewBindings.findChildViewById(rootView, 2131361988);
            if (findChildViewById != null) {
                id = 2131361993;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131361993);
                if (appCompatImageView != null) {
                    id = 2131362482;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362482);
                    if (appCompatImageView2 != null) {
                    id = 2131362487;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362487);
                    if (appCompatImageView3 != null) {
                        id = 2131362488;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362488);
                        if (appCompatImageView4 != null) {
                            id = 2131362666;
                            View findChildViewById2 = ViewBindings.findChildViewById(rootView, 2131362666);
                            if (findChildViewById2 != null) {
                                // The nested binding is built as soon as its root is found, before
                                // the later lookups run. Any exception that bind call throws
                                // passes straight out of this method, and the same holds for the
                                // three nested bindings below.
                                LayoutCreditsItemBinding bind = LayoutCreditsItemBinding.bind(findChildViewById2);
                                id = 2131362667;
                                View findChildViewById3 = ViewBindings.findChildViewById(rootView, 2131362667);
                                if (findChildViewById3 != null) {
                                    LayoutCreditsItemBinding bind2 = LayoutCreditsItemBinding.bind(findChildViewById3);
                                    id = 2131362668;
                                    View findChildViewById4 = ViewBindings.findChildViewById(rootView, 2131362668);
                                    if (findChildViewById4 != null) {
                                        LayoutCreditsItemBinding bind3 = LayoutCreditsItemBinding.bind(findChildViewById4);
                                        id = 2131362669;
                                        View findChildViewById5 = ViewBindings.findChildViewById(rootView, 2131362669);
                                        if (findChildViewById5 != null) {
                                            LayoutCreditsItemBinding bind4 = LayoutCreditsItemBinding.bind(findChildViewById5);
                                            id = 2131362670;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362670);
                                            if (constraintLayout != null) {
                                                id = 2131362671;
                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362671);
                                                if (frameLayout != null) {
                                                    id = 2131362879;
                                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362879);
                                                    if (frameLayout2 != null) {
                                                        id = 2131363192;
                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363192);
                                                        if (appCompatTextView2 != null) {
                                                            id = 2131363237;
                                                            View findChildViewById6 = ViewBindings.findChildViewById(rootView, 2131363237);
                                                            if (findChildViewById6 != null) {
                                                                id = 2131363257;
                                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363257);
                                                                if (appCompatTextView3 != null) {
                                                                    // rootView is cast to ConstraintLayout only here,
                                                                    // after every child lookup has succeeded. A root of
                                                                    // another class therefore throws ClassCastException
                                                                    // at this step.
                                                                    return new FragmentBuyCreditsBinding((ConstraintLayout) rootView, appCompatTextView, findChildViewById,
                                                                            appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, bind,
                                                                            bind2, bind3, bind4, constraintLayout, frameLayout, frameLayout2, appCompatTextView2,
                                                                            findChildViewById6, appCompatTextView3);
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
                    }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the saved integer id
        // into its resource name, so the message identifies the view by name rather than by
        // number.
        String resourceName = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no throws clause. An incomplete layout fails at
        // bind time instead of later, at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
