package app.drawing;

import gesture.GestureHolder;
import gesture.GestureListenerAdapter;
import gesture.ScaleDetector;
import gesture.TwoFingerEvent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import app.utils.ImageUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import brush.EditBitmap;
import brush.StrokeState;

public final class GestureHandler implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    public final DrawView view;
    public float touchX;
    public float touchY;
    public float prevX;
    public float prevY;
    public float zoom;
    public Path path;
    public long lastScrollTime;
    public final GestureHolder detectors;

    public GestureHandler(DrawView view) {
        this.view = view;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        GestureHolder detectors = new GestureHolder();
        GestureListenerAdapter listener = new GestureListenerAdapter(this);
        detectors.listener = listener;
        GestureDetector gestureDetector = detectors.gestureDetector = new GestureDetector(context, listener);
        ScaleDetector scaleDetector = new ScaleDetector(context, listener);
        detectors.scaleDetector = scaleDetector;
        detectors.rotateDetector = new TwoFingerEvent(context, listener);
        scaleDetector.minPointers = 1;
        scaleDetector.maxPointers = 1;
        gestureDetector.setIsLongpressEnabled(false);
        this.detectors = detectors;

        this.zoom = 1.0f;
        this.path = new Path();
    }

    public final void drag(MotionEvent event1, MotionEvent event2, float dx, float dy) {
        Log.v("gestureDetectorCompat++", "onDrag");
        prevX = touchX;
        prevY = touchY;
        touchX = event2.getX();
        touchY = event2.getY();
        view.translateBy((float) dx, (float) dy);
    }

    public final boolean rotate(TwoFingerEvent rotDetector) {
        if (rotDetector == null) return true;

        float angle = (float) (180 * (Math.atan2(rotDetector.currentSpanY, rotDetector.currentSpanX) - Math.atan2(rotDetector.previousSpanY, rotDetector.previousSpanX)) / Math.PI);
        Log.v("gestureDetectorCompat++", "onRotate: " + ((Object) Float.toString(angle)));

        float focusX = rotDetector.focusX;
        float focusY = rotDetector.focusY;
        view.rotateBy(angle, focusX, focusY);
        return true;
    }

    public final void beginScroll(MotionEvent event) {
        Log.v("gestureDetectorCompat++", "onScrollBegin");
        DrawView dv = view;
        if (dv.isLocked()) return;

        lastScrollTime = System.currentTimeMillis();
        touchX = event.getX();
        touchY = event.getY();
        dv.setTouchX((float) touchX);
        dv.setTouchY((float) touchY);
        float[] xAndY = dv.mapPoint(prevX = touchX, prevY = touchY);
        this.path = new Path();
        this.path.moveTo(xAndY[0], xAndY[1]);
        float touchX = this.touchX;
        float touchY = this.touchY;
        if (dv.editMode == 1 && dv.mode == DrawView.EditMode.DRAW) {
            Function3 ev = dv.touchCallback;
            if (ev != null) ev.invoke(touchX, touchY, Boolean.TRUE);
        }

        if (dv.editMode == 21) {
            if (ImageUtils.isBitmapUsable(dv.paintBitmap) && !ImageUtils.isBitmapUsable(dv.overlayBitmap)) {
                dv.overlayBitmap = ImageUtils.copyBitmap(dv.paintBitmap, 4);
                if (ImageUtils.isBitmapUsable(dv.overlayBitmap)) {
                    Bitmap ovB = dv.overlayBitmap;
                    Intrinsics.checkNotNull(ovB);
                    dv.overlayCanvas = new Canvas(ovB);
                }
            }
        }
        dv.setTouching(true);
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "e");
        this.view.handleDoubleTap();
        int i = view.editMode;
        if (i == 2 || i == 10) {
            this.view.resetTransform();
        }
        Log.v("gestureDetectorCompat++", "onDoubleTap");

        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "e");
        Log.v("gestureDetectorCompat++", "onDoubleTapEvent");

        return true;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "e");
        Log.v("gestureDetectorCompat++", "onDown");
        touchX = event.getX();
        touchY = event.getY();
        float dx = touchX;
        float dy = touchY;
        DrawView dv = view;
        if (dv.mode == DrawView.EditMode.BOX) {
            if (ImageUtils.isBitmapUsable(dv.paintBitmap) && !ImageUtils.isBitmapUsable(dv.overlayBitmap)) {
                dv.overlayBitmap = ImageUtils.createBitmapSafely(dv.bitmapWidth, dv.bitmapHeight, Bitmap.Config.ARGB_8888);
                if (ImageUtils.isBitmapUsable(dv.overlayBitmap)) {
                    Bitmap ovB = dv.overlayBitmap;
                    Intrinsics.checkNotNull(ovB);
                    dv.overlayCanvas = new Canvas(ovB);
                }
            }
            float[] arrPoints = dv.mapPoint(dx, dy);
            dv.boxRect.left = arrPoints[0];
            dv.boxRect.top = arrPoints[1];
        }

        long t = System.currentTimeMillis();
        if (dv.editMode == 1 && dv.mode != DrawView.EditMode.LASSO || dv.editMode == 21) {
            StrokeState ev = dv.strokeState;
            if (ev != null) {
                ev.offsetX = 0.0f;
                ev.offsetY = dv.strokeOffsetY;
                StrokeState.moveTo(ev, dx, dy);
            }
            dv.invalidate();
        } else if (t - dv.lastDownTime > ViewConfiguration.getDoubleTapTimeout()) {
            dv.drawPaint.setStyle(Paint.Style.STROKE);
            if (dv.editMode == 3) {
                dv.drawPaint.setXfermode(dv.clearXfermode);
                dv.drawPaint.setStrokeWidth(dv.strokeSize / dv.getAllScale());
                float[] arrPoints = dv.mapPoint(dx, dy);
                float pathX = arrPoints[0];
                float pathY = arrPoints[1];
                boolean ifPointInRectState = false;
                if (dv.mode == DrawView.EditMode.DRAW) {
                    StrokeState ev = dv.strokeState;
                    if (ev != null) {
                        DrawView vView = ev.view;
                        if (ev.brushType == 3) {
                            float left = ev.centerX - vView.getDrawSize() / (vView.getAllScale() * 2);
                            float top = ev.centerY - vView.getDrawSize() / (vView.getAllScale() * 2);
                            float right = ev.centerX + vView.getDrawSize() / (vView.getAllScale() * 2);
                            float bottom = ev.centerY + vView.getDrawSize() / (vView.getAllScale() * 2);
                            RectF rect = new RectF(left, top, right, bottom);
                            ev.insideBrush = rect.contains(pathX, pathY);
                            if (ev.insideBrush) {
                                ev.offsetX = 0.0f;
                                ev.offsetY = 0.0f;
                            } else {
                                ev.offsetX = pathX - ev.centerX;
                                ev.offsetY = pathY - ev.centerY;
                            }
                        }
                        if (ev.insideBrush) {
                            ev.centerX = pathX;
                            ev.centerY = pathY;
                        } else {
                            ev.centerX = pathX - ev.offsetX;
                            ev.centerY = pathY - ev.offsetY;
                        }
                        ev.update();
                        if (ev.insideBrush) ifPointInRectState = true;
                    }
                    dv.touchInBrush = ifPointInRectState;
                    if (!dv.touchInBrush) {
                        Matrix mtx = new Matrix();
                        StrokeState current = dv.strokeState;
                        if (current != null) mtx.postTranslate(current.offsetX, current.offsetY);
                        if (!ImageUtils.isBitmapUsable(dv.offsetCloneBitmap)) {
                            dv.offsetCloneBitmap = ImageUtils.createBitmapSafely(dv.bitmapWidth, dv.bitmapHeight, Bitmap.Config.ARGB_8888);
                        }
                        Bitmap bitmap = dv.offsetCloneBitmap;
                        if (bitmap != null) bitmap.eraseColor(0);
                        Bitmap bitmap1 = dv.offsetCloneBitmap;
                        Intrinsics.checkNotNull(bitmap1);
                        Canvas canvas = new Canvas(bitmap1);
                        dv.drawPaint.setMaskFilter(null);
                        dv.drawPaint.setXfermode(null);
                        canvas.drawBitmap(dv.getCloneBmp(), mtx, dv.drawPaint);
                        dv.drawPaint.setXfermode(dv.clearXfermode);
                    }
                } else dv.touchInBrush = false;
            }
        }
        dv.lastDownTime = t;

        return true;
    }

    @Override
    public final boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(event2, "e2");

        return false;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "e");
    }

    @Override
    public final boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(event2, "e2");
        Log.v("gestureDetectorCompat++", "onScroll");

        DrawView dv = view;
        int editMode = dv.editMode;
        if (editMode == -1 || editMode == 0 || editMode == 2 || editMode == 10 || editMode == 20) {
            dv.translateBy((float) distanceX, (float) distanceY);
        } else if (!dv.isLocked()) {
            touchX = event2.getX();
            touchY = event2.getY();
            float x = touchX;
            float y = touchY;
            dv.setTouchX((float) x);
            dv.setTouchY((float) y);

            float[] nPt = dv.mapPoint(prevX, prevY);
            float[] xAndY = dv.mapPoint(x, y);
            path.quadTo(nPt[0], nPt[1], xAndY[0], xAndY[1]);

            float touchX = this.touchX;
            float touchY = this.touchY;
            Path path = this.path;
            PorterDuffXfermode erasePorterDuffMode = dv.clearXfermode;
            RectF square = dv.boxRect;
            ArrayList<EditBitmap> bitmaps = dv.history;
            Paint bmpPaint = dv.bitmapPaint;

            Intrinsics.checkNotNullParameter(path, "path");
            int currentMode = dv.editMode;
            if (currentMode != -1 && currentMode != 0 && currentMode != 2 && currentMode != 10 && currentMode != 20 && bitmaps.size() - 1 >= dv.historyIndex) {
                if (dv.editMode == 1 && dv.mode == DrawView.EditMode.DRAW) {
                    Function3 callback = dv.touchCallback;
                    if (callback != null) callback.invoke(touchX, touchY, Boolean.FALSE);
                }
                if (dv.mode == DrawView.EditMode.DRAW || dv.mode == DrawView.EditMode.ERASER) {
                    if (dv.editMode == 3) {
                        float[] arrPoints = dv.mapPoint(touchX, touchY);
                        StrokeState ev = dv.strokeState;
                        if (ev != null) StrokeState.moveTo(ev, arrPoints[0], arrPoints[1]);
                    } else {
                        StrokeState ev = dv.strokeState;
                        if (ev != null) StrokeState.moveTo(ev, touchX, touchY);
                    }
                } else if (dv.mode == DrawView.EditMode.BOX) {
                    float[] arrPoints = dv.mapPoint(touchX, touchY);
                    square.right = arrPoints[0];
                    square.bottom = arrPoints[1];
                }

                if (dv.editMode == 3) {
                    if (!dv.touchInBrush) {
                        Bitmap bitmap = dv.paintBitmap;
                        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                            Bitmap bitmap1 = dv.paintBitmap;
                            if (bitmap1 != null) bitmap1.eraseColor(0);
                        }
                        dv.drawPaint.setXfermode(null);
                        dv.drawPaint.setMaskFilter(dv.brushMaskFilter);
                        if (dv.paintCanvas != null) {
                            Canvas cv = dv.paintCanvas;
                            int sc = cv.save();
                            try {
                                cv.drawPath(path, dv.drawPaint);
                            } finally {
                                cv.restoreToCount(sc);
                            }
                        }
                    }
                } else {
                    if (dv.mode == DrawView.EditMode.LASSO) {
                        dv.drawPaint.setPathEffect(dv.lassoPathEffect);
                        dv.drawPaint.setStrokeWidth(dv.lassoStrokeWidth / dv.getAllScale());
                    } else {
                        dv.drawPaint.setStrokeWidth(dv.strokeSize / dv.getAllScale());
                    }

                    if (dv.editMode == 21) {
                        Bitmap ovBitmap = dv.overlayBitmap;
                        if (ovBitmap != null) ovBitmap.eraseColor(0);
                        bmpPaint.setXfermode(erasePorterDuffMode);
                        Canvas ov = dv.overlayCanvas;
                        if (ov != null) {
                            Bitmap ovBmp = dv.paintBitmap;
                            Intrinsics.checkNotNull(ovBmp);
                            ov.drawBitmap(ovBmp, 0.0f, 0.0f, bmpPaint);
                        }
                        dv.drawPaint.setMaskFilter(dv.brushMaskFilter);
                        if (dv.mode == DrawView.EditMode.ERASER) {
                            dv.drawPaint.setXfermode(dv.eraserXfermode);
                        } else {
                            bmpPaint.setXfermode(erasePorterDuffMode);
                        }
                        ov = dv.overlayCanvas;
                        if (ov != null) ov.drawPath(path, dv.drawPaint);
                        bmpPaint.setXfermode(dv.layerXfermode);
                        ov = dv.overlayCanvas;
                        if (ov != null) ov.drawBitmap(bitmaps.get(dv.historyIndex).bitmap, 0.0f, 0.0f, bmpPaint);
                    } else {
                        dv.drawPaint.setMaskFilter(null);
                        if (dv.mode == DrawView.EditMode.BOX) {
                            dv.drawPaint.setStyle(Paint.Style.FILL);
                            Bitmap ovBitmap = dv.overlayBitmap;
                            if (ovBitmap != null) ovBitmap.eraseColor(0);
                            if (dv.overlayCanvas != null) {
                                Canvas cv = dv.overlayCanvas;
                                int sc = cv.save();
                                try {
                                    cv.drawRect(square, dv.drawPaint);
                                } finally {
                                    cv.restoreToCount(sc);
                                }
                            }
                        } else if (dv.paintCanvas != null) {
                            Canvas cv = dv.paintCanvas;
                            int sc = cv.save();
                            try {
                                cv.drawPath(path, dv.drawPaint);
                            } finally {
                                cv.restoreToCount(sc);
                            }
                        }
                    }
                    dv.drawPaint.setStyle(Paint.Style.STROKE);
                    dv.drawPaint.setPathEffect(null);
                }
                dv.invalidate();
            }

            prevX = touchX;
            prevY = touchY;

            if (view.getEditMode() != 3 && view.getMode() != DrawView.EditMode.LASSO && view.getMode() != DrawView.EditMode.BOX) {
                long t = System.currentTimeMillis();
                if (t - lastScrollTime > 3000L) {
                    DrawView dv2 = view;
                    dv2.commitPath(touchX, touchY, path, true);
                    beginScroll(event2);
                }
            }
        }

        return true;
    }

    @Override
    public final void onShowPress(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "e");
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "e");
        Log.v("gestureDetectorCompat++", "onSingleTapConfirmed");
        view.onSingleTap.invoke();

        return view.editMode != 0;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "e");
        Log.v("gestureDetectorCompat++", "onSingleTapUp");

        return view.handleSingleTapUp(event);
    }
}
