package app.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import app.alledor.store.AvatarListLoader;
import app.alledor.store.CloudStoreManager;
import app.model.StyleCategory;
import app.store.StoreStyleBean;
import app.utils.AppUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.FragmentEffectListBinding;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4, browse styles: a style collection page (hosted directly: EffectListActivity stops at its
 * signature check here) lists the styles of the store config the test writes, and picking one goes
 * on to the photo picker with that style.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectListFragmentTest {
    static final String ITEM = "{\"style_id\":\"%s\",\"style_name\":\"%s\",\"type\":0,\"style_type\":0,\"contentType\":0,"
            + "\"thumbnail_url\":\"thumbs/style_103.jpg\",\"startVersion\":0,\"endVersion\":0}";

    @Test
    public void listsTheConfigStylesAndAPickOpensThePicker() throws Exception {
        LocalBackend.install();
        CloudStoreManager.clearAll();
        // Where the loaders read: AppUtils2 keeps the context of the first test class run in this JVM.
        File home = AppUtils2.getContext().getFileStreamPath("home_config.json");
        home.getParentFile().mkdirs();
        Files.write(home.toPath(), ("{\"version\":1,\"category\":[{\"categoryType\":5,\"gridItemCount\":2,"
                + "\"titleMap\":{\"en\":{\"title\":\"Paintings\"}},\"items\":[" + String.format(ITEM, "9001", "Ink Wash")
                + "," + String.format(ITEM, "9002", "Pop Art") + "]}]}").getBytes(StandardCharsets.UTF_8));
        BuildersKt.launch(CloudStoreManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> new AvatarListLoader().loadServerAiAvatarList((Continuation) cont));
        for (int i = 0; i < 100 && CloudStoreManager.categories.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        StyleCategory category = null;
        for (StyleCategory c : CloudStoreManager.categories) {
            if (c.type == 5) {
                category = c; // the collection page's styleFrom 1 shows the categories of type 5
            }
        }

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EffectListFragment fragment = new EffectListFragment();
        fragment.selectedEffect = category;
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView rv = ((FragmentEffectListBinding) fragment.getBinding()).rv;
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        assertEquals(2, rv.getChildCount());
        assertEquals("Ink Wash", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Pop Art", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());

        // What a tap on a free style runs once storage may be read (StyleClickHandler's pick callback).
        StoreStyleBean picked = (StoreStyleBean) fragment.adapter.getItem(1);
        new EffectPickAction(fragment, picked).invoke();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("snap.ai.alledor.activity.GalleryNewActivity", next.getComponent().getClassName());
        assertEquals("9002", ((StoreStyleBean) next.getSerializableExtra("gallery_style")).styleId);
    }

    /** A Pro style tapped by a user without Pro opens the Pro page, not the photo picker. */
    @Test
    public void aProStyleTappedWithoutProOpensTheProPage() throws Exception {
        LocalBackend.install(); // before the covers' first HTTP client
        StyleCategory category = new StyleCategory();
        category.styles.add(new StoreStyleBean(new JSONObject("{\"style_id\":\"9004\",\"style_name\":\"Gold Leaf\",\"activeType\":1}")));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EffectListFragment fragment = new EffectListFragment();
        fragment.selectedEffect = category;
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rv = ((FragmentEffectListBinding) fragment.getBinding()).rv;
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        assertFalse(app.appdata.AppDataStore.INSTANCE.checkFlag());
        fragment.imageLoadedMap.put(0, true); // its cover is in
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("snap.ai.aiart.activity.ProActivity", next.getComponent().getClassName());
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
    }
}
