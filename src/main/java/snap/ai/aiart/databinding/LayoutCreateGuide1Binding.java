/*
 * Maps the layout_create_guide1 layout onto seven typed fields, among them a NewFeatureHintView
 * and a FrameLayout, plus the ConstraintLayout root. Both inflate overloads delegate to bind after
 * inflating. bind resolves each child by ID in field order and constructs the binding only if all
 * of them are present. If a lookup returns null, it throws a NullPointerException whose message
 * carries the resource name of the first missing ID. A layout change that drops one of these IDs
 * therefore fails at bind time rather than later, when the view is used.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.NewFeatureHintView;

public final class LayoutCreateGuide1Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind requires the given root to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backIv;

    @NonNull
    public final NewFeatureHintView changeGuideView;

    @NonNull
    public final AppCompatImageView createIv;

    @NonNull
    public final FrameLayout guideView1;

    @NonNull
    public final TextView saveTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final LinearLayout topBar;

    /**
     * Reachable only from bind, which guarantees every argument is non-null.
     */
    private LayoutCreateGuide1Binding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatImageView backIv,
                                      @NonNull NewFeatureHintView changeGuideView,
                                      @NonNull AppCompatImageView createIv,
                                      @NonNull FrameLayout guideView1, @NonNull TextView saveTv,
                                      @NonNull TextView titleTv, @NonNull LinearLayout topBar) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.changeGuideView = changeGuideView;
        this.createIv = createIv;
        this.guideView1 = guideView1;
        this.saveTv = saveTv;
        this.titleTv = titleTv;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCreateGuide1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at the addView call, so pass a parent
     * whenever attaching.
     */
    @NonNull
    public static LayoutCreateGuide1Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the parent, if given, is still used for the root's layout params.
        View root = inflater.inflate(R.layout.layout_create_guide1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCreateGuide1Binding bind(@NonNull View rootView) {
        // Updated before every lookup so it always holds the ID of the view last searched for.
        int id;
        missingId:
        {
            id = R.id.back_iv;
            AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.back_iv);
            if (backIv != null) {
                id = R.id.change_guide_view;
                // The cast throws ClassCastException if the view under change_guide_view is not a
                // NewFeatureHintView.
                NewFeatureHintView changeGuideView = (NewFeatureHintView) ViewBindings.findChildViewById(rootView, R.id.change_guide_view);
                if (changeGuideView != null) {
                    id = R.id.create_iv;
                    AppCompatImageView createIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.create_iv);
                    if (createIv != null) {
                        id = R.id.guide_view1;
                        FrameLayout guideView1 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.guide_view1);
                        if (guideView1 != null) {
                            id = R.id.save_tv;
                            TextView saveTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.save_tv);
                            if (saveTv != null) {
                                id = R.id.title_tv;
                                TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_tv);
                                if (titleTv != null) {
                                    id = R.id.top_bar;
                                    LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.top_bar);
                                    if (topBar != null) {
                                        return new LayoutCreateGuide1Binding((ConstraintLayout) rootView,
                                                backIv, changeGuideView, createIv, guideView1, saveTv,
                                                titleTv, topBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with back_iv, change_guide_view and create_iv found but guide_view1 absent, id
        // equals R.id.guide_view1 and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
