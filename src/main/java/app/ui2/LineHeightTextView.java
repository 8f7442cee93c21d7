/*
 * A text view that, after applying a text appearance, also applies a line height taken from it
 * when a boolean theme attribute allows. The line height is the first usable dimension found at
 * two attribute indices.
 */
package app.ui2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.theme.ThemeUtils;
import app.ui.StyleableAttrs;

public final class LineHeightTextView extends AppCompatTextView {
    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        int lineHeight;
        if (ThemeUtils.resolveBoolean(context, 2130969900, true)) {
            // Indices 1 and 2 of TEXT_APPEARANCE_ATTRS are tried in that order.
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(i, StyleableAttrs.TEXT_APPEARANCE_ATTRS);
            lineHeight = getFirstDimensionPixelSize(getContext(), obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();
            // A result of -1 means neither index gave a dimension, so the current line height
            // stays.
            if (lineHeight >= 0)
                setLineHeight(lineHeight);

        }
    }

    // Returns the first non-negative dimension among the given indices, resolving theme attribute references.
    public static int getFirstDimensionPixelSize(Context context, TypedArray typedArray, int... iArr) {
        int i = -1;
        // The loop stops at the first non-negative result: if index 1 is missing it gives -1, and
        // if index 2 then gives 20, the result is 20.
        for (int i2 = 0; i2 < iArr.length && i < 0; i2++) {
            int i3 = iArr[i2];
            TypedValue typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme reference, so its target is resolved
            // against the context's theme.
            if (typedArray.getValue(i3, typedValue) && typedValue.type == 2) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                i = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else
                i = typedArray.getDimensionPixelSize(i3, -1);
        }
        return i;
    }



    public LineHeightTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
