package app.avatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.aitask.FragmentLookup;
import app.alledor.store.CloudStoreManager;
import app.alledor.store.StoreCache;
import app.model.OriginalImage;
import app.model.TaskInfoModel;
import app.store.AvatarStyleBean;
import app.store.LocalizedText;
import app.store.StoreAvatarPackageBean;
import app.ui.StyleSelectSheet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import snap.ai.aiart.App;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.ActivityBuyAvatarBinding;
import snap.ai.aiart.databinding.FragmentAvatarPackageDescBinding;
import snap.ai.aiart.databinding.FragmentSelectGenderBinding;
import snap.ai.aiart.fragment.GenerateWaitingFragment;
import snap.ai.alledor.activity.AvatarPackageDescActivity;
import snap.ai.alledor.activity.BuyAvatarActivity;
import snap.ai.alledor.activity.SelectActivity;
import snap.ai.alledor.vm.GalleryViewModel;
import stubs.server.LocalBackend;

/** The avatar pack up to the purchase: a catalogue pack's page, its hub (gender), the selfies stored as a task, then the buy page, where an unpaid pack does not go on. */
@RunWith(RobolectricTestRunner.class)
public class AvatarPackFlowTest {
    @Before
    public void backend() {
        LocalBackend.install(); // before the app makes its first HTTP client (the covers load)
    }

    @Test
    public void aPackFromTheCatalogueReachesTheBuyPageButIsNotBoughtWithoutTheStore() throws Exception {
        AvatarStyleBean anime = new AvatarStyleBean("103", "Anime", "m103.png", "f103.png", 1, 0, 0);
        LocalizedText title = new LocalizedText();
        title.title = "Anime pack";
        LinkedHashMap<String, LocalizedText> titles = new LinkedHashMap<>();
        titles.put("en", title);
        ArrayList<AvatarStyleBean> styles = new ArrayList<>(List.of(anime));
        CloudStoreManager.avatarCategories.clear();
        CloudStoreManager.avatarCategories.add(new StoreAvatarPackageBean(50, "", "", "", "cover.png", titles, styles));

        // Left by earlier tests: taps on the hidden key, and a paid task still under way (which
        // keeps "Get" from starting another): the latest task becomes an unpaid one just stored.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(app.media2.ClickThrottle.class, "lastClicks").clear();
        AvatarTaskManager2.taskInfoLiveDataAlias.setValue(new TaskInfoModel(0, "stored", "", 0, 0, true, "", "", "",
                "", "", "", "", "", 0, 0, 0, null, null, null, null));

        // The pack's page: its title and styles; "Get" opens the hub for it, its styles chosen.
        ActivityController<AvatarPackageDescActivity> packPage = Robolectric.buildActivity(AvatarPackageDescActivity.class).setup();
        AvatarPackageDescActivity pack = packPage.get();
        FragmentAvatarPackageDescBinding packVb = (FragmentAvatarPackageDescBinding) pack.getVb();
        assertEquals("Anime pack", packVb.packageTitle.getText().toString());
        assertEquals(1, packVb.recyclerViewPackageStyle.getAdapter().getItemCount());
        assertEquals(2, packVb.recyclerViewPackageImage.getAdapter().getItemCount());
        packVb.btnGet.performClick();
        Intent hubIntent = shadowOf(pack).getNextStartedActivity();
        assertEquals(SelectActivity.class.getName(), hubIntent.getComponent().getClassName());
        assertEquals(List.of(anime), new ArrayList<>(StoreCache.observers));

        // The hub's first page, the gender; continue moves on to the styles.
        ActivityController<SelectActivity> hubPage = Robolectric.buildActivity(SelectActivity.class, hubIntent).setup();
        SelectActivity hub = hubPage.get();
        idle(1);
        Fragment genderPage = hub.getSupportFragmentManager().findFragmentByTag("f0");
        ((FragmentSelectGenderBinding) ((app.ui.SelectGenderFragment) genderPage).getBinding()).btnContinue.performClick();
        ViewPager2 pager = hub.getPager();
        assertEquals(1, pager.getCurrentItem());

        // The selfies (drawn here) picked in the gallery become the task's zip and row.
        GalleryViewModel gallery = new GalleryViewModel(org.robolectric.RuntimeEnvironment.getApplication());
        gallery.avatarTaskBean = hub.avatarTask;
        hub.avatarTask.gender = "female"; // the gender names are hidden strings, blank here
        hub.avatarTask.avatars = anime.styleId;
        hub.avatarTask.avatarNames = anime.styleName;
        List<OriginalImage> selfies = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File selfie = new File(App.appContext.getFilesDir(), "selfie" + i + ".jpg");
            BufferedImage img = new BufferedImage(200, 260, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(40 + 60 * i, 90, 160));
            g.fillRect(0, 0, 200, 260);
            g.setColor(new Color(235, 190, 160));
            g.fillOval(40, 40, 120, 170);
            g.dispose();
            ImageIO.write(img, "jpg", selfie);
            selfies.add(new OriginalImage(240, "", selfie.getPath(), selfie.getPath()));
        }
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> gallery.collectList(new ArrayList<>(selfies), c));
        AvatarTaskBean picked = gallery.avatarTaskBean;
        assertTrue(new File(picked.fileZipPath).length() > 0);
        assertEquals(hub.avatarTask.stylePackageName, AvatarPackTest.load(picked.uid).extra1);

        // The buy page shows the pack prices the app knows without the store; buying needs the
        // store's product, so the 50-avatar pack is not bought and no task starts.
        ActivityController<BuyAvatarActivity> buyPage = Robolectric.buildActivity(BuyAvatarActivity.class, new Intent().putExtra("", picked)).setup();
        BuyAvatarActivity buy = buyPage.get();
        idle(2);
        ActivityBuyAvatarBinding buyVb = (ActivityBuyAvatarBinding) buy.getVb();
        assertEquals("$6.99", buyVb.btn100Avatars.tvPrice.getText().toString());
        assertEquals("$9.99", buyVb.btn200Avatars.tvPrice.getText().toString());
        assertTrue(buyVb.btn50Avatars.btn.isSelected());
        buyVb.btnContinue.performClick();
        idle(2);
        assertEquals(buy.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(buyVb.btnContinue.isEnabled());
        assertNull(FragmentLookup.find("", "", buy.getSupportFragmentManager(), GenerateWaitingFragment.class));
        TaskInfoModel task = AvatarPackTest.load(picked.uid);
        assertEquals(0, task.taskStatus);
        assertEquals("", task.buyToken);
        buyPage.destroy(); // off the app's activity stack, which outlives a test
        hubPage.destroy();
        packPage.destroy();
    }

    @Test
    public void aPackPageAskedForAPackPastTheLoadedOnesOpensEmpty() {
        LocalizedText title = new LocalizedText();
        title.title = "Anime pack";
        LinkedHashMap<String, LocalizedText> titles = new LinkedHashMap<>();
        titles.put("en", title);
        ArrayList<AvatarStyleBean> styles = new ArrayList<>(List.of(new AvatarStyleBean("103", "Anime", "m103.png", "f103.png", 1, 0, 0)));
        CloudStoreManager.avatarCategories.clear();
        CloudStoreManager.avatarCategories.add(new StoreAvatarPackageBean(50, "", "", "", "cover.png", titles, styles));

        // The third pack is asked for (the extra's name is a hidden string, blank here) while only one is loaded.
        Intent intent = new Intent().putExtra("", 2);
        ActivityController<AvatarPackageDescActivity> packPage = Robolectric.buildActivity(AvatarPackageDescActivity.class, intent).setup();
        FragmentAvatarPackageDescBinding packVb = (FragmentAvatarPackageDescBinding) packPage.get().getVb();
        assertEquals(0, packVb.recyclerViewPackageImage.getAdapter().getItemCount());
        packPage.destroy();
    }

    /** Two packs parsed from the same catalogue entry are equal, their titles included. */
    @Test
    public void aPackParsedTwiceFromTheSameEntryIsEqual() throws Exception {
        JSONObject entry = new JSONObject().put("bs", 50).put("styleIds", new JSONArray().put("103"))
                .put("titleMap", new JSONObject().put("en", new JSONObject().put("title", "Anime pack")));
        ArrayList<AvatarStyleBean> styles = new ArrayList<>(List.of(new AvatarStyleBean("103", "Anime", "m103.png", "f103.png", 1, 0, 0)));
        assertEquals(StoreAvatarPackageBean.AvatarPackageParser.parse(entry, styles),
                StoreAvatarPackageBean.AvatarPackageParser.parse(entry, styles));
    }

    /** The buy page's style sheet, opened before the avatar styles are loaded, shows them once they load, and the store keeps them. */
    @Test
    public void theStyleSheetShowsTheAvatarStylesOnceTheyLoad() throws Exception {
        CloudStoreManager.avatarPackages.clear();
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(app.media2.ClickThrottle.class, "lastClicks").clear();
        AvatarTaskBean params = new AvatarTaskBean();
        params.gender = "male";
        ActivityController<BuyAvatarActivity> buyPage = Robolectric.buildActivity(BuyAvatarActivity.class, new Intent().putExtra("", params)).setup();
        BuyAvatarActivity buy = buyPage.get();
        idle(2);
        buy.showAvatarCountSheet(10); // what Continue does for the 100-avatar pack
        idle(1);
        StyleSelectSheet sheet = buy.avatarCountSheet;
        assertTrue(sheet.filteredStyles.isEmpty());

        Future<?> load = Executors.newSingleThreadExecutor().submit(() ->
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> CloudStoreManager.INSTANCE.updateAvatarPackages(c)));
        for (int i = 0; i < 100 && !load.isDone(); i++) {
            Thread.sleep(50);
            idle(1);
        }
        load.get();
        idle(1);
        assertFalse(CloudStoreManager.avatarPackages.isEmpty());
        assertEquals(new ArrayList<>(CloudStoreManager.avatarPackages), sheet.filteredStyles);
        buyPage.destroy();
    }

    /** Runs the main looper with the clock moving on (taps are throttled by the clock). */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
