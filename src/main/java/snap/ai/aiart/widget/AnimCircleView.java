/*
 * Draws a stroked white ring whose size and fade follow fraction, which the animator's update
 * listener sets before each redraw. A negative fraction means nothing is drawn, and this class
 * never starts the animator itself.
 */
package snap.ai.aiart.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that grows and fades from the view's centre, to point at a button. {@link #animator}
 * runs one pulse; {@link #stopAnimation()} stops it and clears the ring.
 */
public class AnimCircleView extends View {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float fraction = -1f;

    public AnimCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        animator.setDuration(1200);
        // Two repeats mean three runs in all, 3.6 s in total.
        animator.setRepeatCount(2);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public final void stopAnimation() {
        animator.cancel();
        fraction = -1f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fraction < 0f) {
            return;
        }
        // At fraction 0.5 in a 200x100 view the radius is 25 and the alpha 127; when the run ends,
        // fraction stays at 1, so the ring is full size with alpha 0 and cannot be seen.
        float radius = Math.min(getWidth(), getHeight()) / 2f * fraction;
        paint.setAlpha((int) (255 * (1f - fraction)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
