/*
 * Tests the save screen reached from the create screen, and holds the helpers the other save tests
 * share. setUp mounts external storage under the app's cache tree and registers free space. It
 * also clears FileProvider's cached roots, as does the @After method. await polls a condition
 * while letting both background work and the main looper advance. savePage finds the resumed save
 * page. The main test saves the watermarked result, then uses the same button to share it. The
 * other test reopens the page and expects the saved state to persist.
 */
package snap.ai.aiart.activity;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.appdata.AppDataStore;
import app.appdata.AppPaths;
import app.reward.ScoreConfig;
import app.ui.SaveAsFragment;
import app.video2.SaveItemData;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.FragmentSaveAsBinding;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Save, through the app: the create screen's save opens the save screen; Save writes the (unpaid: watermarked) result to the gallery, a second tap shares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveScreenTest {
    @Before
    public void setUp() throws ReflectiveOperationException {
        LocalBackend.install();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the storage root the gallery dir (Pictures/AIMorph) is under, as on a device; FileProvider maps it afresh
        ShadowEnvironment.setExternalStorageDirectory(new File(AppPaths.cacheDir).getParentFile().getParentFile().toPath());
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        // The @After method is also called here, so roots cached before this test's storage
        // directory was set are dropped.
        forgetFileProviderRoots();
    }

    @After
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // sCache is FileProvider's static map of cached path roots, so it is read with get(null).
        // Clearing it makes the next URI lookup build its roots from the current storage
        // directory.
        Field roots = FileProvider.class.getDeclaredField("sCache"); // roots kept from another test's temp storage
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Tries up to 600 times. Each round sleeps 50 ms of real time so background threads progress,
     * then advances the main looper 100 ms so posted and delayed work runs. That is about 30 s of
     * wall time before the assertion fails with the given message.
     */
    static void await(String what, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(what, done.getAsBoolean());
    }

    /**
     * Returns the first resumed SaveAsFragment, or null. A page that is still starting or is being
     * removed is not resumed, which lets await poll for opening and for closing.
     */
    static SaveAsFragment savePage(CreateActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SaveAsFragment && f.isResumed()) {
                return (SaveAsFragment) f;
            }
        }
        return null;
    }

    @Test
    public void saveWritesTheResultToTheGalleryThenShares() throws Exception {
        File photo = CreateActivityTest.drawPhoto();
        ScoreConfig config = UserManager.getScoreConfig(); // the create is free here: the balance is left for the other tests
        long[] costs = {config.normalCost, config.proCost, config.specialCost, config.nanoCredits};
        config.normalCost = config.proCost = config.specialCost = config.nanoCredits = 0;
        ActivityController<CreateActivity> controller = Robolectric.buildActivity(CreateActivity.class,
                CreateActivityTest.createIntent(CreateActivityTest.servedStyle("104"), photo)).setup();
        CreateActivity activity = controller.get();
        try {
            await("no result", () -> !activity.getVm().getCurrentResultModel().getUrl().isEmpty() && !activity.isBusy);

            activity.getVb().saveTv.performClick();
            await("save screen not shown", () -> savePage(activity) != null);
            SaveAsFragment page = savePage(activity);
            SaveItemData item = (SaveItemData) page.items.get(0);
            // The flag read from AppDataStore must be off at this point, as the watermark
            // expectations below assume.
            assertFalse(AppDataStore.INSTANCE.checkFlag());
            assertTrue("unpaid: watermark", item.showWaterMask);
            // Save copies the watermarked file, as the length check below shows, so it must exist
            // before the button is pressed.
            await("watermarked copy not made", () -> new File(item.itemResWaterMarkPath).length() > 0);

            FragmentSaveAsBinding vb = (FragmentSaveAsBinding) page.getBinding();
            vb.btnSave.performClick();
            // Waits for both the item's flag and the page's flag, since the share branch below
            // depends on the page being saved.
            await("not saved", () -> item.isSave && page.saved);
            File saved = new File(item.savePath);
            assertTrue(saved.getPath(), saved.getPath().startsWith(AppPaths.cacheDir)); // the gallery album
            // Equal length shows that the watermarked copy, not the plain result, is what reached
            // the gallery.
            assertEquals(new File(item.itemResWaterMarkPath).length(), saved.length());

            vb.btnSave.performClick(); // saved: the button shares
            // The share is started for a result, so it is read from that queue and not from the
            // plain started-activity queue.
            Intent share = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(saved.getPath(), share.getStringExtra("path"));
            // EXTRA_STREAM carries a content Uri built by FileProvider. This is why setUp resets
            // the provider's roots.
            assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        } finally {
            controller.pause().stop().destroy();
            config.normalCost = costs[0];
            config.proCost = costs[1];
            config.specialCost = costs[2];
            config.nanoCredits = costs[3];
        }
    }

    @Test
    public void reopenedAfterSaveShowsTheResultSaved() throws Exception {
        MovedButtonsTest.withCreate(activity -> {
            activity.getVb().saveTv.performClick();
            await("save screen not shown", () -> savePage(activity) != null);
            SaveAsFragment page = savePage(activity);
            SaveItemData item = (SaveItemData) page.items.get(0);
            await("watermarked copy not made", () -> new File(item.itemResWaterMarkPath).length() > 0);
            ((FragmentSaveAsBinding) page.getBinding()).btnSave.performClick();
            await("not saved", () -> item.isSave && page.saved);
            ((FragmentSaveAsBinding) page.getBinding()).btnClose.performClick();
            // Waiting for no resumed page ensures that the next open creates a new fragment.
            await("save screen not closed", () -> savePage(activity) == null);

            // Opened again for the same result, it shows the result saved: Save shares that file.
            activity.getVb().saveTv.performClick();
            // Comparing with the old page guards against picking up the closed instance before the
            // new one resumes.
            await("save screen not shown again", () -> savePage(activity) != null && savePage(activity) != page);
            SaveAsFragment again = savePage(activity);
            assertTrue(again.saved);
            // The reopened page's row 0 points to the same saved file, so the saved state outlives
            // the closed fragment.
            assertEquals(item.savePath, ((SaveItemData) again.items.get(0)).savePath);
            return null;
        });
    }
}
