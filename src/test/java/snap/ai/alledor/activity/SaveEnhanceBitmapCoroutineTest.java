/*
 * Runs the enhance flow without its page. A drawn photo is written where the page keeps its
 * original, sent to the server through the shared RemovalTask in mode 31, and the returned bitmap
 * is saved by SaveEnhanceBitmapCoroutine. The stored file is then fed to EnhanceEditorView next to
 * the original. Each step consumes the previous one's output, so the order cannot change: the
 * request needs the original file, the save needs the server bitmap, and the editor needs both
 * files.
 */
package snap.ai.alledor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.utils.ImageUtils;
import files.AppFilesDir;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import removal.RemovalBean;
import snap.ai.alledor.widget.EnhanceEditorView;
import snap.ai.alledor.net.model.RemovalTask;
import stubs.server.LocalBackend;

/**
 * Enhance, past the enhance page's signature check: the photo the page saved as its
 * original is enhanced by the server (mode 31), the result is stored where the page reloads it and
 * shown over the original in the before/after editor.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveEnhanceBitmapCoroutineTest {
    @Before
    public void setUp() {
        LocalBackend.install();
        // Must be set before any path below is built, because every path is concatenated onto
        // AppFilesDir.path.
        AppFilesDir.path = AppFilesDir.getDirectory();
    }

    @Test
    public void aDrawnPhotoIsEnhancedAndStored() throws Exception {
        // A 160x200 image with an oval gives the server real content and gives the later checks a
        // known width.
        Bitmap photo = Bitmap.createBitmap(160, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(90, 140, 200));
        canvas.drawOval(60, 60, 140, 180, new Paint(Paint.ANTI_ALIAS_FLAG));
        // The page keeps the picked photo as .enhance/Original and sends that file.
        String original = AppFilesDir.path + "/.enhance/Original";
        // Must return true; otherwise the file the bean is decoded from does not exist.
        assertTrue(ImageUtils.scaleAndCompressToFile(photo, 5242880, 2048, original));
        // Decoding the written file, rather than reusing photo, sends the same compressed pixels
        // the page would send.
        RemovalBean bean = new RemovalBean(BitmapFactory.decodeFile(original), null, false);
        bean.mode = 31;
        // Count of one, released by whichever of onProgress or onBitmap fires first.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Bitmap> enhanced = new AtomicReference<>();
        // listener is a field on the singleton, so this replaces it for every later user of
        // getInstance() in the process.
        RemovalTask.Companion.getInstance().listener = new RemovalTask.RemovalListener() {
            @Override
            public void onProgress(int mode, RemovalBean removalBean) {
                done.countDown();
            }

            @Override
            public void onResult(List<String> list, RemovalBean removalBean) {
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onBitmap(Bitmap bitmap, String imgUrl, RemovalBean removalBean) {
                enhanced.set(bitmap);
                done.countDown();
            }
        };
        RemovalTask.Companion.getInstance().start(31, bean);
        // await returns false after 30 seconds without a callback, which fails here.
        assertTrue(done.await(30, TimeUnit.SECONDS));
        // Catches the case where the latch was released by progress alone.
        assertNotNull("the server gave no enhanced photo", enhanced.get());
        // runBlocking runs the save coroutine to completion on this thread, so the file exists
        // before it is decoded below.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveEnhanceBitmapCoroutine(enhanced.get(), null));
        Bitmap stored = BitmapFactory.decodeFile(AppFilesDir.path + "/.enhance/Enhance.png");
        assertNotNull("the enhanced photo was not stored", stored);
        // The stored result may be larger than the drawn photo, but never narrower than its 160
        // pixels.
        assertTrue(stored.getWidth() >= 160);
        EnhanceEditorView editor = new EnhanceEditorView(RuntimeEnvironment.getApplication(), null);
        editor.orgBitmap = BitmapFactory.decodeFile(original);
        editor.setResultBitmap(stored);
        // With the 160-wide original set first, setResultBitmap gives a result 160 wide, even when
        // the stored file is wider.
        assertEquals(160, editor.resultBitmap.getWidth());
    }
}
