/*
 * Runs SaveBitmapToGalleryCoroutine to completion through runBlocking and inspects the
 * ContentResolver inserts that Robolectric records, with the storage state set in each test. A
 * return of 0 comes with a MediaStore row named after the path's last segment under
 * Pictures/AIMorph. With storage removed the return is 256 and nothing is inserted.
 */
package app.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Save: a result is written to the gallery (Pictures/AIMorph); with no storage mounted it is not. */
@RunWith(RobolectricTestRunner.class)
public class SaveToGalleryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A 64x48 bitmap shared by both tests and filled with one solid colour in setUp.
     */
    private final Bitmap result = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);

    @Before
    public void setUp() {
        result.eraseColor(Color.rgb(40, 160, 90));
        // Registers block counts for the external storage directory, so StatFs queries on it
        // report space.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
    }

    private Object save(String path) throws InterruptedException {
        // runBlocking runs the coroutine on the test thread and returns its result; the last
        // constructor argument is passed as null.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveBitmapToGalleryCoroutine(context, path, result, null));
    }

    @Test
    public void resultIsSavedToTheGallery() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(0, save("/any/dir/AIMorph_result.jpg"));
        // Only the directory part of the given path is dropped: the display name keeps the file
        // name, while the relative path stays the same whatever /any/dir is.
        ContentValues row = shadowOf(context.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("AIMorph_result.jpg", row.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        assertEquals("Pictures/AIMorph", row.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
    }

    @Test
    public void noStorageNoSave() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertEquals(256, save("/any/dir/AIMorph_result.jpg"));
        assertEquals(0, shadowOf(context.getContentResolver()).getInsertStatements().size());
    }
}
