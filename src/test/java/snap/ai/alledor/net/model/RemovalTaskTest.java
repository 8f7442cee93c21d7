/*
 * Drives the shared RemovalTask in four modes, with one request per test. setUp installs one
 * listener whose onProgress, onResult and onBitmap all release the same latch, so run waits for
 * whichever fires first. onBitmap keeps the bitmap and onProgress keeps the mode, and the tests
 * read onProgress as the failure report. The sticker test also sets imageCallback, because mode 50
 * answers there instead.
 */
package snap.ai.alledor.net.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import removal.RemovalBean;
import stubs.server.LocalBackend;

/**
 * Removing an object and enhancing, through the AI request engine: a drawn photo is enhanced (mode 31), a painted-over
 * object is removed (mode 10), the subject is cut out (mode 50); a request whose photo can't be read fails and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class RemovalTaskTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts with its own open latch
     * and empty holders.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    private final AtomicReference<Bitmap> result = new AtomicReference<>();
    private final AtomicInteger failedMode = new AtomicInteger();

    @Before
    public void setUp() {
        LocalBackend.install();
        RemovalTask.Companion.getInstance().listener = new RemovalTask.RemovalListener() {
            @Override
            public void onProgress(int mode, RemovalBean removalBean) {
                failedMode.set(mode);
                done.countDown();
            }

            @Override
            public void onResult(List<String> list, RemovalBean removalBean) {
                done.countDown();
            }

            // onError does not release the latch, so a failure reported only here ends in the
            // 30-second timeout.
            @Override
            public void onError(String message) {
            }

            @Override
            public void onBitmap(Bitmap bitmap, String imgUrl, RemovalBean removalBean) {
                result.set(bitmap);
                done.countDown();
            }
        };
    }

    private static Bitmap drawPhoto(int w, int h) {
        Bitmap photo = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        // For the 160×200 photos used here, the oval's box (60, 60) to (200, 220) runs past the
        // right and bottom edges. Corner pixels such as (2, 2) therefore stay background blue.
        canvas.drawColor(Color.rgb(90, 140, 200));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(240, 200, 170));
        canvas.drawOval(60, 60, 200, 220, paint);
        return photo;
    }

    private void run(int mode, RemovalBean bean) throws InterruptedException {
        bean.mode = mode;
        // run sets bean.mode and passes the same value to start, so the two never disagree.
        RemovalTask.Companion.getInstance().start(mode, bean);
        assertTrue(done.await(30, TimeUnit.SECONDS));
    }

    @Test
    public void aDrawnPhotoIsEnhanced() throws Exception {
        run(31, new RemovalBean(drawPhoto(160, 200), null, false));
        assertNotNull(result.get());
        // Enhancing may enlarge the photo but must not make it narrower than the 160-pixel input.
        assertTrue(result.get().getWidth() >= 160);
    }

    @Test
    public void aPaintedObjectIsRemoved() throws Exception {
        Bitmap mask = Bitmap.createBitmap(160, 200, Bitmap.Config.ARGB_8888);
        // The mask is transparent except for a white disc of radius 30 at the centre (80, 100).
        // The double-brace block is an anonymous Paint subclass that sets the colour in its
        // initializer.
        new Canvas(mask).drawCircle(80, 100, 30, new Paint(Paint.ANTI_ALIAS_FLAG) {{ setColor(Color.WHITE); }});
        run(10, new RemovalBean(drawPhoto(160, 200), mask, true));
        assertNotNull("failed in mode " + failedMode.get(), result.get());
        assertEquals(160, result.get().getWidth());
    }

    @Test
    public void aDrawnSubjectIsCutOut() throws Exception {
        // Stickers (mode 50) report on their own callback.
        RemovalTask.Companion.getInstance().imageCallback = new RemovalTask.RemovalMarker() {
            @Override
            public void onStickerReady(Bitmap bitmap, String imgUrl, RemovalBean removalBean) {
                result.set(bitmap);
                done.countDown();
            }

            @Override
            public void onStickerFailed(RemovalBean removalBean) {
                done.countDown();
            }
        };
        run(50, new RemovalBean(drawPhoto(160, 200), null, false));
        assertNotNull(result.get());
        // (2, 2) lies outside the oval, in the background, so the cut-out must leave it fully
        // transparent.
        assertEquals(0, Color.alpha(result.get().getPixel(2, 2)));
    }

    @Test
    public void aFailedUploadFailsTheRequest() throws Exception {
        // No photo: neither a bitmap nor a file to upload.
        RemovalBean bean = new RemovalBean(null, null, false);
        bean.setMaskPath("/nonexistent/photo.jpg");
        run(20, bean);
        // The failure arrives through onProgress carrying the request's mode, and failedMode
        // records that mode.
        assertEquals(20, failedMode.get());
        assertTrue(bean.finished);
        assertEquals(2, RemovalTask.Companion.getInstance().loadState.get());
    }
}
