/*
 * The same result rect is returned every time. A caller that keeps it must copy it before the next
 * frame, as CropViewUpdateListener does with set.
 */
package cropview;

import android.animation.TypeEvaluator;
import android.graphics.RectF;

/** Blends two rects edge by edge, for the crop window's animation. */
public final class CropRectEvaluator implements TypeEvaluator<RectF> {
    private final RectF result = new RectF();

    @Override
    public RectF evaluate(float fraction, RectF startValue, RectF endValue) {
        // Each edge moves linearly. For example, a left edge going from 0 to 100 is at 30 at
        // fraction 0.3.
        result.set(startValue.left + (endValue.left - startValue.left) * fraction,
                startValue.top + (endValue.top - startValue.top) * fraction,
                startValue.right + (endValue.right - startValue.right) * fraction,
                startValue.bottom + (endValue.bottom - startValue.bottom) * fraction);
        return result;
    }
}
