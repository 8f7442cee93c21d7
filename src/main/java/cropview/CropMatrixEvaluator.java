/*
 * The arrays and the result matrix are reused, so the next call overwrites each returned matrix.
 * One evaluator must not serve two animations at once.
 */
package cropview;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

/** Blends two matrices value by value, for the crop view's image animation. */
public final class CropMatrixEvaluator implements TypeEvaluator<Matrix> {
    private final float[] start = new float[9];
    private final float[] end = new float[9];
    private final Matrix result = new Matrix();

    @Override
    public Matrix evaluate(float fraction, Matrix startValue, Matrix endValue) {
        startValue.getValues(start);
        endValue.getValues(end);
        for (int i = 0; i < 9; i++) {
            // The blend is written back into end. For example, start 1, end 3 and fraction 0.25
            // give 1.5.
            end[i] = start[i] + (end[i] - start[i]) * fraction;
        }
        result.setValues(end);
        return result;
    }
}
