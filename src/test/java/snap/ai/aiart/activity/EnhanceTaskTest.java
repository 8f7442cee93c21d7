/*
 * Drives EnhanceActivity without its onCreate: page() builds the activity, inflates its binding
 * and sets pendingItem. Each test then runs GotoEnhanceTask in runBlocking or calls
 * EnhanceResultCallback directly. The first test checks that the result reaches the editor at the
 * photo's width, is stored at .enhance/Enhance.png at double width and sharper, and that
 * goToResult's intent lets ResultActivity write it to a gallery file. The second checks that the
 * sent pixels come from the newly picked red photo, not from a blue file left at
 * .enhance/Original. The third delivers a result for a missing file and expects the page to finish
 * without an enhancedPath.
 */
package snap.ai.aiart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.annotation.GraphicsMode;

import app.alledor.store.AvatarEditorState;
import app.appdata.MediaItem;
import app.utils.ImageUtils;
import files.AppFilesDir;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import removal.RemovalBean;
import snap.ai.aiart.databinding.ActivityEnhanceBinding;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.widget.EnhanceEditorView;
import stubs.server.LocalBackend;

/**
 * Enhance, behind the enhance page's signature check (its onCreate is not run): the page's
 * enhance task sends the picked photo to the server (mode 31), and the result comes back to the page:
 * shown over the original in the before/after editor and stored full size where the page reloads it.
 * Save hands the stored result to the result page, which puts it in the gallery.
 * A second photo picked for enhance is sent, not the first one's cached original.
 * A result for a picked photo that was deleted meanwhile is dropped and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnhanceTaskTest {
    @Before
    public void setUp() {
        LocalBackend.install();
        // AppFilesDir.path is read as a class field and every file path below is built from it, so
        // it is set before any test writes.
        AppFilesDir.path = AppFilesDir.getDirectory();
    }

    @Test
    public void thePickedPhotoComesBackEnhancedOnThePage() throws Exception {
        Bitmap photo = Bitmap.createBitmap(160, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(90, 140, 200));
        // The default paint draws a dark oval, giving the sharpening check an edge to measure; a
        // flat fill would have none.
        canvas.drawOval(60, 60, 140, 180, new Paint(Paint.ANTI_ALIAS_FLAG));
        File picked = new File(AppFilesDir.path, "picked.jpg");
        // The write's return value is asserted, so a failed write shows here and not as a missing
        // result later.
        assertTrue(ImageUtils.scaleAndCompressToFile(photo, 5242880, 2048, picked.getPath()));
        String original = AppFilesDir.path + "/.enhance/Original";
        // The same photo also sits where the page keeps its cached original, which the editor
        // loads next.
        assertTrue(ImageUtils.scaleAndCompressToFile(photo, 5242880, 2048, original));

        MediaItem item = new MediaItem(null, picked.getPath(), 0);
        EnhanceActivity page = page(item);
        EnhanceEditorView editor = ((ActivityEnhanceBinding) page.getVb()).enhanceView;
        editor.orgBitmap = BitmapFactory.decodeFile(original);
        // A fresh random value before each enhance; the third test puts this same value in the
        // result bean's token.
        AvatarEditorState.setSelectedCategory(UUID.randomUUID().toString());

        // runBlocking runs the task on the test thread until it returns; the poll below then idles
        // the main looper until the result arrives.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new GotoEnhanceTask(null, item, page));
        File stored = new File(AppFilesDir.path + "/.enhance/Enhance.png");
        // Waits for both the editor's bitmap and the stored file, up to 600 rounds of 50 ms.
        for (int i = 0; i < 600 && (editor.resultBitmap == null || !stored.exists()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull("no result came back to the page", page.enhancedPath);
        // The editor holds the result at the 160-pixel photo width; the stored file checked next
        // is 320, twice that.
        assertEquals(160, editor.resultBitmap.getWidth());
        Bitmap enhanced = BitmapFactory.decodeFile(stored.getPath());
        assertEquals(320, enhanced.getWidth());
        int edge = 0; // sharper: across the oval's edge the blue overshoots the background's 200
        for (int x = 0; x < 320; x++) {
            // At double scale, row 240 maps to photo row 120, inside the oval's 60 to 180 rows, so
            // the scan crosses both of its edges.
            edge = Math.max(edge, Color.blue(enhanced.getPixel(x, 240)));
        }
        // 215 leaves a margin over the background's blue of 200, so a result that only resizes,
        // with no overshoot, fails.
        assertTrue("not sharpened: " + edge, edge > 215);

        // Save: the result page gets the stored image and puts it in the gallery.
        page.goToResult();
        // Mounted external storage with free space and a ResultActivityTest.Gallery provider under
        // the MediaStore authority let the result page save into the gallery file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        Robolectric.setupContentProvider(ResultActivityTest.Gallery.class, MediaStore.AUTHORITY);
        ResultActivityTest.gallery = new File(AppFilesDir.path, "gallery.jpg");
        // The result page is built from the exact intent goToResult started.
        ActivityController<ResultActivity> result = Robolectric.buildActivity(ResultActivity.class, shadowOf(page).getNextStartedActivity()).setup();
        // Up to 100 rounds of 50 ms, until the gallery file has bytes.
        for (int i = 0; i < 100 && ResultActivityTest.gallery.length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(320, BitmapFactory.decodeFile(ResultActivityTest.gallery.getPath()).getWidth());
        result.destroy();
    }

    @Test
    public void aSecondPickedPhotoIsEnhancedFromItsOwnPixels() throws Exception {
        Bitmap first = Bitmap.createBitmap(160, 200, Bitmap.Config.ARGB_8888);
        // A blue first photo is cached as the original and a red second one is picked, so the
        // colour of the result shows which one was sent.
        first.eraseColor(Color.BLUE);
        assertTrue(ImageUtils.scaleAndCompressToFile(first, 5242880, 2048, AppFilesDir.path + "/.enhance/Original"));
        Bitmap second = Bitmap.createBitmap(160, 200, Bitmap.Config.ARGB_8888);
        second.eraseColor(Color.RED);
        File picked = new File(AppFilesDir.path, "second.jpg");
        assertTrue(ImageUtils.scaleAndCompressToFile(second, 5242880, 2048, picked.getPath()));
        MediaItem item = new MediaItem(null, picked.getPath(), 0);

        // The picker hands the second photo to enhance, then the page sends it.
        GalleryNewActivity gallery = Robolectric.buildActivity(GalleryNewActivity.class).setup().get();
        // The picker's route to enhance runs first, so whatever it does to the cached original
        // happens before the send.
        gallery.getGalleryViewModel().gotoEnhancePage(gallery, item, null, false);
        EnhanceActivity page = page(item);
        EnhanceEditorView editor = ((ActivityEnhanceBinding) page.getVb()).enhanceView;
        AvatarEditorState.setSelectedCategory(UUID.randomUUID().toString());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new GotoEnhanceTask(null, item, page));
        for (int i = 0; i < 600 && editor.resultBitmap == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // (80, 100) is the middle of the 160x200 image; red above 200 and blue below 60 means the
        // red photo was used.
        int pixel = editor.resultBitmap.getPixel(80, 100);
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.blue(pixel) < 60);
    }

    @Test
    public void aResultForAPhotoThatIsGoneClosesThePage() {
        MediaItem gone = new MediaItem(null, AppFilesDir.path + "/deleted.jpg", 0);
        EnhanceActivity page = page(gone);
        // The token is copied from the current category, which leaves the deleted file as the only
        // case under test.
        RemovalBean bean = new RemovalBean(null, null, false);
        bean.token = AvatarEditorState.selectedCategory;
        // The callback is called directly with an 8x8 bitmap, so no server is involved.
        new EnhanceResultCallback(page, gone).onBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), "r.jpg", bean);
        assertTrue(page.isFinishing());
        assertNull(page.enhancedPath);
    }

    /** The enhance page, made but not created: its onCreate, with the signature check, is not run. */
    private static EnhanceActivity page(MediaItem item) {
        // get() returns the activity without running any lifecycle step, so setVb and pendingItem
        // are filled in by hand.
        EnhanceActivity page = Robolectric.buildActivity(EnhanceActivity.class).get();
        page.setVb(ActivityEnhanceBinding.inflate(page.getLayoutInflater()));
        page.pendingItem = item;
        return page;
    }
}
