/*
 * Runs the avatar-pack photo check in a real GalleryNewActivity against LocalBackend. setUp reuses
 * GalleryPickTest's storage setup to draw test selfies, reports a Wi-Fi network, selects tab 0 and
 * starts the activity. pickAndGo fills StoreCache.providers with eight drawn photos, fills the
 * avatar task fields and hands the list to processImageList. The checks run in the background, so
 * await drains the main looper in 100 ms steps until its condition holds. StoreCache.providers is
 * static, so it is cleared both before a pick and after each test.
 */
package snap.ai.alledor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.alledor.store.StoreCache;
import app.appdata.AppDataStore;
import app.appdata.MediaItem;
import snap.ai.alledor.vm.GalleryViewModel;
import stubs.server.LocalBackend;

/** The avatar pack: the selfies picked for an avatar pack are face-checked; eight good ones go on to the buy page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarPhotosPickTest {
    /**
     * Used only for its setUp and its photo helper, which draws selfies with or without a face.
     */
    private final GalleryPickTest store = new GalleryPickTest();
    private ActivityController<GalleryNewActivity> page;

    @Before
    public void setUp() {
        LocalBackend.install();
        store.setUp();
        // The active network is given Wi-Fi capabilities so the page sees itself as online.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance(); // online: the pick is sent only then
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), wifi);
        AppDataStore.set(AppDataStore.Keys.lastTabKey(), 0); // the all-photos tab, where the pick is checked
        page = Robolectric.buildActivity(GalleryNewActivity.class).setup();
    }

    @After
    public void close() {
        // Destroying the activity and clearing the static list keeps one test's pick out of the
        // next.
        page.destroy();
        StoreCache.providers.clear();
    }

    /** Picks eight drawn selfies, the last one with or without a face, and sends them on. */
    private GalleryViewModel pickAndGo(boolean lastHasFace) throws Exception {
        // Cleared first so only this call's eight photos are checked.
        StoreCache.providers.clear();
        for (int i = 0; i < 8; i++) {
            // Photos 0 to 6 always have a face; the eighth has one only when lastHasFace is true.
            File photo = store.photo("selfie" + i + ".jpg", i < 7 || lastHasFace);
            StoreCache.providers.add(new MediaItem(null, photo.getPath(), 0));
        }
        GalleryViewModel vm = page.get().getGalleryViewModel();
        // The avatar task fields are filled before the list is processed; the values are kept as
        // given.
        vm.avatarTaskBean.gender = "female";
        vm.avatarTaskBean.avatars = "103";
        vm.avatarTaskBean.avatarNames = "Anime";
        page.get().processImageList(StoreCache.providers);
        return vm;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 1500 rounds, each advancing the looper clock by 100 ms and sleeping 20 ms for
        // background threads, so about 30 seconds of real wait at most.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void eightFacesMakeTheTaskAndOpenTheBuyPage() throws Exception {
        GalleryViewModel vm = pickAndGo(true);
        // A non-empty zip path marks the task as made.
        await(() -> vm.avatarTaskBean.fileZipPath.length() > 0);
        // The message carries the face status and the refused items, so a failure shows why.
        assertTrue("face status " + vm.lastFaceStatus + ", refused " + vm.unqualifiedItems, new File(vm.avatarTaskBean.fileZipPath).length() > 0);
        // Waits for the page to start the next activity.
        await(() -> shadowOf(page.get()).peekNextStartedActivity() != null);

        Intent next = shadowOf(page.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BuyAvatarActivity.class.getName(), next.getComponent().getClassName());
        // All eight photos are kept when every one has a face.
        assertEquals(8, StoreCache.providers.size());
    }

    @Test
    public void aPhotoWithoutAFaceIsDroppedAndSevenAreTooFew() throws Exception {
        GalleryViewModel vm = pickAndGo(false);
        // A dialog is the signal that the check has refused something.
        await(() -> ShadowDialog.getLatestDialog() != null);

        assertNotNull(ShadowDialog.getLatestDialog()); // the refused photos are listed
        assertEquals(1, vm.unqualifiedItems.size());
        // The refused photo is removed from the shared list, leaving seven, too few to go on.
        assertEquals(7, StoreCache.providers.size());
        // No next activity may have been started.
        assertNull(shadowOf(page.get()).getNextStartedActivity());
        assertEquals("", vm.avatarTaskBean.fileZipPath); // no task is made
    }
}
