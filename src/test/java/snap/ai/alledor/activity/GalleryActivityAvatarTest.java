package snap.ai.alledor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;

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

import app.adapter.AlbumAdapter;
import app.adapter.GalleryFileAdapter;
import app.alledor.store.StoreCache;
import app.appdata.MediaItem;
import app.avatar.AvatarTaskBean;
import app.media.Album;
import snap.ai.aiart.databinding.ActivityGalleryBinding;
import snap.ai.alledor.vm.GalleryViewModel;
import stubs.server.LocalBackend;

/** The avatar pack: the gallery opened for the hub's avatar task sends eight picked selfies on to the buy page with that task. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryActivityAvatarTest {
    private final GalleryPickTest store = new GalleryPickTest();
    private ActivityController<GalleryActivity> page;

    @Before
    public void setUp() {
        LocalBackend.install();
        store.setUp();
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), wifi);
    }

    @After
    public void close() {
        page.get().getViewModelStore().clear();
        StoreCache.providers.clear();
    }

    /** The hub's continue opens the gallery for the task; the screen is set up as its onCreate would (after the signature check). */
    private GalleryActivity openForTask() {
        AvatarTaskBean task = new AvatarTaskBean();
        task.gender = "female";
        task.avatars = "103";
        task.avatarNames = "Anime";
        Activity hub = Robolectric.buildActivity(Activity.class).get();
        GalleryActivity.GalleryLauncher.start2(hub, task, "", 72);
        Intent open = shadowOf(hub).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), open.getComponent().getClassName());
        page = Robolectric.buildActivity(GalleryActivity.class, open);
        GalleryActivity gallery = page.get();
        gallery.setVb(gallery.getVB());
        gallery.getWindow().setContentView(gallery.getVb().getRoot());
        page.visible();
        GalleryViewModel vm = (GalleryViewModel) gallery.getVm();
        vm.avatarTaskBean = (AvatarTaskBean) open.getSerializableExtra(""); // the extras' keys are hidden strings, blank here
        vm.eventStream.observeForever(gallery);
        gallery.gridAdapter = new GalleryFileAdapter(new View(gallery), new ArrayList<>(), false, 100);
        return gallery;
    }

    /** Picks eight drawn selfies (the last with or without a face), taps Next and waits for the buy page or the refusal. */
    private GalleryViewModel pickEightAndGo(GalleryActivity gallery, boolean lastHasFace) throws Exception {
        for (int i = 0; i < 8; i++) {
            StoreCache.providers.add(new MediaItem(null, store.photo("selfie" + i + ".jpg", i < 7 || lastHasFace).getPath(), 0));
        }
        gallery.processImageList(StoreCache.providers); // Next
        GalleryViewModel vm = (GalleryViewModel) gallery.getVm();
        for (int i = 0; i < 1500 && shadowOf(gallery).peekNextStartedActivity() == null && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return vm;
    }

    /** Five picked selfies are too few for the pack (eight at least): the list's refresh leaves Next off. */
    @Test
    public void fiveSelfiesLeaveNextOff() throws Exception {
        GalleryActivity gallery = openForTask();
        gallery.selectPageMode = false;
        gallery.albumAdapter = new AlbumAdapter(0);
        for (int i = 0; i < 5; i++) {
            StoreCache.providers.add(new MediaItem(null, store.photo("selfie" + i + ".jpg", true).getPath(), 0));
        }
        new ImageListCollector<>(gallery).emit(new ArrayList<Album>(), null);
        assertFalse(((ActivityGalleryBinding) gallery.getVb()).btnNext.isEnabled());
    }

    @Test
    public void eightSelfiesGoOnToTheBuyPageWithTheTask() throws Exception {
        GalleryActivity gallery = openForTask();
        GalleryViewModel vm = pickEightAndGo(gallery, true);

        Intent next = shadowOf(gallery).getNextStartedActivity();
        assertNotNull("refused " + vm.unqualifiedItems, next);
        assertEquals(BuyAvatarActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(8, StoreCache.providers.size());
        assertEquals(vm.pageTitle, vm.avatarTaskBean.uid); // the task made of the selfies
        assertEquals(vm.avatarTaskBean, next.getSerializableExtra("")); // the buy page gets the task
        assertEquals("103", vm.avatarTaskBean.avatars);
    }

    @Test
    public void aSelfieWithoutAFaceIsRefusedAndSevenAreTooFew() throws Exception {
        GalleryActivity gallery = openForTask();
        GalleryViewModel vm = pickEightAndGo(gallery, false);

        assertNotNull(ShadowDialog.getLatestDialog()); // the refused photo is listed
        assertEquals(1, vm.unqualifiedItems.size());
        assertEquals(7, StoreCache.providers.size());
        assertNull(shadowOf(gallery).getNextStartedActivity());
        assertEquals("", vm.avatarTaskBean.uid); // no task is made
    }
}
