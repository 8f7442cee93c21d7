/*
 * Drives the create screen end to end under Robolectric against the replacement backend.
 * servedStyle waits for the catalogue fetch and picks a style by id, drawPhoto writes a
 * two-coloured JPEG to the cache and shares its bitmap through AppState, and createIntent bundles
 * both into the screen's launch intent. Results come from background work, so each test pumps the
 * main looper in a sleep-and-idle loop until the screen reports the state it checks. Credit prices
 * and the daily grant are process-wide: setUp resets the grant day, and every test that changes
 * prices puts them back in a finally block.
 */
package snap.ai.aiart.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import app.alledor.store.CloudStoreManager;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.model.StyleCategory;
import app.reward.ScoreConfig;
import app.store.StoreStyleBean;
import app.ui.CreateStyleFragment;
import app.ui.LoadFailFragment;
import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import snap.ai.alledor.model.avatar.ResultModel;
import snap.ai.alledor.net.model.RemovalTask;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * AI create, on the create screen (started directly: the crop page before it stops at its
 * signature checks here). The photo is drawn here; the replacement backend makes the result.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateActivityTest {
    @Before
    public void setUp() {
        // Installed before every test so the screen's requests are answered by the replacement
        // backend.
        LocalBackend.install();
        // A new day's credit grant: earlier tests in this process spent from the same balance.
        AppDataStore.set(androidx.datastore.preferences.core.PreferencesKeys.longKey("credit_daily_day"), 0L);
    }

    /** A style of the served catalogue, by id. */
    static StoreStyleBean servedStyle(String styleId) throws Exception {
        // Starts the catalogue fetch; the loop below only waits for its categories to appear.
        CloudStoreManager.fetchAvatars();
        // Up to 150 rounds: each sleeps 100 ms so background work can run and idles 100 ms of
        // main-looper time so posted work runs, about 15 s in all.
        for (int i = 0; i < 150 && CloudStoreManager.categories.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Linear scan over every category; the first style whose styleId matches wins, so an id
        // listed twice returns its first occurrence.
        for (StyleCategory category : CloudStoreManager.categories) {
            for (StoreStyleBean style : category.styles) {
                if (styleId.equals(style.styleId)) {
                    return style;
                }
            }
        }
        // Reached when the catalogue never filled within the wait or lacks the id, so the test
        // fails here with a clear message rather than on a null later.
        throw new AssertionError("style " + styleId + " not served");
    }

    /** A photo: a red left half and a blue right half. */
    static File drawPhoto() throws Exception {
        Bitmap photo = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(210, 30, 30));
        // The first fill made the whole 200×120 canvas red; this clip limits the next fill to x
        // 100–200, leaving the left half red and the right half blue.
        canvas.clipRect(100, 0, 200, 120);
        canvas.drawColor(Color.rgb(30, 30, 210));
        // Always the same file name in the cache, so each call overwrites the previous photo.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 95 shifts colours slightly, which is why the result checks use
            // thresholds instead of exact values.
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The in-memory bitmap is shared as well, because the compare test checks that the screen
        // shows this exact instance.
        AppState.thumbnailBitmap = photo;
        return file;
    }

    /**
     * Launch intent used by all the create tests: the style as a parcelled extra and the photo as
     * its absolute path.
     */
    static Intent createIntent(StoreStyleBean style, File photo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateActivity.class);
        intent.putExtra(CreateActivity.EXTRA_STYLE, style);
        intent.putExtra(CreateActivity.EXTRA_IMAGE_PATH, photo.getAbsolutePath());
        return intent;
    }

    /** The first style tab's page, once the first result is in. */
    static CreateStyleFragment firstStylePage(CreateActivity activity) throws Exception {
        CreateStyleFragment page = null;
        // Up to 600 rounds of 100 ms sleep plus 100 ms of looper time; the tab is looked up only
        // once a result exists and the screen is no longer busy.
        for (int i = 0; i < 600 && page == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (activity.hasResult && !activity.isBusy) {
                // ViewPager2's fragment adapter tags each page "f" followed by its item id, so
                // this finds the page at position 0.
                page = (CreateStyleFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + activity.pageAdapter.getItemId(0));
            }
        }
        assertNotNull("no style tab", page);
        return page;
    }

    @Test
    public void createShowsTheResultMadeFromThePhoto() throws Exception {
        // Style 104 is the served Negative style, so its output is the photo with its colours
        // inverted.
        StoreStyleBean negative = servedStyle("104");
        File photo = drawPhoto();
        AppDataStore.set(AppDataStore.Keys.denoiseKey(), 100.0F);
        // Balance read before the screen opens, to compare once the result is paid for.
        long before = UserManager.getScoreConfig().currentCredits;

        CreateActivity activity = Robolectric.buildActivity(CreateActivity.class, createIntent(negative, photo)).setup().get();
        ResultModel result = null;
        for (int i = 0; i < 600; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ResultModel current = activity.getVm().getCurrentResultModel();
            // A result counts as shown only when its URL is filled in and the preview already has
            // a drawable; an empty URL means the create is still running.
            if (!current.getUrl().isEmpty() && activity.getVb().previewIv.getDrawable() != null) {
                result = current;
                break;
            }
        }
        assertNotNull("no result shown", result);
        assertFalse(activity.isBusy);

        // The result is the served image made from the photo: the Negative style inverts it.
        Bitmap image;
        // Fetches the image at the address CreateActivity.resultUrl builds from the result's url,
        // the same image the screen showed.
        HttpURLConnection connection = (HttpURLConnection) new URL(CreateActivity.resultUrl(result.getUrl())).openConnection();
        try (InputStream in = connection.getInputStream()) {
            image = BitmapFactory.decodeStream(in);
        }
        assertNotNull(image);
        // Samples the centre of each half: inverting red (210,30,30) gives about (45,225,225) and
        // inverting blue (30,30,210) gives about (225,225,45), hence the thresholds of 100 and 160
        // below.
        int left = image.getPixel(image.getWidth() / 4, image.getHeight() / 2);
        int right = image.getPixel(image.getWidth() * 3 / 4, image.getHeight() / 2);
        assertTrue("left half not inverted red", Color.red(left) < 100 && Color.green(left) > 160 && Color.blue(left) > 160);
        assertTrue("right half not inverted blue", Color.red(right) > 160 && Color.green(right) > 160 && Color.blue(right) < 100);

        // The create is paid once its result is in.
        for (int i = 0; i < 50 && UserManager.getScoreConfig().currentCredits == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one normalCost is taken; no charge or a double charge fails here.
        assertEquals(before - UserManager.getScoreConfig().normalCost, UserManager.getScoreConfig().currentCredits);
    }

    @Test
    public void tooFewCreditsStopsTheCreate() throws Exception {
        StoreStyleBean style = servedStyle("101");
        File photo = drawPhoto();
        // Resets the shared task so its load state reflects only this test.
        RemovalTask.Companion.getInstance().reset();
        // Prices the balance can't pay (the balance itself is left for the other tests).
        ScoreConfig config = UserManager.getScoreConfig();
        // Saves all four prices so the finally block can restore them for later tests in the same
        // process.
        long[] costs = {config.normalCost, config.proCost, config.specialCost, config.nanoCredits};
        // Every price is one more than the balance, so whichever price this style uses, the
        // balance falls short.
        config.normalCost = config.proCost = config.specialCost = config.nanoCredits = config.currentCredits + 1;
        try {
            CreateActivity activity = Robolectric.buildActivity(CreateActivity.class, createIntent(style, photo)).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

            assertFalse(activity.isBusy);
            // The test expects the shared task's load state to stay at -1 when the create is
            // stopped before it runs.
            assertEquals(-1, RemovalTask.Companion.getInstance().loadState.get());
            // The tapped style is held as the screen's pending item instead of being created.
            assertEquals(style, activity.pendingItem);
        } finally {
            config.normalCost = costs[0];
            config.proCost = costs[1];
            config.specialCost = costs[2];
            config.nanoCredits = costs[3];
        }
    }

    @Test
    public void tryAgainAfterAFailedCreateClosesTheFailPage() throws Exception {
        ScoreConfig config = UserManager.getScoreConfig(); // a free create: the balance is left for the other tests
        long[] costs = {config.normalCost, config.proCost, config.specialCost, config.nanoCredits};
        // Zero prices make the create free, so the credit check passes and the missing network is
        // the only thing that stops it.
        config.normalCost = config.proCost = config.specialCost = config.nanoCredits = 0;
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network info the screen sees no connection, so the create fails and the
        // fail page appears in pop_layout.
        shadowOf(network).setActiveNetworkInfo(null);
        // Kept as a controller so the finally block can pause, stop and destroy the screen.
        org.robolectric.android.controller.ActivityController<CreateActivity> controller =
                Robolectric.buildActivity(CreateActivity.class, createIntent(servedStyle("104"), drawPhoto())).setup();
        try {
            CreateActivity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            LoadFailFragment fail = (LoadFailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pop_layout);
            assertNotNull("offline: no fail page", fail);

            // Back online before the tap, so the retried create can go ahead.
            shadowOf(network).setActiveNetworkInfo(online);
            org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(app.media2.ClickThrottle.class, "lastClicks").clear(); // process-wide; each test's clock starts over
            fail.getBinding().tryAgainTv.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The tap removed the fail page from pop_layout and started the create again.
            assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.pop_layout));
            assertTrue(activity.isBusy); // the create runs again
        } finally {
            // Destroys the screen, then restores the network and the prices, whether or not the
            // assertions passed.
            controller.pause().stop().destroy();
            shadowOf(network).setActiveNetworkInfo(online);
            config.normalCost = costs[0];
            config.proCost = costs[1];
            config.specialCost = costs[2];
            config.nanoCredits = costs[3];
        }
    }
}
