package snap.ai.alledor.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import animation.RollingNumberUpdateListener;

import java.util.Arrays;

public final class RollingNumberView extends AppCompatTextView {
    public static final int INITIAL_VALUE = 0;
    public int currentNumber;
    public boolean animating;
    public ValueAnimator animator;
    public float fromOffset;
    public int previousNumber;
    public int targetNumber;
    public float toOffset;

    public RollingNumberView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(getCurrentTextColor());
        float height = (getHeight() / 2.0f) + (paint.getTextSize() / 3);
        if (this.animating) {
            float width = getWidth() / 2.0f;
            float previousY = height + this.fromOffset;
            int previous = this.previousNumber;
            canvas.drawText(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(previous)}, 1)), width, previousY, paint);
            float targetX = getWidth() / 2.0f;
            float targetY = height + this.toOffset;
            int target = this.targetNumber;
            canvas.drawText(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(target)}, 1)), targetX, targetY, paint);
            return;
        }
        float centerX = getWidth() / 2.0f;
        int current = this.currentNumber;
        canvas.drawText(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(current)}, 1)), centerX, height, paint);
    }

    public final void setNumber(final int newNumber) {
        int current = this.animating ? this.targetNumber : this.currentNumber;
        if (newNumber == current) {
            return;
        }
        this.targetNumber = newNumber;
        this.previousNumber = current;
        float height = getHeight();
        int currentValue = current;
        // Rolls the same way for a smaller number and for the wrap from 0 to 59.
        final int direction = (currentValue != 0 || newNumber != 59) ? newNumber < currentValue ? 1 : -1 : 1;
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animating = true;
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, height);
        valueAnimatorOfFloat.setDuration(300L);
        valueAnimatorOfFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimatorOfFloat.addUpdateListener(new RollingNumberUpdateListener(this, direction, height));
        valueAnimatorOfFloat.addListener(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationCancel(Animator animator) {
            }

            @Override
            public final void onAnimationEnd(Animator animator) {
                RollingNumberView view = RollingNumberView.this;
                view.currentNumber = newNumber;
                view.fromOffset = 0.0f;
                view.toOffset = 0.0f;
                view.animating = false;
                view.invalidate();
            }

            @Override
            public final void onAnimationRepeat(Animator animator) {
            }

            @Override
            public final void onAnimationStart(Animator animator) {
            }
        });
        valueAnimatorOfFloat.start();
        this.animator = valueAnimatorOfFloat;
    }
}
