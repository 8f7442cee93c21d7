/*
 * Handles the deferred path of the gradient helper for a TextView that has no layout yet. It waits
 * for the next pre-draw pass, measures the horizontal positions of the target character range,
 * attaches a GradientSpan covering them and puts the spanned text into the view.
 */
package app.utils;

import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

public final class GradientSpanPreDrawListener implements android.view.ViewTreeObserver.OnPreDrawListener {
    public final TextView textView;
    public final SpannableString text;
    public final int startColor;
    public final int endColor;
    public final int startIndex;
    public final int endIndex;

    public GradientSpanPreDrawListener(TextView textView, SpannableString text, int startIndex, int endIndex, int startColor, int endColor) {
        this.textView = textView;
        this.text = text;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public boolean onPreDraw() {
        // Unregisters first, so this runs for a single frame. If the layout is still missing, no
        // span is applied and nothing retries.
        textView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (textView.getLayout() != null) {
            Layout layout = textView.getLayout();
            if (layout != null) {
                // getPrimaryHorizontal gives the x offset of a character boundary. endIndex is
                // exclusive, so endX is where the last target character ends.
                float startX = layout.getPrimaryHorizontal(startIndex);
                float endX = layout.getPrimaryHorizontal(endIndex);
                GradientSpan gradientSpan = new GradientSpan(startColor, startX, endX, endColor);
                text.setSpan(gradientSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(text);
            }
        }
        // Returning true lets the current draw proceed; setText has already requested a new layout
        // and redraw.
        return true;
    }
}
