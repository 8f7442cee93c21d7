/*
 * Drives the create screen against LocalBackend and checks the result thumbnails. Results must
 * reach the thumbnail page, and a tap must select a result and show the preview. A lock update and
 * a failed-result retry must also reach the page's model. Most checks poll the main looper under a
 * real-time bound, since the results come back asynchronously. One test builds a
 * ResultThumbAdapter by hand and reads its log to see which image a partial rebind loads.
 */
package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.adapter.ResultThumbAdapter;
import app.appdata.AppDataStore;
import app.effect.EffectItem;
import app.reward.ScoreConfig;
import app.store.StoreStyleBean;
import app.ui.ResultListFragment;
import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import snap.ai.alledor.model.avatar.ResultModel;
import snap.ai.alledor.vm.CreateViewModel;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AI create: the result page's thumbnails show what a create made; a tap shows that result; locks and retries reach them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateResultListTest {
    @Before
    public void setUp() {
        // Installed before the activity starts, so its network calls reach the local backend.
        LocalBackend.install();
    }

    @Test
    public void thumbnailsShowTheResultsAndATapSelectsOne() throws Exception {
        AppDataStore.set(AppDataStore.Keys.denoiseKey(), 100.0F);
        ActivityController<CreateActivity> controller = Robolectric.buildActivity(CreateActivity.class,
                CreateActivityTest.createIntent(CreateActivityTest.servedStyle("104"), CreateActivityTest.drawPhoto())).setup();
        CreateActivity activity = controller.get();
        ResultListFragment page = null;
        // Polls for at most 600 rounds of 100 ms real sleep plus 100 ms of looper time. The result
        // page is looked up only once a result exists and the activity is not busy. The "f" + item
        // id tag is how ViewPager2's fragment adapter names its pages.
        for (int i = 0; i < 600 && page == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (activity.hasResult && !activity.isBusy) {
                page = (ResultListFragment) activity.getSupportFragmentManager()
                        .findFragmentByTag("f" + activity.templateAdapter2.getItemId(activity.getVm().styleIndex));
            }
        }
        assertNotNull("no result page", page);
        ResultModel made = activity.getVm().getCurrentResultModel();
        assertFalse(made.getUrl().isEmpty());
        // The page's list must be the very results the view model holds for the current style.
        assertEquals(activity.getVm().getCurrentImages(), page.adapter.getItems());

        // A tap on the thumbnail shows its result in place of the photo.
        activity.getVb().previewIv.setVisibility(View.INVISIBLE);
        activity.getVm().resultIndex = -1;
        RecyclerView list = (RecyclerView) page.getView();
        layOut(list);
        // The thumbnail is the served result: the Negative style made the photo's red half cyan.
        AppCompatImageView cover = list.getChildAt(0).findViewById(R.id.coverIv);
        // Glide loads off the main thread, so the test waits up to 100 rounds of 50 ms for a
        // bitmap to land in the thumbnail.
        for (int i = 0; i < 100 && !(cover.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap thumb = ((BitmapDrawable) cover.getDrawable()).getBitmap();
        // Samples a pixel a quarter of the way across and halfway down, in the photo's left half.
        // Low red with high green and blue is the cyan the check expects.
        int left = thumb.getPixel(thumb.getWidth() / 4, thumb.getHeight() / 2);
        assertTrue("thumbnail not the result", Color.red(left) < 100 && Color.green(left) > 160 && Color.blue(left) > 160);
        list.getChildAt(0).performClick();
        assertEquals(0, activity.getVm().resultIndex);
        assertEquals(View.VISIBLE, activity.getVb().previewIv.getVisibility());

        // A lock from the create screen reaches the page's result.
        made.setUnLock(true);
        activity.templateAdapter2.updateItemLock(activity.getVm().styleIndex, 0, true);
        assertFalse(made.isUnLock());
        assertFalse(page.unLocked);

        // A failed result shows its retry button; a tap asks the server for that result again.
        made.setLoadType(ResultModel.fail_type);
        // Passing false after marking the result failed makes the row rebind. Idling and laying
        // out again lets the retry icon appear before it is checked.
        activity.templateAdapter2.updateItemLock(activity.getVm().styleIndex, 0, false);
        shadowOf(Looper.getMainLooper()).idle();
        layOut(list);
        View row = list.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.retryIv).getVisibility());
        row.findViewById(R.id.btn_retry).performClick();
        // The retry must mark the activity busy at once; the loop then waits up to 600 rounds for
        // the result to turn successful.
        assertTrue(activity.isBusy);
        for (int i = 0; i < 600 && made.getLoadType() != ResultModel.success_type; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(ResultModel.success_type, made.getLoadType());
        controller.destroy();
        // The credits spent here come back (a new day's grant) for the tests after this one.
        AppDataStore.set(PreferencesKeys.longKey("credit_daily_day"), 0L);
    }

    @Test
    public void aRecreatesPageIsTheOneTheThumbnailsShow() throws Exception {
        // Runs in the shared create helper, which supplies the activity; the lambda returns null
        // as its result value.
        MovedButtonsTest.withCreate(activity -> {
            SaveScreenTest.await("no result", () -> activity.hasResult && !activity.isBusy);
            activity.getVb().btnBottom.performClick(); // create again: a second page of results
            SaveScreenTest.await("no second result", () -> activity.getVm().styleResults.size() == 2 && activity.hasResult && !activity.isBusy);
            // After the second create, both the view model's index and the thumbnail pager must
            // point at the new page, index 1.
            assertEquals(1, activity.getVm().styleIndex);
            assertEquals(1, activity.getVb().thumbVp.getCurrentItem());
            return null;
        });
    }

    @Test
    public void aRegeneratingThumbnailLoadsItsOwnResult() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CreateViewModel vm = new CreateViewModel(host.getApplication());
        // The first result is loaded and the second still loading, so the "refresh" rebind below
        // has a distinct image to fetch.
        ArrayList<ResultModel> results = new ArrayList<>(Arrays.asList(new ResultModel("first.png", false, 0L, ResultModel.success_type, false, 0, null, true, null, null, null),
                new ResultModel("second.png", false, 0L, ResultModel.loading_type, true, 0, null, true, null, null, null)));
        vm.styleResults.add(new EffectItem(new StoreStyleBean(), results, ""));
        ResultThumbAdapter adapter = new ResultThumbAdapter(null, vm);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        adapter.submitList(results);
        layOut(list);
        // The log is cleared after the first bind, so the check sees only lines written by the
        // partial rebind.
        ShadowLog.clear();
        // After an unlock the second result is made again: its thumbnail blurs its own image.
        adapter.notifyItemChanged(1, "refresh");
        layOut(list);
        // Passes only if a ResultThumbAdapter log line ends with a load of second.png, meaning row
        // 1 fetched its own result and not the first one's.
        assertTrue(ShadowLog.getLogsForTag("ResultThumbAdapter").stream().anyMatch(log -> log.msg.endsWith("342 Glide load url:https://cdn.example/assets/second.png")));
    }

    /**
     * Package-private so other tests in this package can lay out a list the same way.
     */
    static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
    }
}
