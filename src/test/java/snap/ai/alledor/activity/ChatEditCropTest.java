/*
 * Drives the chat-edit round trip under Robolectric with native graphics, building both screens
 * without their onCreate and wiring by hand what it would set up. The edit page asks the gallery
 * for a result. The gallery's crop fragment loads a drawn face photo from the MediaStore that
 * GalleryPickTest registers. Picking 3:4 and tapping Next leaves the crop in
 * AppState.thumbnailBitmap and finishes the gallery with RESULT_OK. The gallery's recorded result
 * is then handed back to the edit page, which must show that same bitmap. AppState fields are
 * static, so tearDown resets the ones the test changes.
 */
package snap.ai.alledor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.activity.contextaware.ContextAwareHelper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistryController;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import app.appdata.AppState;
import app.appdata.MediaItem;
import app.ui.CropEditFragment;
import files.AppFilesDir;
import snap.ai.aiart.activity.EditeImageActivity;
import snap.ai.aiart.databinding.ActivityEditImageBinding;
import snap.ai.aiart.databinding.FragmentCropEditImageBinding;
import stubs.server.LocalBackend;

/**
 * Chat-edit, "pick another photo": chat-edit opens the gallery, the picked photo's crop page (as the gallery opens it
 * after its signature check) reads the drawn photo, Next hands the crop back, and chat-edit shows it.
 * Neither screen's onCreate runs (their signature checks halt the VM).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatEditCropTest {
    private final GalleryPickTest store = new GalleryPickTest();

    @Before
    public void setUp() {
        LocalBackend.install();
        // AppFilesDir.path is static; it gets a directory here before the edit page or the crop
        // fragment runs.
        AppFilesDir.path = AppFilesDir.getDirectory();
        store.setUp();
    }

    @After
    public void tearDown() {
        // These statics outlive the test, so they are reset to fixed values; a thumbnailBitmap
        // left set would hand this test's crop to a later one.
        AppState.appMode = 2000;
        AppState.selectedTab = 0;
        AppState.thumbnailBitmap = null;
    }

    /** What ComponentActivity.onCreate does first (saved state, fragment host attached). */
    private static void attach(Activity page) {
        ((SavedStateRegistryController) ReflectionHelpers.getField(page, "savedStateRegistryController")).performRestore(null);
        ((ContextAwareHelper) ReflectionHelpers.getField(page, "contextAwareHelper")).dispatchOnContextAvailable(page);
    }

    @Test
    public void theCroppedPhotoGoesBackToChatEdit() throws Exception {
        // get() only constructs the activity and runs no callback, so the binding, saved state and
        // lifecycle state are set by hand next.
        EditeImageActivity edit = Robolectric.buildActivity(EditeImageActivity.class).get();
        edit.setVb(ActivityEditImageBinding.inflate(edit.getLayoutInflater()));
        attach(edit);
        ((LifecycleRegistry) edit.getLifecycle()).setCurrentState(Lifecycle.State.STARTED); // results reach a started page
        // The launch is only recorded. The request intent is kept so the result can be delivered
        // against it at the end.
        edit.openGallery();
        ShadowActivity.IntentForResult open = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(GalleryActivity.class.getName(), open.intent.getComponent().getClassName());

        // Built from the very intent the edit page sent, so the gallery sees the same extras and
        // component.
        ActivityController<GalleryActivity> page = Robolectric.buildActivity(GalleryActivity.class, open.intent);
        GalleryActivity gallery = page.get();
        // getVB inflates the binding, which is then stored and installed on the window by hand
        // because the skipped onCreate would do both.
        gallery.setVb(gallery.getVB());
        gallery.getWindow().setContentView(gallery.getVb().getRoot());
        attach(gallery);
        page.start().visible(); // the crop page's fragment host runs
        AppState.appMode = 8000; // what onCreate reads from the intent (its keys are hidden strings)
        // Opens the crop page for the drawn face photo as the gallery does after a pick; the
        // looper is then drained so the fragment transaction commits.
        gallery.showCropPage(new MediaItem(null, store.photo("me.jpg", true).getPath(), 0), 0);
        shadowOf(Looper.getMainLooper()).idle();

        // The fragment is added with its class name as tag, which is how it is found here.
        CropEditFragment crop = (CropEditFragment) gallery.getSupportFragmentManager().findFragmentByTag(CropEditFragment.class.getName());
        assertNotNull(crop);
        FragmentCropEditImageBinding vb = (FragmentCropEditImageBinding) crop.getBinding();
        // The photo loads off the main thread. Each round advances the main looper by 100 ms and
        // sleeps 20 ms for background work, for up to 600 rounds, until the loading layout is GONE
        // (8).
        for (int i = 0; i < 600 && vb.loadingLayout.getVisibility() != 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // A null bitmap means loading did not finish within the loop's bound.
        Bitmap photo = vb.cropView.getBitmap();
        assertNotNull("not loaded", photo);
        assertEquals(1, crop.ratioHistory.size()); // the drawn face was found

        // Scrolling first makes sure position 2 has a view holder; otherwise
        // findViewHolderForAdapterPosition can return null.
        vb.ratioRv.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        vb.ratioRv.findViewHolderForAdapterPosition(2).itemView.performClick(); // 3:4
        // A second of looper time lets the crop view apply the new ratio before Next reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        vb.btnNext.performClick();
        Bitmap cropped = AppState.thumbnailBitmap;
        // 3:4 is a width/height of 0.75. The 0.02 tolerance allows for whole-pixel rounding:
        // 300×400 gives 0.75 exactly, and 299×400 gives about 0.7475.
        assertEquals(0.75, cropped.getWidth() / (double) cropped.getHeight(), 0.02);
        assertEquals(6, AppState.selectedTab); // the ratio type kept for the next crop
        assertTrue(gallery.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());

        // Delivers the gallery's result code and data to the edit page against the original
        // request, as the framework would on return.
        shadowOf(edit).receiveResult(open.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.hasSingleImage);
        ActivityEditImageBinding editVb = (ActivityEditImageBinding) edit.getVb();
        assertEquals(cropped, ((BitmapDrawable) editVb.ivSingleImage.getDrawable()).getBitmap());
        // Ends the gallery's lifecycle so its fragment and host do not stay running after the
        // test.
        page.destroy();
    }
}
