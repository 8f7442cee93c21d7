/*
 * Opens the create screen with a finished result file in place of a running create, then checks
 * the cost badge, the preview's retry and the compare button. resultFile writes or removes a 60×60
 * green PNG in the cache, open passes its path as EXTRA_RESULTS along with the Negative style and
 * a drawn photo, and waitFor pumps the looper until a condition holds. Each test destroys its
 * controller at the end.
 */
package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import app.appdata.AppState;
import snap.ai.aiart.UserManager;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AI create: the create screen opened with the results of the crop page's create (a result drawn here). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateOpenedWithResultsTest {
    @Before
    public void setUp() {
        LocalBackend.install();
    }

    /**
     * A list of one path, so the screen opens with a single result for the served Negative style.
     */
    static ActivityController<CreateActivity> open(File result) throws Exception {
        ArrayList<String> results = new ArrayList<>();
        results.add(result.getAbsolutePath());
        return Robolectric.buildActivity(CreateActivity.class, CreateActivityTest.createIntent(CreateActivityTest.servedStyle("104"),
                CreateActivityTest.drawPhoto()).putStringArrayListExtra(CreateActivity.EXTRA_RESULTS, results)).setup();
    }

    static File resultFile(String name, boolean write) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Deleted first so a file left from earlier cannot stand in for one the test wants
        // missing; with write false only the path is returned.
        file.delete();
        if (write) {
            Bitmap image = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
            // Solid green so any pixel, such as (30,30), identifies the result.
            image.eraseColor(Color.GREEN);
            try (FileOutputStream out = new FileOutputStream(file)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return file;
    }

    static boolean waitFor(java.util.function.BooleanSupplier done) throws Exception {
        // Up to 150 rounds of 50 ms sleep and 100 ms of looper time.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Returns the final check instead of throwing, so each caller gives its own failure
        // message.
        return done.getAsBoolean();
    }

    @Test
    public void theCostOfTheCreateShowsForAMoment() throws Exception {
        ActivityController<CreateActivity> controller = open(resultFile("shown.png", true));
        CreateActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Right after opening, the badge shows the default style score with a minus sign.
        assertEquals(View.VISIBLE, activity.getVb().layoutUseScore.getVisibility());
        assertEquals("-" + UserManager.getScoreConfig().defaultStyleScore, activity.getVb().tvCostCredits.getText().toString());
        // After 1600 ms of looper time the badge must be hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(View.GONE, activity.getVb().layoutUseScore.getVisibility());
        controller.destroy();
    }

    @Test
    public void aPreviewThatFailedToLoadIsTriedAgain() throws Exception {
        // A path with no file behind it, so the preview's first load fails.
        File result = resultFile("late.png", false);
        ActivityController<CreateActivity> controller = open(result);
        CreateActivity activity = controller.get();
        assertTrue("the load did not fail", waitFor(() -> { // the preview's request has ended without a result
            // Glide keeps the view target's request in this tag; a request that is neither running
            // nor complete has ended without a result.
            Object request = activity.getVb().previewIv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            return request != null && !((com.bumptech.glide.request.Request) request).isRunning() && !((com.bumptech.glide.request.Request) request).isComplete();
        }));
        // Writes the file only after the failure, so a second load is the only way the preview can
        // get it.
        resultFile("late.png", true); // the result is there now
        // The screen must start the new load by itself; the test does not ask for one.
        assertTrue("not tried again", waitFor(() -> activity.getVb().previewIv.getDrawable() instanceof BitmapDrawable));
        assertEquals(Color.GREEN, ((BitmapDrawable) activity.getVb().previewIv.getDrawable()).getBitmap().getPixel(30, 30));
        controller.destroy();
    }

    @Test
    public void holdingCompareShowsThePhoto() throws Exception {
        ActivityController<CreateActivity> controller = open(resultFile("compare.png", true));
        CreateActivity activity = controller.get();
        assertTrue(waitFor(() -> activity.getVb().previewIv.getDrawable() instanceof BitmapDrawable));
        View compare = activity.getVb().btnCompare;
        long now = SystemClock.uptimeMillis();
        // Only a down event: while it is held, the original photo replaces the preview.
        compare.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, activity.getVb().originalImage.getVisibility());
        assertEquals(View.GONE, activity.getVb().previewIv.getVisibility());
        // The original view shows the very bitmap drawPhoto stored in AppState.thumbnailBitmap,
        // not a decoded copy.
        assertSame(AppState.thumbnailBitmap, ((BitmapDrawable) activity.getVb().originalImage.getDrawable()).getBitmap());
        // The release 300 ms later swaps the two views back.
        compare.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(View.GONE, activity.getVb().originalImage.getVisibility());
        assertEquals(View.VISIBLE, activity.getVb().previewIv.getVisibility());
        controller.destroy();
    }
}
