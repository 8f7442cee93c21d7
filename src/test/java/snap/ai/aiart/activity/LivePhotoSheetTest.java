/*
 * Tests the live-photo sheet opened from CreateActivity and the tile that plays its videos. The
 * first test lets a real create finish, opens the sheet and picks the first served live style. It
 * then checks that a cost above the balance is refused with a toast and no stored row, before
 * creating the video task and reading it back from the database. After that it checks the credits,
 * the started task list and that the sheet is gone. storedRow queries the task table on a worker
 * thread; waitFor polls a condition while draining the main looper and fails after 60 s.
 */
package snap.ai.aiart.activity;

import androidx.datastore.preferences.core.PreferencesKeys;
import app.appdata.AppDataStore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.alledor.store.CloudStoreManager;
import app.model.MivoViaTask;
import app.reward.ScoreConfig;
import app.store.StoreMivoViaBean;
import app.ui.SelectLivePhotoDialogFragment;
import app.video.LivePhotoPlayer;
import app.video.MemoryUtils;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.ItemSelectLivePhotoBinding;
import snap.ai.aiart.UserManager;
import snap.ai.alledor.activity.MivoViaTaskListActivity;
import snap.ai.alledor.room.DependencyProvider;
import stubs.server.LocalBackend;
import viewholder.LivePhotoSelectViewHolder;

/** AI video from the create screen: its live-photo button turns the current result into a video task paid with credits. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LivePhotoSheetTest {
    @Test
    public void liveButtonTurnsTheResultIntoAVideoTask() throws Exception {
        LocalBackend.install();
        ActivityController<CreateActivity> controller = Robolectric.buildActivity(CreateActivity.class,
                CreateActivityTest.createIntent(CreateActivityTest.servedStyle("101"), CreateActivityTest.drawPhoto())).setup();
        // The served live-photo styles (the video category of kind 3).
        CloudStoreManager.loadEffects();
        // Waits for more than one served live style, so the sheet's list has a first entry to
        // pick.
        waitFor(() -> SelectLivePhotoDialogFragment.liveStyles().size() > 1);
        StoreMivoViaBean live = SelectLivePhotoDialogFragment.liveStyles().get(0);
        CreateActivity activity = controller.get();
        try {
            // The live button is used only once the create has finished: not busy and holding a
            // result URL.
            waitFor(() -> !activity.isBusy && !activity.getVm().getCurrentResultModel().getUrl().isEmpty());
            activity.getVb().btnLivePhoto.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The sheet is the fragment placed in the full_container view.
            SelectLivePhotoDialogFragment sheet = (SelectLivePhotoDialogFragment) activity.getSupportFragmentManager().findFragmentById(R.id.full_container);
            View create = sheet.getBinding().btnCreate;
            // Create stays disabled until a style tile is picked.
            assertFalse(create.isEnabled());
            RecyclerView list = sheet.getBinding().rvLivePhoto;
            // Measured and laid out so the list has view holders for
            // findViewHolderForAdapterPosition.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 600);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertTrue(create.isEnabled());
            // Picking the first tile copies its style name onto the activity.
            assertEquals(live.styleName, activity.styleName);

            // A video dearer than the balance is refused and stores nothing.
            ScoreConfig config = UserManager.getScoreConfig();
            // The shared score config is changed in place, so the old limit is kept to put back.
            long limit = config.limitTimes;
            // One above the balance, e.g. a cost of 11 against 10 credits, so the tap fails the
            // credit check.
            config.limitTimes = config.currentCredits + 1;
            create.performClick();
            // Restored before the assertions, so a failing assertion cannot leave the raised cost
            // for the rest of the test.
            config.limitTimes = limit;
            assertEquals(activity.getString(R.string.credits_not_enough), ShadowToast.getTextOfLatestToast());
            // No row with a livephoto_ image exists after the refused tap.
            assertEquals(null, storedRow());

            // The balance before the paid tap, to check that exactly the restored limit is
            // charged.
            long before = UserManager.getScoreConfig().currentCredits;
            create.performClick();
            // Polls the database until the sheet's row exists with taskStatus 1.
            waitFor(() -> {
                MivoViaTask row = storedRow();
                return row != null && row.taskStatus == 1;
            });
            MivoViaTask row = storedRow();
            assertEquals(live.styleName, row.styleName);
            // The uploaded image lies under snap_ai_video/upload/, and the local copy must decode
            // as a bitmap.
            assertTrue(row.serviceImagePath.startsWith("snap_ai_video/upload/"));
            assertNotNull(BitmapFactory.decodeFile(row.localImagePath));
            // Charged exactly limitTimes: e.g. 100 credits before and a limit of 30 leave 70.
            assertEquals(before - limit, UserManager.getScoreConfig().currentCredits);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MivoViaTaskListActivity.class.getName(), next.getComponent().getClassName());
            // One more drain lets the sheet's removal take effect, so full_container holds no
            // fragment.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.full_container));
        } finally {
            // The credits spent here come back (a new day's grant) for the tests after this one.
            AppDataStore.set(PreferencesKeys.longKey("credit_daily_day"), 0L);
            // In finally, so the activity is destroyed even when an assertion fails.
            controller.destroy();
        }
    }

    /** A video tile bound again (as the list scrolls) keeps one listener of its own on the shared player. */
    @Test
    public void aTileBoundAgainKeepsOneListenerOnThePlayer() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // memoryLevel is a static field, set before the tile binds to the player.
        MemoryUtils.memoryLevel = MemoryUtils.MemoryLevel.HIGH;
        LivePhotoPlayer player = new LivePhotoPlayer(page);
        LivePhotoSelectViewHolder tile = new LivePhotoSelectViewHolder(ItemSelectLivePhotoBinding.inflate(LayoutInflater.from(page)));
        StoreMivoViaBean video = new StoreMivoViaBean();
        video.isPlayVideo = true;
        tile.bind(video, false, player);
        // Binding the same bean to the same player a second time must leave exactly one listener,
        // not two.
        tile.bind(video, false, player);
        assertEquals(1, player.listeners.size());
    }

    /** The task of the sheet: its photo is the result written as livephoto_*.jpg. */
    private static MivoViaTask storedRow() throws Exception {
        // Returns the first row whose local image path holds /livephoto_, or null when there is
        // none.
        Callable<MivoViaTask> find = () -> {
            for (MivoViaTask task : DependencyProvider.getDB().videoTaskDao.getAll()) {
                if (task.localImagePath.contains("/livephoto_")) {
                    return task;
                }
            }
            return null;
        };
        // The query runs on its own single-thread executor and get() blocks for the result, since
        // Room by default refuses queries on the main thread.
        return Executors.newSingleThreadExecutor().submit(find).get();
    }

    private interface Check {
        boolean ok() throws Exception;
    }

    private static void waitFor(Check check) throws Exception {
        // Deadline is 60 s of wall time; the check runs before the first drain, so a condition
        // already true returns at once, and each failed round drains the main looper and then
        // sleeps 50 ms.
        long end = System.currentTimeMillis() + 60000;
        while (!check.ok()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
