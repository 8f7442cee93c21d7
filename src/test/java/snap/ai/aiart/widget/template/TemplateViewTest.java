/*
 * Tests TemplateView's placement and gestures on a 1000x1000 view holding one slot described in
 * JSON. Photos answers every processResult with the same bitmap and its background flag, and
 * records what onImageLoaded reports. setData, run to completion through runBlocking, therefore
 * places that bitmap. touch and pinch build one- and two-pointer MotionEvents and pass them
 * straight to onTouchEvent, and tx reads a slot's X translation. The tests check translation,
 * scale, rotation, the undo and redo stacks and what saveResult returns.
 */
package snap.ai.aiart.widget.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.MotionEvent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.widget.template.TemplateBitmapState;
import app.widget.template.TemplateTaskListener;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import snap.ai.alledor.widget.template.TemplateItem;

/**
 * Template editor: a photo drawn here is placed in a template's frame slot, a finger drags
 * it inside the frame, the view keeps one undo step for the drag, and undo puts it back.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateViewTest {
    /**
     * Supplies one fixed bitmap for any slot; background is returned as the pair's second value,
     * and loaded keeps the result the view reports for the load.
     */
    static class Photos implements TemplateTaskListener {
        final Bitmap photo;
        boolean loaded;
        boolean background;

        Photos(Bitmap photo) { this.photo = photo; }

        /**
         * Returns the pair directly instead of suspending, so the caller's coroutine goes on at
         * once.
         */
        @Override public Object processResult(Object data, int index, TemplateItem config, Continuation<? super Pair<Bitmap, Boolean>> c) {
            return new Pair<>(photo, background);
        }
        @Override public void reset() { }
        @Override public Unit onTemplateProcess(boolean isLoading) { return Unit.INSTANCE; }
        @Override public Unit onImageLoaded(Object data, boolean result) { loaded = result; return Unit.INSTANCE; }
        @Override public Unit onLoadError(Object data, int index, TemplateItem config, Exception e) { return Unit.INSTANCE; }
    }

    private static float tx(TemplateBitmapState s) {
        // Copies the matrix's nine values and returns the X translation, where the photo's origin
        // lands horizontally in view pixels.
        float[] v = new float[9];
        s.baseMatrix.getValues(v);
        return v[Matrix.MTRANS_X];
    }

    private static void touch(TemplateView view, int action, float x, float y) {
        // A single-pointer event, down time 0 and event time 10; it is recycled after dispatch
        // because obtain takes events from a shared pool.
        MotionEvent e = MotionEvent.obtain(0, 10, action, x, y, 0);
        view.onTouchEvent(e);
        e.recycle();
    }

    private static void pinch(TemplateView view, int action, float x1, float x2) {
        // Second finger at y 500 with full pressure.
        pinch(view, action, x1, x2, 500, 1);
    }

    private static void pinch(TemplateView view, int action, float x1, float x2, float y2, float pressure) {
        MotionEvent.PointerProperties[] pp = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] pc = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // Pointer 0 keeps id 0 and pointer 1 gets id 1; pointer 0 always sits at y 500, and both
        // share one pressure.
        pp[1].id = 1;
        pc[0].x = x1; pc[1].x = x2; pc[0].y = 500; pc[1].y = y2; pc[0].pressure = pc[1].pressure = pressure;
        // Two pointers at event time 20, with x and y precision 1.
        MotionEvent e = MotionEvent.obtain(0, 20, action, 2, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0);
        view.onTouchEvent(e);
        e.recycle();
    }

    @Test
    public void photoPlacedInSlotIsDraggedAndUndone() throws Exception {
        Bitmap photo = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        new Canvas(photo).drawColor(Color.RED);
        Photos photos = new Photos(photo);
        TemplateView view = new TemplateView(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 1000, 1000);
        view.setBridge(photos);
        // One frame slot (type 2) of half the view's size in the middle, selected at start.
        JSONArray slots = new JSONArray().put(new JSONObject().put("urlType", 0).put("templateType", 2)
                .put("x", 0.5).put("y", 0.5).put("w", 0.5).put("h", 0.5).put("defaultSelect", true));
        // runBlocking waits for setData's coroutine, so the slot is placed before the assertions.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> view.setData(null, slots, false, cont));

        assertTrue(photos.loaded);
        assertEquals(1, view.getItems().size());
        TemplateBitmapState slot = view.getItems().get(0);
        assertEquals(photo, slot.bitmap);
        assertEquals(0, view.getSelectedIndex());
        // The 400x200 photo covers the 500x500 frame: scaled 2.5 to 1000x500, centred on x 500.
        assertEquals(0f, tx(slot), 0.01f);

        touch(view, MotionEvent.ACTION_DOWN, 500, 500);
        touch(view, MotionEvent.ACTION_MOVE, 440, 500);
        touch(view, MotionEvent.ACTION_UP, 440, 500);

        // Dragging from x 500 to 440 moves the translation from 0 to -60, records one undo step
        // and marks the view as needing a save.
        assertEquals(-60f, tx(view.getItems().get(0)), 0.01f);
        assertEquals(1, view.getUndoStack().size());
        assertTrue(view.getNeedsSave());

        // Undo puts the translation back to 0 and moves its step onto the redo stack.
        view.undo();
        assertEquals(0f, tx(view.getItems().get(0)), 0.01f);
        assertTrue(view.getUndoStack().isEmpty());
        assertFalse(view.getRedoStack().isEmpty());

        // Two fingers spread from 200 to 400 px apart: one undo step, the photo grows.
        touch(view, MotionEvent.ACTION_DOWN, 400, 500);
        // The pointer-down action carries pointer index 1 in its index bits.
        pinch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 400, 600);
        pinch(view, MotionEvent.ACTION_MOVE, 350, 650);
        pinch(view, MotionEvent.ACTION_MOVE, 300, 700);
        // The new gesture's undo step empties the redo stack; the top edge is expected at 1000 * 4
        // / 3, about 1333 px, within 1 px.
        assertEquals(1, view.getUndoStack().size());
        assertTrue(view.getRedoStack().isEmpty());
        assertEquals(1000f * 4 / 3, view.getItems().get(0).getTopEdgeLength(), 1f);
    }

    @Test
    public void photoOnlyPinchedIsSaved() throws Exception {
        Bitmap photo = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        new Canvas(photo).drawColor(Color.RED);
        TemplateView view = new TemplateView(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 1000, 1000);
        view.setBridge(new Photos(photo));
        JSONArray slots = new JSONArray().put(new JSONObject().put("urlType", 0).put("templateType", 2)
                .put("x", 0.5).put("y", 0.5).put("w", 0.5).put("h", 0.5).put("defaultSelect", true));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> view.setData(null, slots, false, cont));
        view.saveResult(); // the placed photo is saved; nothing is left to save

        touch(view, MotionEvent.ACTION_DOWN, 400, 500);
        pinch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 400, 600);
        pinch(view, MotionEvent.ACTION_MOVE, 350, 650);
        pinch(view, MotionEvent.ACTION_MOVE, 300, 700);

        // A non-null result after the pinch shows that a pinch alone leaves something to save.
        assertNotNull("the pinch was not saved", view.saveResult());
    }

    @Test
    public void aLightTwistAfterAFirmTouchDoesNotTurnThePhoto() throws Exception {
        TemplateView view = new TemplateView(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 1000, 1000);
        view.setBridge(new Photos(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)));
        JSONArray slots = new JSONArray().put(new JSONObject().put("urlType", 0).put("templateType", 2)
                .put("x", 0.5).put("y", 0.5).put("w", 0.5).put("h", 0.5).put("defaultSelect", true));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> view.setData(null, slots, false, cont));

        // The second finger turns 45 degrees while the pressure falls to a twentieth of the firm
        // touch: a frame at a tenth or less is skipped.
        touch(view, MotionEvent.ACTION_DOWN, 400, 500);
        pinch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 400, 600);
        // The second finger goes from (600, 500) to (600, 700) while the first stays at (400,
        // 500), at pressure 0.05 against the earlier 1.
        pinch(view, MotionEvent.ACTION_MOVE, 400, 600, 700, 0.05f);

        // The skipped frame leaves the rotation at 0.
        assertEquals(0f, view.getItems().get(0).getRotation(), 0.01f);
    }

    @Test
    public void aBackgroundOfAnotherShapeFillsTheView() throws Exception {
        Photos photos = new Photos(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
        photos.background = true;
        TemplateView view = new TemplateView(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 1000, 1000);
        view.setBridge(photos);
        // A type 1 slot with no position or size.
        JSONArray slots = new JSONArray().put(new JSONObject().put("urlType", 0).put("templateType", 1));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> view.setData(null, slots, false, cont));

        // The 400x200 picture is scaled 5 to 2000x1000, which covers the square view and hangs
        // 500 over each side.
        float[] v = new float[9];
        view.getItems().get(0).baseMatrix.getValues(v);
        assertEquals(5f, v[Matrix.MSCALE_X], 0.01f);
        // A translation of -500 = (1000 - 2000) / 2 centres the 2000 px wide picture on the view.
        assertEquals(-500f, tx(view.getItems().get(0)), 0.01f);
    }

    @Test
    public void aFullWidthLayerWithSideMarginsIsPlaced() throws Exception {
        Bitmap photo = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        Photos photos = new Photos(photo);
        TemplateView view = new TemplateView(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 1000, 1000);
        view.setBridge(photos);
        // A layer as wide as the template, kept 8 dp off each side.
        JSONArray slots = new JSONArray().put(new JSONObject().put("urlType", 0).put("templateType", 1)
                .put("scale", 1.0).put("scaleOnWidth", true)
                .put("edgePadding", new JSONObject().put("left", 8).put("right", 8)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> view.setData(null, slots, false, cont));

        // Checks only that the layer loads and holds the photo.
        assertTrue(photos.loaded);
        assertEquals(photo, view.getItems().get(0).bitmap);
    }
}
