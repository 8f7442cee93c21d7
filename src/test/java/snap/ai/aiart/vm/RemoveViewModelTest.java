/*
 * Runs object removal end to end against LocalBackend. A 160x200 blue photo with a red circle goes
 * into a DrawView wired to a RemoveViewModel, and three touch events paint one stroke over the
 * circle. The view model's drawMask is drawn onto a white RGB_565 bitmap for the server, and
 * RemovalTask is started with the photo and that mask. Its listener hands the returned bitmap to
 * prepareMask, and the resulting EditBitmap is set back on the editor. The editor must then
 * advance one step and show blue where the circle was.
 */
package snap.ai.aiart.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.drawing.DrawView;
import app.drawing.EditBitmap;
import removal.RemovalBean;
import snap.ai.alledor.net.model.RemovalTask;
import stubs.server.LocalBackend;

/**
 * Remove an object: a stroke painted by touch over the object on a drawn photo in the
 * remove editor becomes the view model's mask, the server (mode 10) fills it in, and the view model
 * turns the answer into the editor's next step, with the object gone.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoveViewModelTest {
    @Before
    public void setUp() {
        // Installed before each test so the removal request reaches the local backend.
        LocalBackend.install();
    }

    private static void touch(DrawView view, int action, float x, float y) {
        // Down time and event time are both the current uptime, and recycle returns the event to
        // the pool after dispatch.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aPaintedObjectIsRemovedThroughTheServer() throws Exception {
        Bitmap photo = Bitmap.createBitmap(160, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(60, 110, 200));
        Paint red = new Paint();
        red.setColor(Color.RED);
        // The circle has centre (80,100) and radius 16, so it spans x 64 to 96 and y 84 to 116.
        new Canvas(photo).drawCircle(80, 100, 16, red);

        RemoveViewModel vm = new RemoveViewModel(RuntimeEnvironment.getApplication());
        EditBitmap source = new EditBitmap(photo);
        DrawView editor = new DrawView(RuntimeEnvironment.getApplication(), source);
        editor.setRvm(vm);
        // A 48 px brush dragged from x 62 to 98 at y 100 covers x 38 to 122 and y 76 to 124, so
        // the whole circle is inside the stroke.
        editor.setDrawSize(48);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.addView(editor, new FrameLayout.LayoutParams(160, 200));
        parent.measure(160, 200);
        // The view is given bounds the same size as the photo before any touch reaches it.
        parent.layout(0, 0, 160, 200);
        touch(editor, MotionEvent.ACTION_DOWN, 62, 100);
        touch(editor, MotionEvent.ACTION_MOVE, 98, 100);
        touch(editor, MotionEvent.ACTION_UP, 98, 100);
        // Down, move and up must add up to exactly one recorded stroke.
        assertEquals(1, editor.getOneBitmapList().size());

        // The view model's mask keeps the unpainted part; the server gets it grey on white, as
        // the screen's edit step draws it (painted area white).
        Bitmap mask = vm.drawMask(source);
        Bitmap serverMask = Bitmap.createBitmap(160, 200, Bitmap.Config.RGB_565);
        serverMask.eraseColor(Color.WHITE);
        // Drawing the mask over white leaves white wherever the mask is transparent.
        new Canvas(serverMask).drawBitmap(mask, 0, 0, new Paint());

        // onBitmap and onProgress both count down, so await ends on either; if only progress
        // arrives, result stays null and the assertNotNull below reports it.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<EditBitmap> result = new AtomicReference<>();
        RemovalTask.Companion.getInstance().listener = new RemovalTask.RemovalListener() {
            @Override
            public void onBitmap(Bitmap bitmap, String imgUrl, RemovalBean bean) {
                result.set(vm.prepareMask(bitmap, ""));
                done.countDown();
            }

            @Override
            public void onProgress(int mode, RemovalBean bean) {
                done.countDown();
            }

            @Override
            public void onResult(List<String> list, RemovalBean bean) {
            }

            @Override
            public void onError(String message) {
            }
        };
        RemovalBean bean = new RemovalBean(photo, serverMask, false);
        // The bean's mode is set to the same 10 passed to start.
        bean.mode = 10;
        RemovalTask.Companion.getInstance().start(10, bean);
        // Allows the backend up to 30 seconds to answer.
        assertTrue(done.await(30, TimeUnit.SECONDS));

        EditBitmap removed = result.get();
        assertNotNull("the server removal failed", removed);
        assertTrue(new File(removed.path).isFile());
        editor.setBitmap(removed);
        // After the result is set, the editor must be on its second step (index 1).
        assertEquals(1, editor.stepIndex);
        int filled = editor.getBitmap().bitmap.getPixel(80, 100);
        // The former circle centre must now be more blue than red, like the background
        // rgb(60,110,200).
        assertTrue("object still there: " + Integer.toHexString(filled), Color.blue(filled) > Color.red(filled));
    }
}
