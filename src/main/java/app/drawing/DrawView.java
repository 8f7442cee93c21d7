/*
 * Fits the current step's bitmap to the view and records finger strokes as PathInfo objects in
 * that bitmap's pixel coordinates. updateMatrix builds the fit transform and its inverse. Touches
 * map through the inverse and drawing maps through the matrix, so both must come from the same
 * bitmap. Strokes render into an overlay bitmap cached at the step's size and redrawn only when
 * overlayDirty is set. Undo and redo first move strokes between the shown step's pathInfos and
 * undonePaths, then move stepIndex, and historyListener hears of every change.
 */
package app.drawing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

import snap.ai.aiart.remove.model.PathInfo;
import snap.ai.aiart.vm.EditViewModel;

/**
 * The brush view of the remove screen. It shows the current step's bitmap fitted to the view and
 * records what the finger marks on it (brush, lasso, box, eraser) as PathInfo strokes, in the
 * bitmap's coordinates, on that step. Each removal result becomes a new step (setBitmap); undo and
 * redo walk back and forth over the strokes, then over the steps.
 */
public final class DrawView extends View {

    /**
     * Chooses the shape of the next stroke; AI and TEXT have no branch of their own and draw like
     * the brush.
     */
    public enum EditMode {
        DRAW, LASSO, BOX, ERASER, AI, TEXT
    }

    /** How the remove screen loads its picture (set by the bitmap loader). */
    public static int bitmapLoadMode;

    /** 1 while the user may mark the picture; any other value ignores touches. */
    public int editMode = 1;
    /**
     * Read when a stroke starts, so a change takes effect from the next touch down.
     */
    public EditMode mode = EditMode.DRAW;

    /** The steps: the loaded picture, then each removal result, each with its own strokes. */
    public final ArrayList<EditBitmap> steps = new ArrayList<>();
    /**
     * Index of the shown step; getBitmap clamps it to the last step.
     */
    public int stepIndex;

    public EditViewModel viewModel;
    /**
     * Receives the raw view x, the view y and a first-touch flag, only while the mode is DRAW.
     */
    public Function3<Object, Object, Object, Object> scrollListener;
    /** Told whenever strokes or steps change (undo/redo state). */
    public Runnable historyListener;

    /**
     * Limits and size are view pixels scaled by density, 8dp to 64dp; with density 2 that is 16 to
     * 128, and drawSize starts at 72.
     */
    private final float minDrawSize;
    private final float maxDrawSize;
    private float drawSize;
    private boolean showSize;
    private boolean showOriginal;

    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    /**
     * Alpha 140 of 255 lets the marked picture show through the overlay.
     */
    private final Paint overlayPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint sizePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lassoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Cached at the current bitmap's size; overlayDirty forces it to be redrawn from the strokes.
     */
    private Bitmap overlayBitmap;
    private boolean overlayDirty = true;

    /**
     * The stroke between a touch down and its up or cancel; null otherwise.
     */
    private PathInfo drawing;
    /**
     * The touch-down point in bitmap coordinates, one corner of the box.
     */
    private float startX;
    private float startY;

    public DrawView(Context context, EditBitmap editBitmap) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        this.minDrawSize = 8 * density;
        this.maxDrawSize = 64 * density;
        this.drawSize = (minDrawSize + maxDrawSize) / 2;
        overlayPaint.setAlpha(140);
        sizePaint.setStyle(Paint.Style.FILL);
        sizePaint.setColor(0x99FF3D6E);
        lassoPaint.setStyle(Paint.Style.STROKE);
        lassoPaint.setColor(Color.WHITE);
        lassoPaint.setStrokeWidth(2 * density);
        lassoPaint.setPathEffect(new DashPathEffect(new float[]{6 * density, 4 * density}, 0));
        // With no picture, steps stays empty and drawing, touches and history all return early
        // until setBitmap.
        if (editBitmap != null) {
            steps.add(editBitmap);
        }
    }

    public final float getMinDrawSize() {
        return minDrawSize;
    }

    public final float getMaxDrawSize() {
        return maxDrawSize;
    }

    public final float getDrawSize() {
        return drawSize;
    }

    public final void setDrawSize(float size) {
        // Clamped into the limits: with density 2, setDrawSize(200) stores 128 and setDrawSize(3)
        // stores 16.
        this.drawSize = Math.max(minDrawSize, Math.min(maxDrawSize, size));
        invalidate();
    }

    public final void setShowSize(boolean show) {
        this.showSize = show;
        invalidate();
    }

    public final void setShowOriginal(boolean show) {
        this.showOriginal = show;
        invalidate();
    }

    public final EditMode getMode() {
        return mode;
    }

    public final void setMode(EditMode mode) {
        this.mode = mode;
    }

    public final int getEditMode() {
        return editMode;
    }

    public final void setEditMode(int editMode) {
        this.editMode = editMode;
    }

    public final void setRvm(EditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void setScrollListener(Function3<Object, Object, Object, Object> listener) {
        this.scrollListener = listener;
    }

    /** The step shown now, or null before a picture is set. */
    public final EditBitmap getBitmap() {
        if (steps.isEmpty()) {
            return null;
        }
        // The min guard keeps a stale stepIndex from reading past the end of the list.
        return steps.get(Math.min(stepIndex, steps.size() - 1));
    }

    /** Shows a new step (a removal result): later steps are dropped, the new one has no strokes. */
    public final void setBitmap(EditBitmap editBitmap) {
        if (editBitmap == null) {
            return;
        }
        // Drops the redo branch first: with steps A, B, C and stepIndex 0, B and C go, and the new
        // step lands at index 1.
        while (steps.size() > stepIndex + 1) {
            steps.remove(steps.size() - 1);
        }
        steps.add(editBitmap);
        stepIndex = steps.size() - 1;
        // The overlay must be rebuilt from the new step, which has no strokes yet.
        overlayDirty = true;
        notifyHistory();
        invalidate();
    }

    /** The strokes on the step shown now. */
    public final List<PathInfo> getCurrentPathList() {
        EditBitmap current = getBitmap();
        // A copy, so callers cannot change the step's strokes through it.
        return current != null ? new ArrayList<>(current.pathInfos) : new ArrayList<>();
    }

    /** The step shown now when something is marked on it; empty when there is nothing to remove. */
    public final ArrayList<EditBitmap> getOneBitmapList() {
        ArrayList<EditBitmap> list = new ArrayList<>();
        EditBitmap current = getBitmap();
        if (current != null && !current.pathInfos.isEmpty()) {
            list.add(current);
        }
        return list;
    }

    public final boolean canUndo() {
        EditBitmap current = getBitmap();
        // True when there is a stroke to take back or an earlier step to return to.
        return current != null && (!current.pathInfos.isEmpty() || stepIndex > 0);
    }

    public final boolean canRedo() {
        EditBitmap current = getBitmap();
        // True when a taken-back stroke waits on this step or a later step exists.
        return current != null && (!current.undonePaths.isEmpty() || stepIndex + 1 < steps.size());
    }

    /** Takes back the last stroke, or, with none left, goes back to the step before. */
    public final void undo() {
        EditBitmap current = getBitmap();
        if (current == null) {
            return;
        }
        if (!current.pathInfos.isEmpty()) {
            // The stroke is kept in undonePaths, so redo can restore it in the same order.
            current.undonePaths.add(current.pathInfos.remove(current.pathInfos.size() - 1));
        } else if (stepIndex > 0) {
            // Later steps stay in the list for redo; only setBitmap drops them.
            stepIndex--;
        } else {
            return;
        }
        overlayDirty = true;
        notifyHistory();
        invalidate();
    }

    /** Puts back the last stroke taken back, or, with none, goes forward to the next step. */
    public final void redo() {
        EditBitmap current = getBitmap();
        if (current == null) {
            return;
        }
        if (!current.undonePaths.isEmpty()) {
            // Restores the most recently taken-back stroke first, the reverse of undo.
            current.pathInfos.add(current.undonePaths.remove(current.undonePaths.size() - 1));
        } else if (stepIndex + 1 < steps.size()) {
            stepIndex++;
        } else {
            return;
        }
        overlayDirty = true;
        notifyHistory();
        invalidate();
    }

    public final void notifyHistory() {
        Runnable listener = historyListener;
        if (listener != null) {
            listener.run();
        }
    }

    /**
     * Fit-centre scale: for a 1000x500 view and a 2000x2000 bitmap the scale is min(0.5, 0.25) =
     * 0.25, the picture is 500x500, and it is shifted 250 right and 0 down. Returns false, leaving
     * the matrices unchanged, when the view has no size or the bitmap is missing or recycled.
     */
    private boolean updateMatrix(Bitmap bitmap) {
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || bitmap.isRecycled() || vw <= 0 || vh <= 0) {
            return false;
        }
        float scale = Math.min(vw / (float) bitmap.getWidth(), vh / (float) bitmap.getHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(getPaddingLeft() + (vw - bitmap.getWidth() * scale) / 2,
                getPaddingTop() + (vh - bitmap.getHeight() * scale) / 2);
        // The inverse turns view touches back into bitmap pixels for mapPoint.
        matrix.invert(inverse);
        return true;
    }

    /** The view's scale of the current bitmap (view pixels per bitmap pixel). */
    public final float getAllScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Before the first layout the matrix is the identity, so this reads 1.
        return values[Matrix.MSCALE_X] > 0 ? values[Matrix.MSCALE_X] : 1f;
    }

    /** A point of the view in the current bitmap's coordinates. */
    public final float[] mapPoint(float x, float y) {
        float[] point = {x, y};
        // Uses the inverse from the last updateMatrix; onTouchEvent refreshes it before mapping.
        inverse.mapPoints(point);
        return point;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        EditBitmap current = getBitmap();
        // When the height is not fixed, it follows the bitmap's aspect: width 1080 and a 2000x1500
        // bitmap give 810, cut to 700 under an AT_MOST limit of 700.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && current != null && current.bitmap != null
                && current.bitmap.getWidth() > 0) {
            int fitted = Math.round(width * current.bitmap.getHeight() / (float) current.bitmap.getWidth());
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(fitted, height) : fitted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        EditBitmap current = getBitmap();
        if (current == null) {
            return;
        }
        // The original is step 0 but is placed with the current step's matrix, so both line up on
        // screen.
        Bitmap shown = showOriginal ? steps.get(0).bitmap : current.bitmap;
        if (!updateMatrix(current.bitmap) || shown == null || shown.isRecycled()) {
            return;
        }
        if (shown != current.bitmap) {
            Matrix original = new Matrix();
            // Scales the original to the current step's size first: step 0 at 1000x1000 and a
            // current 500x500 give 0.5, then the fit matrix.
            original.setScale(current.bitmap.getWidth() / (float) shown.getWidth(), current.bitmap.getHeight() / (float) shown.getHeight());
            original.postConcat(matrix);
            canvas.drawBitmap(shown, original, bitmapPaint);
        } else {
            canvas.drawBitmap(shown, matrix, bitmapPaint);
        }
        // Strokes and the lasso outline are hidden while the original is shown.
        if (!showOriginal) {
            Bitmap overlay = overlay(current);
            if (overlay != null) {
                canvas.drawBitmap(overlay, matrix, overlayPaint);
            }
            if (drawing != null && drawing.getMode() == EditMode.LASSO) {
                canvas.save();
                canvas.concat(matrix);
                // Divided by the scale so the outline stays 2dp on screen after concat: at density
                // 2 and scale 0.5 it is 8 bitmap pixels, which draw as 4 view pixels.
                lassoPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density / getAllScale());
                canvas.drawPath(drawing.getPath(), lassoPaint);
                canvas.restore();
            }
        }
        if (showSize) {
            // A preview of the brush at the view's centre, drawSize across in view pixels.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, drawSize / 2, sizePaint);
        }
    }

    /** The strokes of the step drawn in one colour, erased where the eraser went. */
    private Bitmap overlay(EditBitmap current) {
        Bitmap bitmap = current.bitmap;
        // Reallocated when a step of another size is shown, which also forces a redraw.
        if (overlayBitmap == null || overlayBitmap.getWidth() != bitmap.getWidth() || overlayBitmap.getHeight() != bitmap.getHeight()) {
            overlayBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            overlayDirty = true;
        }
        if (overlayDirty) {
            // Cleared and redrawn in stroke order, so an eraser stroke only clears strokes drawn
            // before it.
            overlayBitmap.eraseColor(Color.TRANSPARENT);
            Canvas canvas = new Canvas(overlayBitmap);
            for (PathInfo info : current.pathInfos) {
                drawStroke(canvas, info);
            }
            // A lasso in progress shows only as the dashed outline; it is filled once it is
            // stored.
            if (drawing != null && drawing.getMode() != EditMode.LASSO) {
                drawStroke(canvas, drawing);
            }
            overlayDirty = false;
        }
        return overlayBitmap;
    }

    private static void drawStroke(Canvas canvas, PathInfo info) {
        // Copies the stroke's paint, so the stored white paint is never changed by the overlay
        // colour.
        Paint paint = new Paint(info.getPaint());
        paint.setColor(0xFFFF3D6E);
        // CLEAR removes overlay pixels under the eraser; SRC paints the mark over whatever lies
        // beneath.
        paint.setXfermode(new PorterDuffXfermode(info.getMode() == EditMode.ERASER ? PorterDuff.Mode.CLEAR : PorterDuff.Mode.SRC));
        if (info.getMode() == EditMode.BOX) {
            // A box is drawn as its rectangle, filled by the FILL style set in newStroke.
            canvas.drawRect(info.getRectF(), paint);
        } else {
            canvas.drawPath(info.getPath(), paint);
        }
    }

    private PathInfo newStroke() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        if (mode == EditMode.LASSO || mode == EditMode.BOX) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            // Width is in bitmap pixels so it matches drawSize on screen: 96 view pixels at scale
            // 0.5 become 192.
            paint.setStrokeWidth(drawSize / getAllScale());
        }
        PathInfo info = new PathInfo(mode, paint);
        // Stores the editMode current at stroke start on the stroke.
        info.setEditMode(editMode);
        return info;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        EditBitmap current = getBitmap();
        // Returning false here means the rest of the gesture is not delivered to this view.
        if (editMode != 1 || current == null || current.bitmap == null || !updateMatrix(current.bitmap)) {
            return false;
        }
        // The touch point in bitmap coordinates, the space strokes are stored in.
        float[] p = mapPoint(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking the gesture mid-stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                drawing = newStroke();
                startX = p[0];
                startY = p[1];
                drawing.getPath().moveTo(p[0], p[1]);
                // The box starts as an empty rectangle at the down point.
                drawing.getRectF().set(p[0], p[1], p[0], p[1]);
                trail(event, true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing == null) {
                    return false;
                }
                // MOVE events batch earlier samples; adding each keeps fast strokes from turning
                // into straight chords.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    float[] h = mapPoint(event.getHistoricalX(i), event.getHistoricalY(i));
                    drawing.getPath().lineTo(h[0], h[1]);
                }
                drawing.getPath().lineTo(p[0], p[1]);
                // Normalised from the start point, so dragging up and left works: start (100, 100)
                // and now (40, 160) give (40, 100, 100, 160).
                drawing.getRectF().set(Math.min(startX, p[0]), Math.min(startY, p[1]), Math.max(startX, p[0]), Math.max(startY, p[1]));
                trail(event, false);
                break;
            case MotionEvent.ACTION_UP:
                if (drawing == null) {
                    return false;
                }
                drawing.getPath().lineTo(p[0], p[1]);
                drawing.getRectF().set(Math.min(startX, p[0]), Math.min(startY, p[1]), Math.max(startX, p[0]), Math.max(startY, p[1]));
                if (drawing.getMode() == EditMode.LASSO) {
                    // Closing the lasso lets the fill paint the enclosed area.
                    drawing.getPath().close();
                }
                // A tap marks a dot with the brush; a box or lasso needs an area.
                boolean hasArea = drawing.getMode() == EditMode.DRAW || drawing.getMode() == EditMode.ERASER
                        || (drawing.getRectF().width() > 0 && drawing.getRectF().height() > 0);
                if (hasArea) {
                    current.pathInfos.add(drawing);
                    // A new stroke clears the redo list, so strokes taken back earlier cannot
                    // return on top of it.
                    current.undonePaths.clear();
                }
                drawing = null;
                overlayDirty = true;
                notifyHistory();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled stroke is dropped without being stored or reported to
                // historyListener.
                drawing = null;
                break;
            default:
                // Other actions, such as a second finger, are consumed without a redraw.
                return true;
        }
        // Rebuilding on every event lets the stroke in progress show as it grows.
        overlayDirty = true;
        invalidate();
        return true;
    }

    private void trail(MotionEvent event, boolean first) {
        Function3<Object, Object, Object, Object> listener = scrollListener;
        // Reports only brush strokes, in view coordinates, with first true on touch down.
        if (listener != null && mode == EditMode.DRAW) {
            listener.invoke(event.getX(), event.getY(), first);
        }
    }
}
