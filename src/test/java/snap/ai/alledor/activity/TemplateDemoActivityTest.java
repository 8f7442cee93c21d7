/*
 * Tests the template demo page without running onCreate. The activity is only constructed, its
 * binding is inflated and stored by hand, and the TemplateView is laid out and bridged to the
 * page. A drawn PNG is loaded into one slot, and a synthetic drag pushes one undo entry. The
 * page's undo and redo clicks remove and restore that entry, and save is polled until the image
 * view shows a drawable. NATIVE graphics mode gives real bitmap drawing and PNG encoding.
 */
package snap.ai.alledor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import snap.ai.aiart.databinding.ActivityTemplateDemoBinding;
import snap.ai.aiart.widget.template.TemplateView;

/**
 * Template demo: the page loads a drawn photo into a template slot, its undo and redo
 * buttons step through a drag, and save writes the picture and shows it. onCreate runs the signing
 * check (which stops the app here), so the page's views are set up as it does after the check.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateDemoActivityTest {
    @Test
    public void photoInTheTemplateIsDraggedUndoneRedoneAndSaved() throws Exception {
        // get() without create(), so onCreate never runs.
        TemplateDemoActivity page = Robolectric.buildActivity(TemplateDemoActivity.class).get();
        // getVB inflates the binding; setVb stores it where getVb and onClick read it.
        page.setVb(page.getVB());
        ActivityTemplateDemoBinding vb = (ActivityTemplateDemoBinding) page.getVb();
        TemplateView template = vb.template;
        // Gives the view a real 1000x1000 frame; without layout it would stay 0x0.
        template.layout(0, 0, 1000, 1000);
        template.setBridge(page);
        // A solid 400x400 colour, written to a temp PNG because the slot loads its picture from a
        // path.
        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFFD04040);
        File file = File.createTempFile("drawn", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JSONArray slots = new JSONArray().put(new JSONObject().put("url", file.getPath()).put("urlType", 0)
                .put("templateType", 2).put("w", 0.5).put("h", 0.5).put("defaultSelect", true));
        // runBlocking waits for the suspending loadTemplates to finish before the item count is
        // read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> template.loadTemplates(null, slots, false, cont));
        assertEquals(1, template.getItems().size());

        // Down at (500,500), then move and up at (500,440): a 60-pixel upward drag starting at the
        // centre of the 1000x1000 view.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(0, 10, action, 500, action == MotionEvent.ACTION_DOWN ? 500 : 440, 0);
            template.onTouchEvent(e);
            e.recycle();
        }
        // One drag leaves exactly one undo entry; undo then empties the stack and redo puts the
        // entry back.
        assertEquals(1, template.getUndoStack().size());
        page.onClick(vb.tvUndo);
        assertTrue(template.getUndoStack().isEmpty());
        page.onClick(vb.tvRedo);
        assertEquals(1, template.getUndoStack().size());

        page.onClick(vb.tvSave);
        // The saved picture appears asynchronously; the loop idles the main looper and fails after
        // 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (vb.image.getDrawable() == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
