/*
 * Highlights the first case-sensitive occurrence of a substring with a gradient span and returns
 * the spannable text. When the TextView already has a layout, the span's x range is measured and
 * the text is set immediately. Otherwise the work goes to GradientSpanPreDrawListener, which
 * changes the same returned SpannableString on the next pre-draw.
 */
package app.utils;

import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.text.StringsKt;

public final class GradientTextKt {
    /** applyGradientSpan under the name the new-user Pro page calls. */
    public static final SpannableString applyGradient(AppCompatTextView textView, String originText, String txt2Change, int startColor, int endColor) {
        return applyGradientSpan(textView, originText, txt2Change, startColor, endColor);
    }

    public static final SpannableString applyGradientSpan(AppCompatTextView textView, String originText, String txt2Change, int startColor, int endColor) {
        SpannableString spannableString = new SpannableString(originText);
        // For example, originText "Go Pro now" with txt2Change "Pro" gives startIndex 3 and
        // endIndex 6. A substring that is not found leaves the returned text plain and unspanned.
        int startIndex = StringsKt.indexOf(originText, txt2Change, 0, false);
        if (startIndex != -1) {
            int endIndex = txt2Change.length() + startIndex;
            // Without a layout the positions are unknown, so the span is applied before the next draw
            if (textView.getLayout() == null) {
                // In this branch the view's text is not changed now; the returned string gets its
                // span only when the listener fires and finds a layout.
                textView.getViewTreeObserver().addOnPreDrawListener(new GradientSpanPreDrawListener(textView, spannableString, startIndex, endIndex, startColor, endColor));
            } else {
                Layout layout = textView.getLayout();
                if (layout != null) {
                    float startX = layout.getPrimaryHorizontal(startIndex);
                    float endX = layout.getPrimaryHorizontal(endIndex);
                    GradientSpan gradientSpan = new GradientSpan(startColor, startX, endX, endColor);
                    spannableString.setSpan(gradientSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                }
            }
        }
        return spannableString;
    }
}
