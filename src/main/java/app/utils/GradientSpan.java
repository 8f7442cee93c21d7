/*
 * Text span that paints its characters with a horizontal linear gradient, running from startColor
 * at x = startX to endColor at x = endX.
 */
package app.utils;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientSpan extends CharacterStyle implements UpdateAppearance {
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The gradient lies along y = 0, so the color depends only on x. CLAMP gives characters
        // left of startX the start color and characters right of endX the end color. For example,
        // startX 10 and endX 110 give an even blend of the two colors at x 60.
        textPaint.setShader(new LinearGradient(this.startX, 0.0f, this.endX, 0.0f, this.startColor, this.endColor, Shader.TileMode.CLAMP));
    }
    public final float startX;
    public final float endX;
    public final int startColor;
    public final int endColor;

    /**
     * Argument order is start color, start x, end x, end color.
     */
    public GradientSpan(int i, float f, float f2, int i2) {
        this.startColor = i;
        this.endColor = i2;
        this.startX = f;
        this.endX = f2;
    }


}
