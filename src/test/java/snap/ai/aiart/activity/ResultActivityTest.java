/*
 * Checks that the result page decodes the image file named in its intent, shows it, and then saves
 * it to the gallery on its own. The gallery is a ContentProvider registered under the MediaStore
 * authority: every insert returns row 1 and every openFile opens the one static gallery file, so
 * whatever the page writes can be decoded back. External storage is set to mounted with registered
 * free space before the page opens. The test then polls until the file is non-empty.
 */
package snap.ai.aiart.activity;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** AI create and save: the result page shows the finished image and, once shown, saves it to the gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Static so the provider instance Robolectric creates can reach the file the test chose;
     * RetakeFlowTest sets it and reuses the provider too.
     */
    static File gallery;

    /** The phone's gallery: takes the new row and holds the file written to it. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every insert returns the given uri with id 1 appended, whatever the values.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, 1); }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Any uri opens the same gallery file, in whatever mode the caller asked for.
            return ParcelFileDescriptor.open(gallery, ParcelFileDescriptor.parseMode(mode));
        }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 1; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        /**
         * Queries return null, so any code reading rows back gets no cursor.
         */
        @Override public Cursor query(Uri uri, String[] cols, String where, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
    }

    @Test
    public void drawnResultIsShownAndSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap drawn = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.rgb(200, 40, 40));
        File result = tmp.newFile("result.jpg");
        try (FileOutputStream out = new FileOutputStream(result)) {
            drawn.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Reports 100000 blocks in total, with 50000 free and 50000 available, on the external
        // storage directory.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Created empty, so a length of 0 means the page has not written the save yet.
        gallery = tmp.newFile("gallery.jpg");

        Intent intent = new Intent(app, ResultActivity.class).putExtra(ResultActivity.EXTRA_PATH, result.getPath());
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        // The image view holds a RoundedDrawable, whose source bitmap is the decoded result. Its
        // 80 width and red centre show the file was shown as drawn.
        Bitmap shown = ((RoundedDrawable) activity.getVb().imageIv.getDrawable()).getSourceBitmap();
        assertEquals(80, shown.getWidth());
        // Red within 8 of 200, allowing for JPEG compression.
        assertEquals(200, Color.red(shown.getPixel(40, 30)), 8);

        // Waits up to 100 rounds of 50 ms for the background save to write the gallery file.
        for (int i = 0; i < 100 && gallery.length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Bitmap saved = BitmapFactory.decodeFile(gallery.getPath());
        assertNotNull(saved);
        assertEquals(60, saved.getHeight());
        // A zero error code means the save reported no failure.
        assertEquals(0, activity.saveErrorCode);
    }
}
