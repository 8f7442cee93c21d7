/*
 * Wraps the view tree of the activity_pro_trial_prompt layout in an object with one typed, final
 * field per required view. Callers either inflate the layout, which hands the new root to bind, or
 * call bind on an existing tree. bind checks twenty ids in a fixed order, casts each hit to its
 * field type, and builds the binding only when all are present. The first missing id ends the walk
 * with a NullPointerException naming that resource. References are taken once and are not
 * refreshed if the tree changes later.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

/**
 * Holds the root ConstraintLayout and the twenty child views found by bind; the private
 * constructor means bind is the only producer, so no field is ever null on a constructed instance.
 */
public final class ActivityProTrialPromptBinding implements ViewBinding {
    /**
     * Exposed only via getRoot; it is the view bind received, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * Each public field is assigned once from the matching lookup in bind and keeps that reference
     * for the life of the binding.
     */
    public final LottieAnimationView animBtnJoinNow;
    public final AppCompatImageView btnExit;
    public final ConstraintLayout btnJoinNow;
    public final AppCompatTextView btnTextJoinNow;
    public final AppCompatImageView ivBell;
    public final AppCompatImageView ivLock;
    public final AppCompatImageView ivStar;
    public final FrameLayout notch;
    public final NestedScrollView scrollSteps;
    public final AppCompatTextView termsLayout;
    /**
     * Plain View, so bind stores whatever view has R.id.topSpace without a cast.
     */
    public final View topSpace;
    public final AppCompatTextView tvCancelAnytime;
    public final AppCompatTextView tvContentDay2;
    public final AppCompatTextView tvContentDay3;
    public final AppCompatTextView tvContentToday;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvTitleAppName;
    public final AppCompatTextView tvTitleDay2;
    public final AppCompatTextView tvTitleDay3;
    public final AppCompatTextView tvTitleToday;

    /**
     * bind has already null-checked every argument, so this constructor only copies references.
     */
    private ActivityProTrialPromptBinding(ConstraintLayout rootView, LottieAnimationView animBtnJoinNow, AppCompatImageView btnExit, ConstraintLayout btnJoinNow, AppCompatTextView btnTextJoinNow, AppCompatImageView ivBell, AppCompatImageView ivLock, AppCompatImageView ivStar, FrameLayout notch, NestedScrollView scrollSteps, AppCompatTextView termsLayout, View topSpace, AppCompatTextView tvCancelAnytime, AppCompatTextView tvContentDay2, AppCompatTextView tvContentDay3, AppCompatTextView tvContentToday, AppCompatTextView tvTitle, AppCompatTextView tvTitleAppName, AppCompatTextView tvTitleDay2, AppCompatTextView tvTitleDay3, AppCompatTextView tvTitleToday) {
        this.rootView = rootView;
        this.animBtnJoinNow = animBtnJoinNow;
        this.btnExit = btnExit;
        this.btnJoinNow = btnJoinNow;
        this.btnTextJoinNow = btnTextJoinNow;
        this.ivBell = ivBell;
        this.ivLock = ivLock;
        this.ivStar = ivStar;
        this.notch = notch;
        this.scrollSteps = scrollSteps;
        this.termsLayout = termsLayout;
        this.topSpace = topSpace;
        this.tvCancelAnytime = tvCancelAnytime;
        this.tvContentDay2 = tvContentDay2;
        this.tvContentDay3 = tvContentDay3;
        this.tvContentToday = tvContentToday;
        this.tvTitle = tvTitle;
        this.tvTitleAppName = tvTitleAppName;
        this.tvTitleDay2 = tvTitleDay2;
        this.tvTitleDay3 = tvTitleDay3;
        this.tvTitleToday = tvTitleToday;
    }

    /**
     * Satisfies ViewBinding by returning the stored root for use with setContentView or a
     * container.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes are not
     * resolved against a parent; the null parent is never touched because attachToParent is false.
     */
    public static ActivityProTrialPromptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws a
     * NullPointerException.
     */
    public static ActivityProTrialPromptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false so inflate returns the new root rather than the parent, while parent
        // still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_pro_trial_prompt, parent, false);
        if (attachToParent) {
            // Manual attach gives the same result as attachToRoot true but keeps root pointing at
            // the inflated view that bind needs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nested lookups in field order; id is updated before each search, so when a search below
     * rootView returns null the throw at the end reports that id. For example, if the first nine
     * views are found but terms_layout is missing, id equals R.id.terms_layout when control
     * reaches the throw.
     */
    public static ActivityProTrialPromptBinding bind(View rootView) {
        int id = R.id.animBtnJoinNow;
        // A view of the wrong type under an id fails this cast, or a later one, with
        // ClassCastException instead of the missing-view exception.
        LottieAnimationView animBtnJoinNow = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animBtnJoinNow);
        if (animBtnJoinNow != null) {
            id = R.id.btnExit;
            AppCompatImageView btnExit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnExit);
            if (btnExit != null) {
                id = R.id.btnJoinNow;
                ConstraintLayout btnJoinNow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.btnJoinNow);
                if (btnJoinNow != null) {
                    id = R.id.btnTextJoinNow;
                    AppCompatTextView btnTextJoinNow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btnTextJoinNow);
                    if (btnTextJoinNow != null) {
                        id = R.id.ivBell;
                        AppCompatImageView ivBell = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivBell);
                        if (ivBell != null) {
                            id = R.id.ivLock;
                            AppCompatImageView ivLock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivLock);
                            if (ivLock != null) {
                                id = R.id.ivStar;
                                AppCompatImageView ivStar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivStar);
                                if (ivStar != null) {
                                    id = R.id.notch;
                                    FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.notch);
                                    if (notch != null) {
                                        id = R.id.scrollSteps;
                                        NestedScrollView scrollSteps = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollSteps);
                                        if (scrollSteps != null) {
                                            id = R.id.terms_layout;
                                            AppCompatTextView termsLayout = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.terms_layout);
                                            if (termsLayout != null) {
                                                id = R.id.topSpace;
                                                // No cast because the field type is View.
                                                View topSpace = ViewBindings.findChildViewById(rootView, R.id.topSpace);
                                                if (topSpace != null) {
                                                    id = R.id.tvCancelAnytime;
                                                    AppCompatTextView tvCancelAnytime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvCancelAnytime);
                                                    if (tvCancelAnytime != null) {
                                                        // Several ids from here on are snake case while the
                                                        // fields are camelCase; renaming an id in the layout
                                                        // means updating both the lookup and the error it
                                                        // reports.
                                                        id = R.id.tv_content_day2;
                                                        AppCompatTextView tvContentDay2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content_day2);
                                                        if (tvContentDay2 != null) {
                                                            id = R.id.tv_content_day3;
                                                            AppCompatTextView tvContentDay3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content_day3);
                                                            if (tvContentDay3 != null) {
                                                                id = R.id.tv_content_today;
                                                                AppCompatTextView tvContentToday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content_today);
                                                                if (tvContentToday != null) {
                                                                    id = R.id.tvTitle;
                                                                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                                                    if (tvTitle != null) {
                                                                        id = R.id.tv_title_appName;
                                                                        AppCompatTextView tvTitleAppName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_appName);
                                                                        if (tvTitleAppName != null) {
                                                                            id = R.id.tv_title_day2;
                                                                            AppCompatTextView tvTitleDay2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_day2);
                                                                            if (tvTitleDay2 != null) {
                                                                                id = R.id.tv_title_day3;
                                                                                AppCompatTextView tvTitleDay3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_day3);
                                                                                if (tvTitleDay3 != null) {
                                                                                    id = R.id.tv_title_today;
                                                                                    AppCompatTextView tvTitleToday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_today);
                                                                                    if (tvTitleToday != null) {
                                                                                        // Reached only after all twenty lookups succeed; the
                                                                                        // root is cast to ConstraintLayout here, so a root
                                                                                        // of another type throws ClassCastException at this
                                                                                        // point.
                                                                                        return new ActivityProTrialPromptBinding((ConstraintLayout) rootView, animBtnJoinNow, btnExit, btnJoinNow, btnTextJoinNow, ivBell, ivLock, ivStar, notch, scrollSteps, termsLayout, topSpace, tvCancelAnytime, tvContentDay2, tvContentDay3, tvContentToday, tvTitle, tvTitleAppName, tvTitleDay2, tvTitleDay3, tvTitleToday);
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
                    }
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName expands the numeric id in id
        // to its full resource name for the message, and throws Resources.NotFoundException if the
        // id cannot be resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
