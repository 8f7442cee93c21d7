/*
 * Follows an enhance of an existing create result without running EnhanceLoadingFragment's own
 * view set-up. The test stores a 150x100 orange JPEG as made.jpg in the local backend, opens
 * CreateActivity with it as the result, and attaches the page capped at CREATED with a
 * hand-inflated binding. Taps on the enhance entry and on the sheet's watch-ad button must close
 * the sheet and make the page the activity's bottomSheet. A LoadedDrawableTarget then feeds the
 * photo into the scan view. Running ShowAdCoroutine directly lets the enhance proceed, and the
 * test waits for the scan's segment and checks that the stored result is twice as wide.
 */
package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;

import androidx.lifecycle.Lifecycle;

import app.ui.EnhanceLoadingFragment;
import app.ui.EnhanceShowFragment;
import app.ui.ShowAdCoroutine;
import kotlin.Unit;
import app.ui.LoadedDrawableTarget;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.FragmentEnhanceLoadingBinding;
import snap.ai.aiart.widget.EnhanceProcessView;
import snap.ai.alledor.model.avatar.ResultModel;
import stubs.server.Backend;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Enhancing a create result (mode 30), behind the enhance page's signature check: the page
 * is made and given its view here (its onViewCreated, with the check, is not run). The page scans the
 * photo, blurred. A user without Pro taps the create screen's enhance entry and the sheet's
 * watch-an-ad button, which goes to the page; no ad loads, so the enhance goes ahead: the
 * replacement backend enhances the result, which comes back into the page's scan and onto the
 * create screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnhanceLoadingTest {
    @Test
    public void theEnhancedResultComesBackOverTheLoadingPage() throws Exception {
        // A create result already on the server (made here, so no credits go).
        Bitmap photo = Bitmap.createBitmap(150, 100, Bitmap.Config.ARGB_8888);
        // A plain colour fill is enough, because the checks below look only at widths.
        new Canvas(photo).drawColor(Color.rgb(200, 120, 40));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // install returns the backend, whose store is filled before the activity is built so the
        // result already exists when the screen loads it.
        LocalBackend.install().backend.store.put(Backend.DEFAULT_BUCKET, "made.jpg", jpeg.toByteArray());
        ArrayList<String> results = new ArrayList<>();
        results.add("made.jpg");
        // The stored name goes in as an existing result, so the screen opens with it instead of
        // making one.
        ActivityController<CreateActivity> controller = Robolectric.buildActivity(CreateActivity.class,
                CreateActivityTest.createIntent(CreateActivityTest.servedStyle("101"), CreateActivityTest.drawPhoto())
                        .putStringArrayListExtra(CreateActivity.EXTRA_RESULTS, results)).setup();
        CreateActivity activity = controller.get();

        // The page is there but its view (behind the check) is not made by the framework.
        EnhanceLoadingFragment page = new EnhanceLoadingFragment();
        // commitNow applies the add before the binding fields are set, and the CREATED cap keeps
        // the fragment from reaching its own view set-up.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.full_container, page, EnhanceLoadingFragment.class.getName())
                .setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow();
        FragmentEnhanceLoadingBinding binding = FragmentEnhanceLoadingBinding.inflate(activity.getLayoutInflater());
        // binding and viewCreated are set by hand so the page's later callbacks find a view to
        // work on.
        page.binding = binding;
        page.viewCreated = true;
        ViewGroup container = activity.findViewById(R.id.full_container);
        // Added to full_container so the scan view is part of the activity's layout; it is removed
        // again at the end.
        container.addView(binding.getRoot());
        // Not Pro: the enhance entry offers the sheet; its watch-an-ad button goes to the page.
        activity.getVb().enhanceLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EnhanceShowFragment sheet = (EnhanceShowFragment) activity.getSupportFragmentManager().findFragmentByTag(EnhanceShowFragment.class.getName());
        sheet.binding.watchAdLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet removes itself and hands over to the page, which becomes the activity's
        // bottomSheet.
        assertFalse(sheet.isAdded());
        assertSame(page, activity.bottomSheet);
        EnhanceProcessView scan = binding.processView;
        // Delivers the photo as if its image load had finished, with null as the second argument.
        new LoadedDrawableTarget(page).onResourceReady(new BitmapDrawable(activity.getResources(), photo), null);
        waitFor(() -> scan.started);
        assertNotNull(scan.imageBitmap);

        new ShowAdCoroutine(page, null).invokeSuspend(Unit.INSTANCE); // as the page's view set-up: no ad loads, it goes ahead
        waitFor(() -> scan.segmentReady);
        ResultModel result = activity.getVm().getCurrentResultModel();
        assertTrue(result.isEnhance());
        // The scan's segment keeps the photo's 150-pixel width, while the file on the server is
        // checked below at 300.
        assertEquals(150, scan.segBitmap.getWidth());
        // The enhanced image is the result at twice the size.
        try (InputStream in = new URL(CreateActivity.resultUrl(result.getUrl())).openStream()) {
            assertEquals(300, BitmapFactory.decodeStream(in).getWidth());
        }
        container.removeView(binding.getRoot()); // as the page closes: its scan stops
        controller.destroy();
    }

    /**
     * Polls up to 600 times, 50 ms of sleep plus 50 ms of looper time each, then asserts the
     * condition so a timeout fails here as "timed out" and not later on a null.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
