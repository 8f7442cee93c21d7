/*
 * Tests the new photo picker and also supplies the MediaStore, setup and face-photo drawing that
 * the other picker tests borrow by making an instance and calling setUp and photo. setUp registers
 * Store for the media authority, grants image access and makes sure ML Kit is initialised. photo()
 * draws a JPEG and inserts its row, and open() reads the repository's albums, then builds
 * GalleryNewActivity for a style. The tests cover a face photo reaching the crop screen, a
 * faceless one refused with a toast, the permission sheet when access is denied, and a two-slot
 * pick surviving recreation.
 */
package snap.ai.alledor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.Images.Media;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.alledor.store.AvatarEditorState;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import app.appdata.MediaItem;
import app.media.Album;
import app.media.PickerRepository;
import app.ui.PermissionSheet;
import app.store.StoreStyleBean;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** Picking a photo: the picker lists a photo put into MediaStore, and a pick hands it to the style's next screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryPickTest {
    /** MediaStore for the test: what is inserted is what a query returns. */
    public static final class Store extends ContentProvider {
        /**
         * Shared by every Store instance and the tests. Each row is {path, date modified, size,
         * id, mime type} in the column order query() uses, and a row's id is its 1-based position.
         */
        static final List<Object[]> rows = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        /**
         * Projection, selection and sort order are ignored: every query returns all inserted rows
         * in insertion order.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{Media.DATA, Media.DATE_MODIFIED, Media.SIZE, Media._ID, Media.MIME_TYPE});
            for (Object[] row : rows) c.addRow(row);
            return c;
        }
        @Override public Uri insert(Uri u, ContentValues v) {
            // Only DATA and SIZE come from the caller. The date is always 1, the id is the row
            // count after adding, and the type is always image/jpeg, so the second insert gets id
            // 2.
            rows.add(new Object[]{v.getAsString(Media.DATA), 1L, v.getAsLong(Media.SIZE), rows.size() + 1L, "image/jpeg"});
            // The appended id is what openFile maps back to a row.
            return ContentUris.withAppendedId(u, rows.size());
        }
        @Override public ParcelFileDescriptor openFile(Uri u, String mode) throws FileNotFoundException {
            // The URI's id minus one indexes rows, so …/2 opens the file of rows[1]. An id with no
            // row throws IndexOutOfBoundsException, not FileNotFoundException.
            File file = new File((String) rows.get((int) ContentUris.parseId(u) - 1)[0]);
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri u) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // With READ_MEDIA_IMAGES granted, the picker can query the store; the permission test
        // denies it again.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // rows is static, so rows from an earlier test are dropped here.
        Store.rows.clear();
        // Resolver calls on MediaStore URIs, whose authority is media, now reach Store.
        Robolectric.setupContentProvider(Store.class, "media");
        try { // the system starts ML Kit's provider; Robolectric leaves that to the test
            // getInstance throws IllegalStateException while ML Kit is not yet initialised, and
            // only then is its init provider registered, so a later setUp in the same process does
            // not register it again.
            MlKitContext.getInstance();
        } catch (IllegalStateException notYet) {
            Robolectric.setupContentProvider(MlKitInitProvider.class, app.getPackageName() + ".mlkitinitprovider");
        }
    }

    /** Draws a photo (with a face: a skin-toned oval with eyes and a mouth) and puts it into MediaStore. */
    File photo(String name, boolean face) throws Exception {
        // Written under DCIM/Camera in the app's external files dir, so the picker lists a Camera
        // folder.
        File file = new File(app.getExternalFilesDir(null), "DCIM/Camera/" + name);
        file.getParentFile().mkdirs();
        // A 400×400 bitmap filled flat blue; the face, if any, is drawn on top of it.
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(40, 90, 160));
        if (face) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.rgb(224, 172, 140));
            // The oval is 160 wide and 200 tall, centred at (200,190). The eyes at (165,165) and
            // (235,165) and the mouth bar from y 240 to 252 all fall inside it.
            canvas.drawOval(120, 90, 280, 290, paint);
            paint.setColor(Color.rgb(30, 20, 20));
            canvas.drawCircle(165, 165, 12, paint);
            canvas.drawCircle(235, 165, 12, paint);
            canvas.drawRect(170, 240, 230, 252, paint);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ContentValues values = new ContentValues();
        values.put(Media.DATA, file.getPath());
        // Read after the stream is closed, so it is the full length of the written JPEG.
        values.put(Media.SIZE, file.length());
        // Reaches Store.insert, which records the path and size as a new row.
        app.getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    /** The picker for a create style that works on faces, with the albums it lists. */
    private GalleryNewActivity open(List<Album> albums) throws Exception {
        StoreStyleBean style = new StoreStyleBean();
        style.styleId = "s1";
        style.type = 1;
        // Blocks on the repository's first album list and copies it into the caller's list, so
        // tests can reach the inserted photo by position.
        albums.addAll(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(PickerRepository.getInstance().getDataFlow(), c)));
        Intent intent = new Intent(app, GalleryNewActivity.class).putExtra(GalleryNewActivity.EXTRA_STYLE, style);
        // setup() runs the whole lifecycle to visible, so the picker's onCreate runs with the
        // style extra.
        return Robolectric.buildActivity(GalleryNewActivity.class, intent).setup().get();
    }

    private static void await(GalleryNewActivity activity) throws InterruptedException {
        // Stops as soon as the picker starts a page or shows a toast, for at most 300 rounds of
        // idling plus a 20 ms sleep. The peek leaves the intent for the test.
        for (int i = 0; i < 300 && shadowOf(activity).peekNextStartedActivity() == null && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void thePickedPhotoGoesToTheCropScreen() throws Exception {
        List<Album> albums = new ArrayList<>();
        File face = photo("face.jpg", true);
        GalleryNewActivity activity = open(albums);
        // Album 0 lists the photo first, and album 1 is the Camera folder the file was written
        // into.
        MediaItem listed = albums.get(0).items.get(0);
        assertEquals(face.getPath(), listed.path);
        assertEquals("Camera", new File(albums.get(1).path).getName());

        // Calls the view model's openPhoto directly, without going through the grid.
        activity.getGalleryViewModel().openPhoto(activity, listed, null);
        await(activity);

        Intent next = shadowOf(activity).getNextStartedActivity();
        // On failure the message carries the latest toast and lastFaceStatus, which tell why no
        // page started.
        assertNotNull(ShadowToast.getTextOfLatestToast() + " " + activity.getGalleryViewModel().lastFaceStatus, next);
        assertEquals("snap.ai.aiart.activity.ImageCropActivity", next.getComponent().getClassName());
        assertEquals(face.getPath(), AvatarEditorState.avatarProvider.path); // what the crop screen reads
    }

    @Test
    public void aPhotoWithoutAFaceIsRefused() throws Exception {
        List<Album> albums = new ArrayList<>();
        photo("wall.jpg", false);
        GalleryNewActivity activity = open(albums);

        activity.getGalleryViewModel().openPhoto(activity, albums.get(0).items.get(0), null);
        await(activity);

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(app.getString(snap.ai.aiart.R.string.face_detect_failed), ShadowToast.getTextOfLatestToast());
        // lastFaceStatus keeps the reason the photo was refused.
        assertEquals(facecrop.CropResult.NO_FACE_DETECTED, activity.getGalleryViewModel().lastFaceStatus);
    }

    @Test
    public void withoutPhotoAccessThePermissionSheetShows() throws Exception {
        // Overrides the grant made in setUp.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        GalleryNewActivity activity = Robolectric.buildActivity(GalleryNewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(PermissionSheet.class.getName()));
    }

    /** A style that takes two photos: the photo picked for the first slot stays in it when the picker is made again (rotated). */
    @Test
    public void aPickedSlotStaysWhenThePickerIsMadeAgain() throws Exception {
        // needImageCount of 2 gives the picker two slots; type is left at its default.
        File face = photo("slot.jpg", true);
        StoreStyleBean style = new StoreStyleBean();
        style.styleId = "s2";
        style.needImageCount = 2;
        org.robolectric.android.controller.ActivityController<GalleryNewActivity> picker = Robolectric.buildActivity(GalleryNewActivity.class,
                new Intent(app, GalleryNewActivity.class).putExtra(GalleryNewActivity.EXTRA_STYLE, style)).setup();
        picker.get().selectMedia(new MediaItem(null, face.getPath(), 0));

        // recreate() rebuilds the activity as on rotation. The slots are then read from the new
        // instance: slot 0 keeps the photo and slot 1 stays null.
        picker.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(face.getPath(), picker.get().getVm().galleryItems.get(0).path);
        assertNull(picker.get().getVm().galleryItems.get(1));
    }
}
