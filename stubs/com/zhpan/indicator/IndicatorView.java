// Stand-in for zhpan's IndicatorView (com.github.zhpan-ai:viewpagerindicator, not served by any registry), written
// here: one bar per page in a row, the checked page's bar in its own width and colour, redrawn as pages change.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private static final int STYLE_DASH = 2;
    private int indicatorStyle;
    private int slideMode;
    private int normalColor = 0x8C6C6D72;
    private int checkedColor = 0x8C18171C;
    private float normalWidth;
    private float checkedWidth;
    private float sliderHeight;
    private float sliderGap;
    private int pageSize;
    private int currentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = context.getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = sliderGap = 8 * dp;
        sliderHeight = 4 * dp;
    }

    /** The bar shape: 2 (dash) square corners; otherwise round ends (circle 0, round rect 4). */
    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    /** How the checked bar stands out; here it always takes the checked width and colour. */
    public void setSlideMode(int slideMode) {
        // The slide mode is stored but never read in this stub, and onPageScrolled is empty, so
        // the checked bar only jumps when a page is selected; zhpan's IndicatorView uses the slide
        // mode together with the scroll offset to move or scale the checked bar while the pager is
        // scrolling.
        this.slideMode = slideMode;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Applies the settings: measures and draws again. */
    public void notifyDataChanged() {
        if (currentPosition >= pageSize) {
            currentPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    /** The bars are redrawn when a page is selected; a scroll in between leaves them as they are. */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = pageSize <= 0 ? 0 : (pageSize - 1) * (normalWidth + sliderGap) + checkedWidth;
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(sliderHeight) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getPaddingLeft();
        float top = getPaddingTop();
        float radius = indicatorStyle == STYLE_DASH ? 0 : sliderHeight / 2;
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == currentPosition;
            float width = checked ? checkedWidth : normalWidth;
            bar.set(x, top, x + width, top + sliderHeight);
            paint.setColor(checked ? checkedColor : normalColor);
            canvas.drawRoundRect(bar, radius, radius, paint);
            x += width + sliderGap;
        }
    }
}
