// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView, not served by any registry): a zoomable
// ImageView written here. The picture is fitted to the view, then a matrix scales it (pinch, double tap,
// setScale) and moves it (drag) within the view's bounds; a single tap on the picture reports where it fell.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];
    private OnPhotoTapListener photoTapListener;
    private boolean allowParentInterceptOnEdge = true;
    private GestureDetector gestures;
    private ScaleGestureDetector scaler;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
        // This detector handles no fling, so a drag stops where the finger lifts; the library's
        // PhotoView keeps the picture moving after a fling.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scaler.isInProgress()) {
                    return false;
                }
                suppMatrix.postTranslate(-dx, -dy);
                boolean atEdge = applyMatrix();
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(!(allowParentInterceptOnEdge && atEdge));
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                if (photoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(PhotoView.this, (e.getX() - rect.left) / rect.width(),
                            (e.getY() - rect.top) / rect.height());
                    return true;
                }
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                float next = scale < MID_SCALE ? MID_SCALE : (scale < MAX_SCALE ? MAX_SCALE : MIN_SCALE);
                // The next level is applied at once; the library's PhotoView animates the
                // double-tap zoom.
                setScale(next, e.getX(), e.getY());
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScale() * detector.getScaleFactor()));
                float factor = target / getScale();
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    /**
     * Any scale type passed in is dropped, so the picture is always fitted and centred; the
     * library's PhotoView applies the given type, such as CENTER_CROP, to its base fit.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // The picture is always placed by the zoom matrix.
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (baseMatrix != null) { // null while ImageView's constructor sets the first drawable
            resetMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = scaler.onTouchEvent(event);
        handled |= gestures.onTouchEvent(event);
        return handled;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    /** Whether a drag that reaches the picture's edge hands the gesture on to the parent (e.g. a pager). */
    public void setAllowParentInterceptOnEdge(boolean allow) {
        allowParentInterceptOnEdge = allow;
    }

    /** Zoom relative to the fitted picture: 1 is fitted. */
    public float getScale() {
        suppMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public void setScale(float scale) {
        setScale(scale, getWidth() / 2f, getHeight() / 2f);
    }

    public void setScale(float scale, float focalX, float focalY) {
        if (scale < MIN_SCALE || scale > MAX_SCALE) {
            throw new IllegalArgumentException("Scale must be within the range of minScale and maxScale");
        }
        float factor = scale / getScale();
        suppMatrix.postScale(factor, factor, focalX, focalY);
        applyMatrix();
    }

    /** The picture's bounds in view coordinates, or null with no picture. */
    public RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        drawMatrix.mapRect(rect);
        return rect;
    }

    private void resetMatrix() {
        Drawable d = getDrawable();
        baseMatrix.reset();
        suppMatrix.reset();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + vw, getPaddingTop() + vh),
                    Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /** Keeps the picture inside the view (centred when smaller), shows it; true when it sits at a side edge. */
    private boolean applyMatrix() {
        RectF rect = getDisplayRect();
        boolean atEdge = true;
        if (rect != null) {
            float dx = 0, dy = 0;
            int vw = getWidth(), vh = getHeight();
            if (rect.width() <= vw) {
                dx = (vw - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < vw) {
                dx = vw - rect.right;
            } else {
                atEdge = rect.left >= -1 || rect.right <= vw + 1;
            }
            if (rect.height() <= vh) {
                dy = (vh - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < vh) {
                dy = vh - rect.bottom;
            }
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            setImageMatrix(drawMatrix);
        }
        return atEdge;
    }
}
