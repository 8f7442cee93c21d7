/*
 * Follows one result image through the unpaid save path. A solid green 300x300 JPEG is written to
 * the cache, and SaveAsViewModel.addWaterMark writes a marked copy. SavePathTask copies that copy
 * into app storage and has it scanned, and AppUtils2.shareFile starts the share activity. NATIVE
 * graphics mode makes Robolectric draw and decode real pixels, which the watermark check needs.
 * Deleting the marked file at the end makes a second SavePathTask fail, which checks its error
 * result.
 */
package snap.ai.aiart.vm;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;

import app.anim.SavePathTask;
import app.appdata.AppDataStore;
import app.utils.AppUtils2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Save / share: a created result gets the non-Pro watermark, is saved to the gallery (media scan) and shared. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareTest {
    @Test
    public void unpaidResultIsWatermarkedSavedAndShared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap drawn = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.GREEN);
        File result = new File(app.getCacheDir(), "result.jpg");
        try (FileOutputStream out = new FileOutputStream(result)) {
            // Quality 100 keeps JPEG colour drift small, so a plain area still decodes close to
            // pure green.
            drawn.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        assertFalse(AppDataStore.INSTANCE.checkFlag()); // billing answers unpaid: the save screen's watermark rule applies

        SaveAsViewModel vm = new SaveAsViewModel(app);
        String marked = vm.addWaterMark(300, 300, result.getPath());
        Bitmap shown = BitmapFactory.decodeFile(marked);
        // A corner pixel far from the bottom must still read as the original green, within the
        // given tolerance.
        assertEquals(Color.GREEN, shown.getPixel(5, 5), 0x080808);
        boolean changed = false;
        // Scans column 150 in the lower half every 3 px; a pixel counts as changed when its green
        // is more than 40 off 255 or its red is above 40, that is, no longer near pure green.
        for (int y = 150; y < 300 && !changed; y += 3) {
            changed = Math.abs(Color.green(shown.getPixel(150, y)) - 255) > 40 || Color.red(shown.getPixel(150, y)) > 40;
        }
        assertTrue("watermark drawn near the bottom", changed);

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 100 000 blocks with 50 000 free and available under the storage root, so the
        // save sees space to write.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        File dest = new File(app.getExternalFilesDir(null), "saved.jpg");
        Object code = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new SavePathTask(marked, dest.getPath(), vm, null).invoke(scope, cont));
        // 0 is the task's success result.
        assertEquals(0, code);
        // An equal byte length shows the saved file is a full copy of the marked one.
        assertEquals(new File(marked).length(), dest.length());
        // The saved path must have been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(dest.getPath()));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppUtils2.shareFile(host, dest.getPath(), "image/*");
        // The share is started for a result, so it is read from the for-result queue.
        Intent share = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share intent carries the path both as a plain extra and as a stream extra.
        assertEquals(dest.getPath(), share.getStringExtra("path"));
        assertNotEquals(null, share.getParcelableExtra(Intent.EXTRA_STREAM));

        new File(marked).delete(); // a missing source fails with the copy error code
        // The (Object) cast selects assertEquals(Object, Object), so the boxed task result is
        // compared as an Integer.
        assertEquals((Object) 260, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new SavePathTask(marked, new File(app.getCacheDir(), "x.jpg").getPath(), vm, null).invoke(scope, cont)));
    }
}
