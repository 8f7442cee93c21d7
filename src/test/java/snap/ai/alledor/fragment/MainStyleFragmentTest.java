package snap.ai.alledor.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
import app.adapter.StyleListAdapter;
import app.main.holder.BannerHeaderHolder;
import app.main.holder.ListStyleViewHolder;
import app.main.holder.StyleViewHolder2;
import app.store.StoreStyleBean;
import app.utils.AppUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import snap.ai.aiart.R;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen's Styles tab, hosted directly (MainActivity stops at its signature
 * check here): it lists the style rows of the catalogue the replacement backend serves, and a tap on
 * a free style, once its cover is in, goes on to the photo picker with that style.
 */
@RunWith(RobolectricTestRunner.class)
public class MainStyleFragmentTest {
    static final String ITEM = "{\"style_id\":\"%s\",\"style_name\":\"%s\",\"type\":0,\"style_type\":0,\"contentType\":0,"
            + "\"thumbnail_url\":\"thumbs/%s.jpg\",\"startVersion\":0,\"endVersion\":0}";

    /**
     * Loads the catalogue the replacement backend serves into the store. A store load an earlier test left waiting for
     * the main thread (the splash's preload) would load its own catalogue over it: it is stopped, and its download
     * (which writes the catalogue file) is let finish first.
     */
    public static void loadServedCatalogue() throws InterruptedException {
        LocalBackend.install();
        JobKt.cancelChildren(CloudStoreManager.scope.getCoroutineContext(), null);
        for (int i = 0; i < 200 && SequencesKt.any(JobKt.getJob(CloudStoreManager.scope.getCoroutineContext()).getChildren()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        CloudStoreManager.clearAll();
        CloudStoreManager.fetchAvatars();
        for (int i = 0; i < 100 && CloudStoreManager.categories.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The Styles tab on the served catalogue, its list laid out at 720x2400. */
    private static RecyclerView showServedList(AppCompatActivity host) throws InterruptedException {
        loadServedCatalogue();
        return layOut(host(host));
    }

    /** Serves a home catalogue with these categories, loads it as the app does, and hosts the Styles tab. */
    private static MainStyleFragment hostCatalogue(AppCompatActivity host, String categories) throws Exception {
        File home = AppUtils2.getContext().getFileStreamPath("home_config.json");
        Files.write(home.toPath(), ("{\"version\":1,\"category\":[" + categories + "]}").getBytes(StandardCharsets.UTF_8));
        BuildersKt.launch(CloudStoreManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> new AvatarListLoader().loadServerAiAvatarList((Continuation) cont));
        for (int i = 0; i < 100 && CloudStoreManager.categories.isEmpty(); i++) Thread.sleep(50);
        return host(host);
    }

    private static MainStyleFragment host(AppCompatActivity host) {
        MainStyleFragment fragment = new MainStyleFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return fragment;
    }

    private static RecyclerView layOut(MainStyleFragment fragment) {
        RecyclerView list = fragment.getBinding().recyclerViewStyleList;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2400);
        return list;
    }

    @Test
    public void listsTheServedCatalogueAndAStyleTapOpensThePicker() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = showServedList(host);
        ListStyleViewHolder row = (ListStyleViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Trending", row.binding.tvListTitle.getText().toString());
        StyleViewHolder2 card = (StyleViewHolder2) row.binding.recyclerViewImageStyle.findViewHolderForAdapterPosition(0);
        // A card takes taps once its cover is in: the served one, downloaded.
        for (int i = 0; i < 100 && card.binding.imageItem.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        card.itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("snap.ai.alledor.activity.GalleryNewActivity", next.getComponent().getClassName());
        assertEquals("101", ((StoreStyleBean) next.getSerializableExtra("gallery_style")).styleId);
    }

    @Test
    public void aBannerTapOpensThePickerWithItsStyle() throws Exception {
        LocalBackend.install();
        JobKt.cancelChildren(CloudStoreManager.scope.getCoroutineContext(), null);
        CloudStoreManager.clearAll();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MainStyleFragment fragment = hostCatalogue(host, "{\"categoryType\":0,\"items\":[" + String.format(ITEM, "9103", "Oil", "9103") + "]}");

        fragment.onLoaded(Collections.singletonMap(0, true)); // what the banner's picture load marks
        ((StyleListAdapter) fragment.getBinding().recyclerViewStyleList.getAdapter()).onPageClickListener.onPageClick(0);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("snap.ai.alledor.activity.GalleryNewActivity", next.getComponent().getClassName());
        assertEquals("9103", ((StoreStyleBean) next.getSerializableExtra("gallery_style")).styleId);
    }

    /** A video row whose catalogue entry groups its items (gridItemCount) still lists every video, once. */
    @Test
    public void aGroupedVideoRowListsEveryVideo() throws Exception {
        loadServedCatalogue(); // what an earlier test left loading is done first
        CloudStoreManager.clearAll();
        String video = "{\"styleName\":\"%s\",\"contentType\":1,\"thumbnail_url\":\"thumbs/video_0.jpg\",\"startVersion\":0,\"endVersion\":0}";
        MainStyleFragment fragment = hostCatalogue(Robolectric.buildActivity(AppCompatActivity.class).setup().get(),
                "{\"categoryType\":0,\"items\":[" + String.format(ITEM, "9103", "Oil", "9103") + "]},{\"categoryType\":8,\"gridItemCount\":2,"
                + "\"titleMap\":{\"en\":{\"title\":\"AI Video\"}},\"items\":["
                + String.format(video, "Zoom") + "," + String.format(video, "Pan") + "," + String.format(video, "Spin") + "]}");
        RecyclerView list = layOut(fragment);

        ListStyleViewHolder row = (ListStyleViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("AI Video", row.binding.tvListTitle.getText().toString());
        assertEquals(3, row.adapter.getItemCount());
    }

    @Test
    public void aVideoBannerPlaysWhenItsPageComesUp() throws Exception {
        LocalBackend.install();
        JobKt.cancelChildren(CloudStoreManager.scope.getCoroutineContext(), null);
        CloudStoreManager.clearAll();
        String video = "{\"style_id\":\"9104\",\"style_name\":\"Wave\",\"type\":4,\"videoURL\":\"videos/wave.mp4\","
                + "\"thumbnail_url\":\"thumbs/9104.jpg\",\"startVersion\":0,\"endVersion\":0}";
        MainStyleFragment fragment = hostCatalogue(Robolectric.buildActivity(AppCompatActivity.class).setup().get(),
                "{\"categoryType\":0,\"items\":[" + String.format(ITEM, "9103", "Oil", "9103") + "," + video + "]}");
        BannerHeaderHolder header = (BannerHeaderHolder) layOut(fragment).findViewHolderForAdapterPosition(0);

        header.binding.mainBanner.startLoopNow(); // the banner turns to the video page, dragged as a finger would
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        View page = header.binding.mainBanner.findViewWithTag("videos/wave.mp4");
        assertNotNull(((androidx.media3.ui.PlayerView) page.findViewById(R.id.pv_video)).getPlayer());
    }

    @Test
    public void theBannerRowRedrawnDuringAPageTurnGoesOn() throws Exception {
        RecyclerView list = showServedList(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        BannerHeaderHolder header = null;
        for (int i = 0; header == null && i < list.getAdapter().getItemCount(); i++) {
            if (list.findViewHolderForAdapterPosition(i) instanceof BannerHeaderHolder) {
                header = (BannerHeaderHolder) list.findViewHolderForAdapterPosition(i);
            }
        }
        // a page turn starts, and the list lays its rows out again and redraws them while it runs: the banner row
        // leaving is sent back to page 0
        header.binding.mainBanner.startLoopNow();
        shadowOf(Looper.getMainLooper()).idle();
        ((StyleListAdapter) list.getAdapter()).refreshItems();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(0, header.binding.mainBanner.getCurrentItem());
    }
}
