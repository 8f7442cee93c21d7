/*
 * Checks MainLibraryFragment's tabs against the contents config. The first test writes
 * contents_config.json itself, runs ContentsPackageListLoader on CloudStoreManager's scope until
 * two packages are held, and then expects one tab per package and a working tab tap. The second
 * makes the first fetch fail by putting a directory at the partial file's path, clears it, and
 * sends the host's network callbacks a lost network followed by wifi capabilities, after which the
 * tab must fetch again and show the packages LocalBackend serves.
 */
package app.ui;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import app.alledor.store.CloudStoreManager;
import app.alledor.store.ContentsPackageListLoader;
import app.utils.AppUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import snap.ai.aiart.databinding.FragmentMainLibraryBinding;
import snap.ai.aiart.databinding.LayoutEffectTab2Binding;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Library tab (hosted directly: MainActivity stops at its signature checks here) lists
 * the content packages of the config the test writes as its tabs; a tap on a tab turns to its page.
 * The looper is not run once the tab is up, so no page is made (a package's page,
 * LibraryListFragment, stops at its own signature check).
 */
@RunWith(RobolectricTestRunner.class)
public class MainLibraryFragmentTest {
    /**
     * Template for one package: the first %s is its English title, the second its single item's
     * style id; startVersion and endVersion are both 0.
     */
    static final String PACKAGE = "{\"titleMap\":{\"en\":{\"title\":\"%s\"}},\"items\":[{\"style_id\":\"%s\",\"contentType\":0,"
            + "\"startVersion\":0,\"endVersion\":0}]}";

    @Test
    public void listsTheContentPackagesAsTabs() throws Exception {
        LocalBackend.install();
        // Clears the shared static store, so packages left by an earlier test don't count toward
        // the two awaited below.
        CloudStoreManager.clearAll();
        File contents = AppUtils2.getContext().getFileStreamPath("contents_config.json");
        contents.getParentFile().mkdirs();
        // Two packages in config order, Anime then Pets, so Pets becomes tab index 1.
        Files.write(contents.toPath(), ("{\"version\":1,\"category\":[" + String.format(PACKAGE, "Anime", "8001") + ","
                + String.format(PACKAGE, "Pets", "8002") + "]}").getBytes(StandardCharsets.UTF_8));
        // The loader is a suspend function, so it is launched as a coroutine on the store's scope
        // with the coroutine's continuation passed through.
        BuildersKt.launch(CloudStoreManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> ContentsPackageListLoader.INSTANCE.load((Continuation) cont));
        // Up to 100 tries, 50 ms apart, also moving the main looper's clock on by 50 ms each time,
        // until both packages are in.
        for (int i = 0; i < 100 && CloudStoreManager.contentsPackages.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MainLibraryFragment fragment = new MainLibraryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentMainLibraryBinding binding = (FragmentMainLibraryBinding) fragment.getBinding();
        assertEquals(2, binding.tab.getTabCount());
        TabLayout.Tab pets = binding.tab.getTabAt(1);
        assertEquals("Pets", LayoutEffectTab2Binding.bind(pets.getCustomView()).selectTv.getText().toString());

        // Clicking the tab's own view selects it, and the pager must follow to the same index.
        pets.view.performClick();
        assertEquals(1, binding.vpContents.getCurrentItem());
    }

    /** Error path: the first fetch of the contents fails (it can't be saved); when the connection comes back the tab fetches them again. */
    @Test
    public void aConnectionComingBackFetchesTheContentsAgain() throws Exception {
        LocalBackend.install();
        CloudStoreManager.clearAll();
        File contents = AppUtils2.getContext().getFileStreamPath("contents_config.json");
        // Deleted so contents can only come from a fresh fetch.
        contents.delete();
        File part = new File(contents.getParentFile(), "contents_config.json.part");
        // mkdirs makes the .part path a directory, which a file write cannot open.
        part.mkdirs();
        // Not made visible: no layout runs, so no page (LibraryListFragment, behind its signature check) is made.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume().get();
        MainLibraryFragment fragment = new MainLibraryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // A fixed one-second wait for the failing first fetch to finish.
        Thread.sleep(1000);
        assertFalse(contents.exists());
        // Removing the directory lets the next fetch save its file.
        part.delete();

        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Every callback registered with the shadow ConnectivityManager hears network 1 lost and
        // then reported with wifi capabilities.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(host.getSystemService(ConnectivityManager.class)).getNetworkCallbacks()) {
            callback.onLost(ShadowNetwork.newInstance(1));
            callback.onCapabilitiesChanged(ShadowNetwork.newInstance(1), wifi);
        }
        FragmentMainLibraryBinding binding = (FragmentMainLibraryBinding) fragment.getBinding();
        // Up to 100 tries, 50 ms apart, with the main looper run each time, until the refetched
        // packages become tabs.
        for (int i = 0; i < 100 && binding.tab.getTabCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, binding.tab.getTabCount());
        // Videos comes from the contents LocalBackend serves, not from a file the test writes.
        assertEquals("Videos", LayoutEffectTab2Binding.bind(binding.tab.getTabAt(1).getCustomView()).selectTv.getText().toString());
    }
}
