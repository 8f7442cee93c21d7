/*
 * Binds a layout whose root is a RelativeLayout holding a SeekBar and two FontTextViews, and gives
 * typed access to those three children. Callers enter through inflate, which inflates the layout
 * and may attach it. inflate then hands the view to bind, which looks up each child by id and
 * throws as soon as one is absent.
 */
package snap.ai.aiart.databinding;

import util.LifecycleScopes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.FontTextView;

public final class SeekbarTextviewIndicatorTitleTopBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final SeekBar seekbar;
    public final FontTextView seekbarTextview;
    public final FontTextView tvSeekbarTitle;

    private SeekbarTextviewIndicatorTitleTopBinding(RelativeLayout relativeLayout, SeekBar seekBar, FontTextView fontTextView, FontTextView fontTextView2) {
        this.rootView = relativeLayout;
        this.seekbar = seekBar;
        this.seekbarTextview = fontTextView;
        this.tvSeekbarTitle = fontTextView2;
    }

    public static SeekbarTextviewIndicatorTitleTopBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static SeekbarTextviewIndicatorTitleTopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is always inflated with attachToRoot false and added by hand only when z is
        // true, so z true needs a non-null viewGroup; the one-argument inflate passes null and
        // false.
        View inflate = layoutInflater.inflate(R.layout.seekbar_textview_indicator_title_top, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static SeekbarTextviewIndicatorTitleTopBinding bind(View view) {
        int i;
        // Children are checked in the order seekbar, seekbar_textview, tv_seekbar_title, and i
        // records the first id not found so the exception can name that resource; for example, a
        // layout lacking only the title yields the tv_seekbar_title name.
        SeekBar seekBar = (SeekBar) LifecycleScopes.findChildViewById(R.id.seekbar, view);
        if (seekBar != null) {
            FontTextView fontTextView = (FontTextView) LifecycleScopes.findChildViewById(R.id.seekbar_textview, view);
            if (fontTextView != null) {
                FontTextView fontTextView2 = (FontTextView) LifecycleScopes.findChildViewById(R.id.tv_seekbar_title, view);
                if (fontTextView2 != null) {
                    // The view itself must be a RelativeLayout, because it becomes the root
                    // returned by getRoot.
                    return new SeekbarTextviewIndicatorTitleTopBinding((RelativeLayout) view, seekBar, fontTextView, fontTextView2);
                }
                i = R.id.tv_seekbar_title;
            } else {
                i = R.id.seekbar_textview;
            }
        } else {
            i = R.id.seekbar;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
