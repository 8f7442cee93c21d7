/*
 * Robolectric test that writes a two-style contents config to the app's files, runs the package
 * loader, then binds the first package's items to a LibraryAdapter in a laid-out grid and checks
 * the cells.
 */
package app.adapter;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
import snap.ai.aiart.databinding.ItemEffectImageBinding;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A package page of the Library tab: the grid LibraryListFragment puts on its page (its
 * onCreate, a signature check, is not run here) shows the package's styles from the config the
 * test writes, one cell each with the style's name.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryAdapterTest {
    @Test
    public void showsThePackageStylesFromTheConfig() throws Exception {
        LocalBackend.install();
        // Clears the shared store, so packages left by another test cannot satisfy the wait below.
        CloudStoreManager.clearAll();
        // getFileStreamPath resolves into the app's private files directory; the parent is created
        // in case it is missing.
        File contents = AppUtils2.getContext().getFileStreamPath("contents_config.json");
        contents.getParentFile().mkdirs();
        Files.write(contents.toPath(), ("{\"version\":1,\"category\":[{\"titleMap\":{\"en\":{\"title\":\"Anime\"}},\"items\":["
                + "{\"style_id\":\"8001\",\"style_name\":\"Neon Cat\",\"contentType\":0,\"startVersion\":0,\"endVersion\":0},"
                + "{\"style_id\":\"8002\",\"style_name\":\"Ink Fox\",\"contentType\":0,\"startVersion\":0,\"endVersion\":0}]}]}")
                .getBytes(StandardCharsets.UTF_8));
        // Runs the loader on the store's own coroutine scope; the Java lambda is the suspend block
        // and passes its continuation to load.
        BuildersKt.launch(CloudStoreManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> ContentsPackageListLoader.INSTANCE.load((Continuation) cont));
        // Polls at most 100 times, sleeping 50 ms and idling the main looper 50 ms so the loader's
        // main-thread posts run; if nothing arrives, get(0) below throws.
        for (int i = 0; i < 100 && CloudStoreManager.contentsPackages.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new GridLayoutManager(host, 2));
        LibraryAdapter adapter = new LibraryAdapter("contents-0");
        adapter.submitList(CloudStoreManager.contentsPackages.get(0).items);
        rv.setAdapter(adapter);
        host.setContentView(rv);
        // An exact 1080 by 1920 measure and layout make the RecyclerView create and bind the
        // visible holders; without it, findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);

        assertEquals(2, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(0));
        // Position 1 holding Ink Fox shows that the config's item order is kept.
        LibraryAdapter.ImageHolder cell = (LibraryAdapter.ImageHolder) rv.findViewHolderForAdapterPosition(1);
        assertEquals("Ink Fox", cell.binding.tvTitle.getText().toString());
    }
}
