/*
 * Checks the mode-20 create path from end to end. A red and blue bitmap goes through the shared
 * RemovalTask, and the single key that comes back is fetched from the CDN and checked for inverted
 * colours. That image is then stored with RecordStyleResultAction and read back from the history
 * database. The static run helper turns RemovalTask's callbacks into one blocking call, and
 * RetakeRequestTest reuses it.
 */
package snap.ai.alledor.net.model;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import app.history.HistoryManager;
import app.model.HistoryRecord;
import app.store.StoreStyleBean;
import app.utils.AppUtils2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import removal.RemovalBean;
import stubs.server.LocalBackend;
import ui.createguide.RecordStyleResultAction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** AI create: the photo goes to the replacement backend as a mode-20 request; the styled result comes back and is kept in the history. */
@RunWith(RobolectricTestRunner.class)
public class CreateRequestTest {
    @Before
    public void setUp() {
        LocalBackend.install();
    }

    /** Runs a request through RemovalTask; returns the result list, or null when it failed. */
    static List<String> run(RemovalBean bean) throws InterruptedException {
        // One count is enough, because the first of onProgress, onResult or onBitmap releases the
        // wait. Only onResult stores a list, so any other callback that fires first makes run
        // return null.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<List<String>> result = new AtomicReference<>();
        RemovalTask task = RemovalTask.Companion.getInstance();
        task.listener = new RemovalTask.RemovalListener() {
            @Override
            public void onProgress(int mode, RemovalBean removalBean) {
                done.countDown();
            }

            @Override
            public void onResult(List<String> list, RemovalBean removalBean) {
                result.set(list);
                done.countDown();
            }

            // onError never counts down, so a failure reported only here keeps the latch closed
            // until the 60-second timeout fails the "no answer" assertion.
            @Override
            public void onError(String message) {
            }

            @Override
            public void onBitmap(Bitmap bitmap, String imgUrl, RemovalBean removalBean) {
                done.countDown();
            }
        };
        task.start(bean.mode, bean);
        assertTrue("no answer", done.await(60, TimeUnit.SECONDS));
        return result.get();
    }

    /** A photo: a red left half and a blue right half. */
    static Bitmap redBluePhoto() {
        int[] pixels = new int[200 * 120];
        for (int i = 0; i < pixels.length; i++) {
            // i % 200 is the column of pixel i in a 200-wide row, so columns 0 to 99 are red and
            // 100 to 199 are blue. For example, i = 250 is row 1, column 50, which is red.
            pixels[i] = i % 200 < 100 ? Color.rgb(210, 30, 30) : Color.rgb(30, 30, 210);
        }
        return Bitmap.createBitmap(pixels, 200, 120, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void createReturnsThePhotoInTheChosenStyle() throws Exception {
        RemovalBean bean = new RemovalBean(redBluePhoto(), null, false);
        bean.prompt = "104"; // the served "Negative" style
        bean.ratio = 10;
        bean.progressStep = 1;
        bean.modelName = "";
        bean.mode = 20;
        List<String> urls = run(bean);

        assertEquals(1, urls.size());
        assertTrue(bean.srcObjectKey.startsWith("snap_img2img/upload/"));
        BufferedImage image; // read as the server wrote it
        try (InputStream in = new URL("https://cdn.service.example/hs-us/" + urls.get(0)).openStream()) {
            image = ImageIO.read(in);
        }
        // Sampling the middle of each half keeps the reads away from the seam between the colours;
        // on a 200×120 result that is (50, 60) and (150, 60).
        int left = image.getRGB(image.getWidth() / 4, image.getHeight() / 2);
        int right = image.getRGB(image.getWidth() * 3 / 4, image.getHeight() / 2);
        // Inverting red (210, 30, 30) gives (45, 225, 225), and inverting blue (30, 30, 210) gives
        // (225, 225, 45); these loose bounds accept both. getRGB returns packed ARGB, the layout
        // the Color accessors read.
        assertTrue("left not inverted red", Color.red(left) < 100 && Color.green(left) > 160);
        assertTrue("right not inverted blue", Color.blue(right) < 100 && Color.red(right) > 160);

        // The create keeps the result in the history, as the create screen does once it has the image.
        ShadowStatFs.registerStats(AppUtils2.getContext().getFilesDir(), 100000, 50000, 50000);
        int w = image.getWidth(), h = image.getHeight();
        // getRGB with scansize w returns the whole image as row-major ARGB ints, which is the
        // layout Bitmap.createBitmap expects for a bitmap w pixels wide.
        Bitmap result = Bitmap.createBitmap(image.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888);
        String resultUrl = "https://cdn.service.example/hs-us/" + urls.get(0);
        StoreStyleBean style = new StoreStyleBean();
        style.styleId = "104";
        RecordStyleResultAction record = new RecordStyleResultAction(20, "Negative", result, resultUrl, style, false);
        // invoke is a suspend function, so from Java the runBlocking block passes it the
        // continuation c explicitly. runBlocking returns only after invoke has completed.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> record.invoke(c));
        List<?> history = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(HistoryManager.getDatabase().getDao().getHistoryFlow(), c));
        HistoryRecord saved = (HistoryRecord) history.get(0); // newest first
        assertEquals("104", saved.styleId);
        assertEquals(resultUrl, saved.imageUrl);
        assertEquals(w, saved.imageWidth);
    }
}
