/*
 * show is static and acts only on a NewFeatureHintView. It clears the view, inflates the layout,
 * puts the text into the first TextView found depth-first, and adds the content with the given
 * gravity and margins. start then makes the view visible and fades it in; show alone never changes
 * visibility.
 */
package snap.ai.aiart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The bubble that points a new feature out on the create screen: show fills it from a guide
 * layout (its text goes into the layout's first TextView) and places the content by gravity and
 * margin; start fades it in.
 */
public class NewFeatureHintView extends FrameLayout {
    public String hintTag = "";

    public NewFeatureHintView(Context context) {
        super(context);
    }

    public NewFeatureHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewFeatureHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void show(View view, int layoutRes, String tag, String text, int gravity, int margin, int offset, boolean clickThrough) {
        if (!(view instanceof NewFeatureHintView)) {
            return;
        }
        NewFeatureHintView hint = (NewFeatureHintView) view;
        hint.hintTag = tag;
        // Earlier content is removed first, so calling show again replaces the hint instead of
        // stacking a second one.
        hint.removeAllViews();
        // Inflating against the hint with attachToRoot false resolves the layout's attributes
        // without adding it; addView below adds it with new params.
        View content = LayoutInflater.from(hint.getContext()).inflate(layoutRes, hint, false);
        TextView textView = findText(content);
        if (textView != null) {
            textView.setText(text);
        }
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                gravity != 0 ? gravity : Gravity.CENTER);
        // offset adds to the top margin only: margin 16 and offset 40 give 16 on the left, right
        // and bottom and 56 on top.
        lp.setMargins(margin, margin + offset, margin, margin);
        hint.addView(content, lp);
        // With clickThrough false the hint consumes taps; with true, taps pass through to the
        // views beneath.
        hint.setClickable(!clickThrough);
    }

    private static TextView findText(View view) {
        // The root counts too, and subclasses such as Button and EditText are TextViews, so they
        // can be picked.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void start() {
        setVisibility(View.VISIBLE);
        setAlpha(0f);
        animate().alpha(1f).setDuration(300L).start();
    }
}
