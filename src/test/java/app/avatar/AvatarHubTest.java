/*
 * Robolectric walk through SelectActivity's three pager pages with a fixed style list, tapping
 * real views and checking the page index, the avatar task and the gallery intent.
 */
package app.avatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.alledor.store.CloudStoreManager;
import app.alledor.store.StoreCache;
import app.media2.ClickThrottle;
import app.store.AvatarStyleBean;
import app.ui.RecommendPhotosFragment;
import app.ui.SelectGenderFragment;
import snap.ai.aiart.databinding.FragmentRecommendPhotosBinding;
import snap.ai.aiart.databinding.FragmentSelectGenderBinding;
import snap.ai.aiart.databinding.FragmentSelectStyleBinding;
import snap.ai.aiart.fragment.SelectStyleFragment;
import snap.ai.alledor.activity.SelectActivity;
import stubs.server.LocalBackend;

/** The avatar pack's hub: gender, then the styles for it (continue waits for one), then the photo tips, whose continue opens the gallery for the task. */
@RunWith(RobolectricTestRunner.class)
public class AvatarHubTest {
    @Before
    public void backend() {
        LocalBackend.install();
    }

    @Test
    public void theHubGoesFromGenderToStylesToPhotoTipsAndOpensTheGallery() {
        // Three styles in a fixed order; suit is left out of the women's list checked below.
        AvatarStyleBean anime = new AvatarStyleBean("103", "Anime", "m103.png", "f103.png", 0, 0, 0);
        AvatarStyleBean retro = new AvatarStyleBean("104", "Retro", "m104.png", "f104.png", 2, 0, 0);
        AvatarStyleBean suit = new AvatarStyleBean("105", "Suit", "m105.png", "f105.png", 1, 0, 0); // for men only
        // Static lists and maps outlive a test, so the packages, the selected styles and the
        // click-throttle history are reset first.
        CloudStoreManager.avatarPackages.clear();
        CloudStoreManager.avatarPackages.addAll(List.of(anime, retro, suit));
        StoreCache.observers.clear();
        // lastClicks is private, so ReflectionHelpers reaches it; clearing it stops earlier taps
        // from blocking these.
        ReflectionHelpers.<Map<?, ?>>getStaticField(ClickThrottle.class, "lastClicks").clear();

        // setup() drives the activity to resumed; the intent names the pack to show.
        ActivityController<SelectActivity> hubPage = Robolectric.buildActivity(SelectActivity.class,
                new Intent().putExtra("packageId", "pack50")).setup();
        SelectActivity hub = hubPage.get();
        FragmentManager pages = hub.getSupportFragmentManager();
        idle();
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, here the
        // position, so f0 to f2 are the three pages.
        SelectGenderFragment genderPage = (SelectGenderFragment) pages.findFragmentByTag("f0");
        genderPage.gender = "female"; // the gender names are hidden strings, blank here
        ((FragmentSelectGenderBinding) genderPage.getBinding()).btnContinue.performClick();
        idle();

        // The styles page shows the pack's styles for women; continue waits for a style.
        SelectStyleFragment stylesPage = (SelectStyleFragment) pages.findFragmentByTag("f1");
        FragmentSelectStyleBinding styles = (FragmentSelectStyleBinding) stylesPage.getBinding();
        assertEquals(List.of(anime, retro), stylesPage.styleAdapter.getItems());
        assertFalse(styles.btnContinue.isEnabled());
        // Tapping the second cell, retro, selects it; StoreCache.observers then holds just that
        // style.
        styles.rvStyleList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(List.of(retro), new ArrayList<>(StoreCache.observers));
        assertTrue(styles.btnContinue.isEnabled());
        styles.btnContinue.performClick();
        idle();
        // Continue moved the pager to the photo tips and filled the task with retro's id and the
        // gender.
        assertEquals(2, hub.getPager().getCurrentItem());
        assertEquals("104", hub.avatarTask.avatars);
        assertEquals("female", hub.avatarTask.gender);

        // The photo tips: back returns to the styles; on again, continue opens the gallery for the task.
        FragmentRecommendPhotosBinding tips = ((RecommendPhotosFragment) pages.findFragmentByTag("f2")).getBinding();
        tips.btnBack.performClick();
        assertEquals(1, hub.getPager().getCurrentItem());
        // Idles before tapping continue again, so the throttle's clock has moved on.
        idle();
        styles.btnContinue.performClick();
        idle();
        // Granting the media permission first makes continue start the gallery instead of asking
        // for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tips.btnContinue.performClick();
        Intent gallery = shadowOf(hub).getNextStartedActivity();
        assertEquals("snap.ai.alledor.activity.GalleryActivity", gallery.getComponent().getClassName());
        // The task travels in the intent as a serializable extra and must equal the hub's.
        assertEquals(hub.avatarTask, gallery.getSerializableExtra(""));
        // Destroying the activity ends its lifecycle, so it does not outlive the test.
        hubPage.destroy();
    }

    /** Runs the main looper with the clock moving on (taps are throttled by the clock). */
    private static void idle() {
        // Each call advances the main looper's clock by a full second and runs whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
