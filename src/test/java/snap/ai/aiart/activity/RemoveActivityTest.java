/*
 * Drives the object-removal screen against the local backend. A test photo is written to the cache
 * dir and the screen is opened on it. Strokes are sent to its DrawView as real touch events, and
 * Go hands photo and mask off to be filled in. Each test chains the helpers in order:
 * openOnDrawnPhoto, then paintOverObject, then waitFor on the result. waitFor both drains the main
 * looper and sleeps, because results come back from background threads. Checks cover the shown
 * bitmap's pixels, the editor's step index and stroke list, toasts, the started intent, and how
 * many result files the backend wrote.
 */
package snap.ai.aiart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.google.firebase.storage.FirebaseStorage;
import org.robolectric.shadows.ShadowToast;

import app.appdata.MediaItem;
import app.drawing.DrawView;
import app.media2.ClickThrottle;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.ActivityRemoveBinding;
import stubs.server.LocalBackend;

/**
 * Removing an object, on its screen: the user paints over the object on a photo, taps Go, the removal goes (the
 * on-device attempt failing its check) to the server, and the filled-in photo is shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoveActivityTest {
    @Before
    public void setUp() {
        // Each test starts with the local backend installed, so uploads and removal jobs are
        // answered locally.
        LocalBackend.install();
    }

    /** The repeat-tap guards (Go's, Save's) are static and keyed by the clock, which Robolectric resets per test. */
    @Before
    @After
    public void clearTapGuards() throws Exception {
        // Clearing both before and after each test keeps a tap time left from one test from
        // swallowing the first tap of the next.
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(ClickThrottle.class, "lastClicks").clear();
    }

    /**
     * Polls up to 600 times, 50 ms apart (about 30 s), idling the main looper before each sleep so
     * posted callbacks run. It returns the final check instead of failing, so callers can assert
     * with their own message.
     */
    private static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    private static void touch(DrawView view, int action, float x, float y) {
        // Down time and event time are both now, and the trailing 0 is the meta state. The event
        // comes from obtain's pool, so it is recycled once dispatched.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The remove screen opened on a drawn photo: blue with a red disc (the object) at (80, 100). */
    private static RemoveActivity openOnDrawnPhoto() throws Exception {
        // A 160x200 photo: blue background with a red disc of radius 16 centred at (80, 100). It
        // is saved as PNG at quality 100 so the disc's colour reaches the screen unchanged.
        Bitmap photo = Bitmap.createBitmap(160, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(60, 110, 200));
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(photo).drawCircle(80, 100, 16, red);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The MediaItem carries both the file Uri and its path; the screen reads it from
        // EXTRA_FILE_INFO.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoveActivity.class)
                .putExtra(RemoveActivity.EXTRA_FILE_INFO, new MediaItem(Uri.fromFile(file), file.getPath(), 0));
        // setup() runs create, start and resume, but the photo loads asynchronously, so editor
        // stays null until waitFor sees it.
        RemoveActivity activity = Robolectric.buildActivity(RemoveActivity.class, intent).setup().get();
        assertTrue("the photo never loaded", waitFor(() -> activity.editor != null));
        return activity;
    }

    /** A stroke across the red disc. */
    private static DrawView paintOverObject(RemoveActivity activity) {
        DrawView editor = activity.editor;
        // Measured and laid out at the photo's own size so the touch points below fall inside the
        // view.
        editor.measure(160, 200);
        editor.layout(0, 0, 160, 200);
        editor.setDrawSize(48);
        // The stroke runs along the disc's centre row from x=62 to x=98, past both edges of the
        // disc (x 64 to 96). With brush size 48 it covers the whole object.
        touch(editor, MotionEvent.ACTION_DOWN, 62, 100);
        touch(editor, MotionEvent.ACTION_MOVE, 98, 100);
        touch(editor, MotionEvent.ACTION_UP, 98, 100);
        // Down, move and up together must record exactly one stroke, which Go then sends as the
        // mask.
        assertEquals(1, editor.getOneBitmapList().size());
        return editor;
    }

    @Test
    public void paintedObjectIsRemovedAndShown() throws Exception {
        RemoveActivity activity = openOnDrawnPhoto();
        ActivityRemoveBinding vb = (ActivityRemoveBinding) activity.getVb();
        // Go with nothing painted starts nothing.
        vb.goIv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, vb.removeLoading.getVisibility());
        // Step index 0 means no result step has been pushed, so an empty Go left the editor
        // untouched.
        assertEquals(0, activity.editor.stepIndex);

        // Paint over the object, then Go: the removal goes through the server and is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // past Go's repeat-tap guard
        DrawView editor = paintOverObject(activity);
        vb.goIv.performClick();
        // Step index 1 marks the first removal result shown in the editor.
        assertTrue("no removal shown", waitFor(() -> editor.stepIndex == 1));
        int filled = editor.getBitmap().bitmap.getPixel(80, 100);
        // At the disc's centre the pixel must now be bluer than it is red, meaning the red object
        // was replaced by something like the blue background.
        assertTrue("object still there: " + Integer.toHexString(filled), Color.blue(filled) > Color.red(filled));

        // Save hands the shown picture to the result page.
        vb.saveIv.performClick();
        // Save must start ResultActivity with a path extra naming a file that exists.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(next.getStringExtra(ResultActivity.EXTRA_PATH)).isFile());
    }

    @Test
    public void aFailedUploadSaysSoAndKeepsThePhoto() throws Exception {
        RemoveActivity activity = openOnDrawnPhoto();
        DrawView editor = paintOverObject(activity);
        app.appdata.AppDataStore.set(app.appdata.AppDataStore.Keys.modeListKey(), ""); // a first, free removal (not sent to the Pro page)
        System.setProperty(FirebaseStorage.BASE_URL_PROPERTY, "https://storage.down.example/v0"); // no such host: the upload fails
        try {
            ((ActivityRemoveBinding) activity.getVb()).goIv.performClick();
            assertTrue("no failure shown", waitFor(() -> activity.getString(R.string.generate_fail_tip).equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        } finally {
            // Cleared in finally so the unreachable storage URL cannot affect later tests in the
            // same JVM.
            System.clearProperty(FirebaseStorage.BASE_URL_PROPERTY);
        }
        // After the failure the loading indicator is hidden again.
        assertEquals(View.GONE, ((ActivityRemoveBinding) activity.getVb()).removeLoading.getVisibility());
        assertEquals(0, editor.stepIndex); // the photo as it was, the strokes kept for another go
        assertEquals(1, editor.getOneBitmapList().size());
    }

    /** The photo and the mask upload side by side; whichever ends last sends the job, once. */
    @Test
    public void eachGoSendsOneRemoval() throws Exception {
        RemoveActivity activity = openOnDrawnPhoto();
        // The backend's objects directory is where each finished removal leaves a result file. The
        // count taken before the loop means only files from these rounds are compared.
        java.nio.file.Path results = LocalBackend.install().dataDir().resolve("objects");
        long before = countInpaintResults(results);
        for (int round = 1; round <= 10; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // past Go's repeat-tap guard
            DrawView editor = paintOverObject(activity);
            ((ActivityRemoveBinding) activity.getVb()).goIv.performClick();
            // An effectively final copy of round, so the lambda can capture it.
            int shown = round;
            assertTrue("no removal shown in round " + round, waitFor(() -> editor.stepIndex == shown));
            // Half a second more after the result shows gives a second, duplicate job time to
            // land. Each round must then add exactly one editor step and exactly one result file.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(round, editor.stepIndex);
            assertEquals(round, countInpaintResults(results) - before);
        }
    }

    /** Back with nothing saved asks first; its Leave closes the screen. */
    @Test
    public void leaveInTheDiscardDialogClosesTheScreen() throws Exception {
        app.appdata.AppDataStore.set(app.appdata.AppDataStore.Keys.brushGuideShown.getValue(), true); // the brush guide seen before
        RemoveActivity activity = openOnDrawnPhoto();
        // Back goes through the dispatcher, so the screen's registered callback decides whether to
        // ask first.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The first fragment is taken as the dialog; with the brush guide marked as seen, no guide
        // fragment is present ahead of it.
        app.ui.ConfirmDiscardDialog dialog = (app.ui.ConfirmDiscardDialog) activity.getSupportFragmentManager().getFragments().get(0);
        dialog.binding.leaveTv.performClick();
        assertTrue(activity.isFinishing());
    }

    /** A photo whose camera stored it transposed the other way (EXIF orientation 7) is shown upright. */
    @Test
    public void aTransverseCameraPhotoIsShownUpright() throws Exception {
        // Stored as 160x200 with a 40x40 red square in the top-left corner, saved as JPEG so EXIF
        // can be attached.
        Bitmap stored = Bitmap.createBitmap(160, 200, Bitmap.Config.ARGB_8888);
        stored.eraseColor(Color.rgb(60, 110, 200));
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(stored).drawRect(0, 0, 40, 40, red); // stored top left: seen bottom right
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "transverse.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            stored.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The orientation tag is written into the already saved JPEG; the pixels themselves stay
        // untransformed.
        android.media.ExifInterface exif = new android.media.ExifInterface(file.getPath());
        exif.setAttribute(android.media.ExifInterface.TAG_ORIENTATION, String.valueOf(android.media.ExifInterface.ORIENTATION_TRANSVERSE));
        exif.saveAttributes();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoveActivity.class)
                .putExtra(RemoveActivity.EXTRA_FILE_INFO, new MediaItem(Uri.fromFile(file), file.getPath(), 0));
        RemoveActivity activity = Robolectric.buildActivity(RemoveActivity.class, intent).setup().get();
        assertTrue("the photo never loaded", waitFor(() -> activity.editor != null));
        Bitmap shown = activity.editor.getBitmap().bitmap;
        // A transverse orientation turns the picture a quarter, swapping its sides, so the 160x200
        // stored image must show wider than tall.
        assertTrue("not turned", shown.getWidth() > shown.getHeight());
        // Samples just inside the opposite corners. Shown at 200x160 that is (187, 150) and (12,
        // 10). The thresholds are loose to allow for JPEG colour loss.
        int corner = shown.getPixel(shown.getWidth() * 15 / 16, shown.getHeight() * 15 / 16);
        int start = shown.getPixel(shown.getWidth() / 16, shown.getHeight() / 16);
        assertTrue("mark not bottom right: " + Integer.toHexString(corner), Color.red(corner) > 200 && Color.blue(corner) < 80);
        assertTrue("mark top left: " + Integer.toHexString(start), Color.blue(start) > 150);
    }

    /**
     * Walks every file under the backend's objects directory and counts the JPEGs whose path
     * contains snap_inpaint/result/, one per completed removal.
     */
    private static long countInpaintResults(java.nio.file.Path objects) throws java.io.IOException {
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(objects)) {
            return files.filter(f -> f.toString().contains("snap_inpaint/result/") && f.toString().endsWith(".jpg")).count();
        }
    }
}
