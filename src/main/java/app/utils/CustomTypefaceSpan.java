/*
 * Text span that draws and measures text in a given Typeface. When the paint's current style has
 * bold or italic that the new typeface lacks, it fakes them. Both updateDrawState and
 * updateMeasureState go through applyTypeface, so layout and drawing use the same metrics.
 */
package app.utils;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTypefaceSpan extends MetricAffectingSpan {

    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    public final void applyTypeface(TextPaint textPaint) {
        int style = 0;
        Typeface typeface = textPaint.getTypeface();

        if (typeface != null) {
            style = typeface.getStyle();
        }
        Integer valueOf = this.typeface != null? (Integer) Integer.valueOf(this.typeface.getStyle()) : null;
        // A span built with a null typeface throws here on first use.
        Intrinsics.checkNotNull(valueOf);
        // These are the style bits the old paint had and the new typeface lacks. For example, an
        // old style of 3 (bold and italic) and a new typeface style of 1 (bold) give 3 & ~1 = 2,
        // so only italic is faked.
        int trueStyle = style & ~valueOf;
        if ((trueStyle & 1) != 0) {
            textPaint.setFakeBoldText(true);
        }
        if ((trueStyle & 2) != 0) {
            // A negative skew slants the glyphs to the right to imitate italic.
            textPaint.setTextSkewX(-0.25f);
        }
        textPaint.setTypeface(this.typeface);
    }

    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "drawState");
        applyTypeface(textPaint);
    }

    public final void updateMeasureState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "paint");
        applyTypeface(textPaint);
    }
}
