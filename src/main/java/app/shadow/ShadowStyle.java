/*
 * Holds mutable shadow drawing settings, with size defaulting to 8 dp in pixels and elevation and
 * blurRadius copying it.
 */
package app.shadow;

import android.graphics.Color;

import app.utils.DensityUtils;

public final class ShadowStyle {
    public int offsetX;
    public int offsetY;
    public int opacity;
    public int padding;
    public float size = DensityUtils.dpToPx(8.0f);
    public float radius = 0.0f;
    /**
     * Copied once at construction; later changes to size do not update it.
     */
    public float elevation = size;
    public float blurRadius = size;
    public int shadowColor = Color.parseColor("#8C18171C");
    public int strokeColor = Color.parseColor("#8C6C6D72");
    public float spread = 0.0f;
    public int style = 0;

    // Falls back to half the size when no explicit radius is set
    public final float getRadius() {
        float f = this.radius;
        // E.g. radius 0 and size 16 px give 8.
        return f > 0 ? f : this.size / 2.0f;
    }
}
