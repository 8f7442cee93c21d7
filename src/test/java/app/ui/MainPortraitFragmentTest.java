/*
 * Checks MainPortraitFragment's rows against a home_config.json the test writes, loaded through
 * AvatarListLoader on CloudStoreManager's scope until CloudStoreManager.categories is filled. The
 * first test writes a recommend row and a style row, lays the list out twice so the nested lists
 * get children, and checks each row's title, the style row's items and what a group tap opens. The
 * second writes a single Pro item row, marks the banner picture as loaded through onLoaded, and
 * expects a page tap on the adapter's sizeProvider to open the Pro screen. Both clear the shared
 * store and cancel leftover loads first.
 */
package app.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import app.alledor.store.AvatarListLoader;
import app.alledor.store.CloudStoreManager;
import app.adapter.StyleListAdapter2;
import app.main.holder.PortraitRecommendViewHolder;
import app.main.holder.StyleListViewHolder;
import app.main.holder.StyleViewHolder;
import app.store.StoreStyleBean;
import app.utils.AppUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.FragmentMainPortraitBinding;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Portrait tab (hosted directly: MainActivity stops at its signature checks here) shows
 * the rows of the store config the test writes (a style row lists its styles); a tap on a recommended group opens that group's
 * style page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPortraitFragmentTest {
    /**
     * Template for one store item, filled with style id, style name and English title in that
     * order; startVersion and endVersion are both 0.
     */
    static final String ITEM = "{\"style_id\":\"%s\",\"style_name\":\"%s\",\"titleMap\":{\"en\":\"%s\"},\"type\":0,"
            + "\"style_type\":0,\"contentType\":0,\"thumbnail_url\":\"thumbs/style_103.jpg\",\"startVersion\":0,\"endVersion\":0}";

    @Test
    public void showsTheConfigRowsAndAGroupTapOpensItsPage() throws Exception {
        LocalBackend.install();
        CloudStoreManager.clearAll();
        // A store load an earlier test left waiting would hold this one back.
        kotlinx.coroutines.JobKt.cancelChildren(CloudStoreManager.scope.getCoroutineContext(), null);
        File home = AppUtils2.getContext().getFileStreamPath("home_config.json");
        home.getParentFile().mkdirs();
        // categoryType 6 becomes row 0, held by PortraitRecommendViewHolder, whose single item
        // Paintings is the group; categoryType 5 with gridItemCount 2 becomes row 1, a
        // StyleListViewHolder listing Ink Wash.
        Files.write(home.toPath(), ("{\"version\":1,\"category\":["
                + "{\"categoryType\":6,\"titleMap\":{\"en\":{\"title\":\"For you\"}},\"items\":[" + String.format(ITEM, "9101", "Paintings", "Paintings") + "]},"
                + "{\"categoryType\":5,\"gridItemCount\":2,\"titleMap\":{\"en\":{\"title\":\"Paintings\"}},\"items\":["
                + String.format(ITEM, "9001", "Ink Wash", "Ink Wash") + "]}]}").getBytes(StandardCharsets.UTF_8));
        // The loader's suspend entry is launched on the store's scope with the coroutine's
        // continuation passed through.
        BuildersKt.launch(CloudStoreManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> new AvatarListLoader().loadServerAiAvatarList((Continuation) cont));
        // Waits, up to about five seconds while moving the looper's clock on, until the loader has
        // put any category into the shared store.
        for (int i = 0; i < 100 && CloudStoreManager.categories.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MainPortraitFragment fragment = new MainPortraitFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs half a second of main looper time so the work the fragment posted on attach can
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The two config rows, then the footer.
        assertEquals(3, fragment.adapter.getItemCount());
        RecyclerView list = ((FragmentMainPortraitBinding) fragment.getBinding()).recyclerViewStyleList;
        for (int i = 0; i < 2; i++) { // the second pass lays out the row's own list
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            shadowOf(Looper.getMainLooper()).idle();
        }
        PortraitRecommendViewHolder row = (PortraitRecommendViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("For you", row.binding.tvListTitle.getText().toString());
        // getChildAt(0) is the first laid-out cell of the nested recommend list, the Paintings
        // group.
        View group = row.binding.recyclerViewImageRecommend.getChildAt(0);
        assertEquals("Paintings", ((TextView) group.findViewById(R.id.style_name)).getText().toString());

        // The style row shows the config's styles in its own list.
        StyleListViewHolder styles = (StyleListViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Paintings", styles.binding.tvListTitle.getText().toString());
        RecyclerView cells = styles.binding.recyclerViewImageStyle;
        assertEquals(1, cells.getAdapter().getItemCount());
        // The nested adapter is a StyleListAdapter2, and its item 0 must be the config's only
        // style.
        assertEquals("Ink Wash", ((StoreStyleBean) ((StyleListAdapter2) cells.getAdapter()).getItems().get(0)).styleName);
        // A bound StyleViewHolder at position 0 exists only after the second layout pass above.
        assertTrue(cells.findViewHolderForAdapterPosition(0) instanceof StyleViewHolder);

        group.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        // A group tap starts EffectListActivity, the page EffectListFragmentTest hosts.
        assertEquals("snap.ai.aiart.activity.EffectListActivity", next.getComponent().getClassName());
    }

    @Test
    public void aProBannerTapOpensTheProScreen() throws Exception {
        LocalBackend.install();
        CloudStoreManager.clearAll();
        // A store load an earlier test left waiting would hold this one back.
        kotlinx.coroutines.JobKt.cancelChildren(CloudStoreManager.scope.getCoroutineContext(), null);
        File home = AppUtils2.getContext().getFileStreamPath("home_config.json");
        // replace inserts activeType 1 ahead of type in the item JSON, which marks the style Pro;
        // the single row has categoryType 4.
        Files.write(home.toPath(), ("{\"version\":1,\"category\":[{\"categoryType\":4,\"items\":["
                + String.format(ITEM, "9201", "Neon", "Neon").replace("\"type\"", "\"activeType\":1,\"type\"") + "]}]}").getBytes(StandardCharsets.UTF_8));
        BuildersKt.launch(CloudStoreManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> new AvatarListLoader().loadServerAiAvatarList((Continuation) cont));
        // This wait only sleeps and does not run the main looper, up to about five seconds, until
        // a category is in.
        for (int i = 0; i < 100 && CloudStoreManager.categories.isEmpty(); i++) Thread.sleep(50);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MainPortraitFragment fragment = new MainPortraitFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        fragment.onLoaded(Collections.singletonMap(0, true)); // what the banner's picture load marks
        // onPageClick(0) is the tap on banner page 0, called on the adapter's sizeProvider rather
        // than through a view click.
        fragment.adapter.sizeProvider.onPageClick(0);
        // getNextStartedActivity returns null if the tap started nothing, so getComponent would
        // then throw.
        assertEquals("snap.ai.aiart.activity.ProActivity", shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
