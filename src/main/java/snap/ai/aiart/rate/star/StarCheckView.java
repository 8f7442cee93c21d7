/*
 * Custom view that draws one rating star, centred in its bounds, as either an unchecked or a
 * checked bitmap. animateCheck starts three ValueAnimators together: grow, shrink and pulse.
 * onDraw reads their current values each frame to draw a radial glow, shrink the unchecked bitmap
 * and grow the checked one. A non-null animator field means that animation is in progress, so the
 * cancel path and the end listeners must null these fields when they finish.
 */
package snap.ai.aiart.rate.star;

import app.rate.animation.StarFirstAnimEndListener;
import app.rate.animation.StarSecondAnimEndListener;
import app.rate.animation.StarInvalidateListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import snap.ai.aiart.R;

public class StarCheckView extends View {
    /**
     * Both default bitmaps are decoded once, in the constructor. currentBitmap starts as the
     * unchecked one and can be swapped by setInitStarDrawable.
     */
    public final Bitmap uncheckedBitmap;
    public final Bitmap checkedBitmap;
    public final Paint bitmapPaint;
    public ValueAnimator growAnimator;
    public ValueAnimator shrinkAnimator;
    public ValueAnimator pulseAnimator;
    public final Paint gradientPaint;
    public Bitmap initStarBitmap;
    public Bitmap currentBitmap;
    /**
     * Set through setOnAnimationEnd. CheckAnimationListener casts it to
     * StarRatingController.StarCallback when the pulse ends.
     */
    public OnAnimationEndListener animationEndListener;
    public boolean checked = false;

    public StarCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 资源加载
        uncheckedBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.icon_medal_raing_star);
        currentBitmap = uncheckedBitmap;
        checkedBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.icon_medal_raing_black_star);
        // 初始化画笔
        bitmapPaint = new Paint();
        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }


    // 居中绘制图片
    public final void drawBitmapCentered(Canvas canvas, Bitmap bitmap, int alpha) {
        if (bitmap == null || canvas == null) return;
        // 确保 alpha 不超过 255
        alpha = Math.min(255, alpha);
        // 计算居中绘制的左上角坐标
        int x = (getWidth() - bitmap.getWidth()) / 2;
        int y = (getHeight() - bitmap.getHeight()) / 2;
        bitmapPaint.setAlpha(alpha);
        canvas.drawBitmap(bitmap, x, y, bitmapPaint);
    }

    // 切换选中状态，选中且需要动画时播放动画，否则取消动画
    public final void animateCheck(boolean checked, boolean checkAnimation) {
        // checked is stored first so that onDraw picks the right bitmap even when no animation
        // runs. Only growAnimator gets an invalidating update listener here, so its 1200 ms of
        // frames also cover the 400 ms shrink and the 1200 ms pulse.
        this.checked = checked;
        if (checked && checkAnimation) {
            growAnimator = ValueAnimator.ofFloat(0.4f, 1f);
            growAnimator.addUpdateListener(new StarInvalidateListener(this));
            growAnimator.setDuration(1200);
            growAnimator.addListener(new StarFirstAnimEndListener(this));
            growAnimator.setInterpolator(new OvershootInterpolator(2));
            growAnimator.start();
            shrinkAnimator = ValueAnimator.ofFloat(1f, 0.4f);
            shrinkAnimator.setDuration(400);
            shrinkAnimator.addListener(new StarSecondAnimEndListener(this));
            shrinkAnimator.setInterpolator(new OvershootInterpolator(2));
            shrinkAnimator.start();
            pulseAnimator = ValueAnimator.ofFloat(0.4f, 1.2f); // 从0.4缩放到1.2倍
            pulseAnimator.setDuration(1200);
            pulseAnimator.addListener(new CheckAnimationListener(this));
            pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            pulseAnimator.start();
        } else {
            // On a running animator, cancel also notifies its end listeners, so
            // CheckAnimationListener can run from inside this branch.
            if (growAnimator != null) {
                growAnimator.cancel();
                growAnimator = null;
            }
            if (shrinkAnimator != null) {
                shrinkAnimator.cancel();
                shrinkAnimator = null;
            }
            if (pulseAnimator != null) {
                pulseAnimator.cancel();
                pulseAnimator = null;
            }
            postInvalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing until layout has given the view a size.
        if (getWidth() <= 0 || getHeight() <= 0) return;
        boolean running = false;
        // *****************绘制光圈动效*****************
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        if (pulseAnimator != null) {
            float scale = (float) pulseAnimator.getAnimatedValue();
            // The radius uses the shorter side. A 200x100 view at scale 0.8 gives 50 * 0.8 = 40.
            float radius = (getWidth() > getHeight() ? getHeight() : getWidth()) / 2f * scale;
            // The glow fades as the pulse grows: about 170 at scale 0.4, falling to 0 at 1.2.
            float alpha = ((1.2f - scale) / 1.2f) * 255;
            gradientPaint.setAlpha((int) alpha * 2);
            // 创建径向渐变
            RadialGradient gradient = new RadialGradient(centerX, centerY, radius,
                    new int[]{0x66FFDA21, 0x66FFDA21, 0xCCFFDA21},
                    null, Shader.TileMode.CLAMP);
            gradientPaint.setShader(gradient);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, gradientPaint);
        }
        int alpha = 255;
        int uncheckedAlpha = 255;
        // The shrink scale is applied between save and restore, so it does not carry over to the
        // checked bitmap. At scale 0.4, uncheckedAlpha is 102.
        if (shrinkAnimator != null) {
            float scale = (float) shrinkAnimator.getAnimatedValue();
            uncheckedAlpha = (int) (255 * scale);
            canvas.save();
            canvas.scale(scale, scale, centerX, centerY);
            running = true;
        }
        if (!checked) {
            drawBitmapCentered(canvas, currentBitmap, uncheckedAlpha);
        }
        if (running) {
            canvas.restore();
        }
        // No save/restore is needed here, because the checked bitmap is the last thing drawn in
        // the frame. OvershootInterpolator can push the scale above 1, which makes alpha exceed
        // 255; drawBitmapCentered clamps it.
        if (growAnimator != null) {
            float scale = (float) growAnimator.getAnimatedValue();
            alpha = (int) (255 * scale);
            canvas.scale(scale, scale, centerX, centerY);
        }
        if (checked) {
            drawBitmapCentered(canvas, checkedBitmap, alpha);
        }
    }

    public interface OnAnimationEndListener {
    }

    public void setOnAnimationEnd(OnAnimationEndListener listener) {
        this.animationEndListener = listener;
    }

    public void setPosition(int position) {
    }

    /**
     * Sets the state without animation and cancels any running animators.
     */
    public void setCheck(boolean check) {
        animateCheck(check, false);
    }

    /**
     * The bitmap is decoded only while none is cached or the cached one is recycled. A later call
     * with a different resource id therefore keeps showing the first bitmap.
     */
    public synchronized void setInitStarDrawable(int resIdInit) {
        if (initStarBitmap == null || initStarBitmap.isRecycled()) {
            initStarBitmap = BitmapFactory.decodeResource(getContext().getResources(), resIdInit);
        }
        currentBitmap = initStarBitmap;
        postInvalidate();
    }

}
