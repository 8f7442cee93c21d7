/*
 * Tests the custom item of the live-photo sheet end to end. The create screen opens on a served
 * style with a drawn photo, and the effects are loaded so the sheet has live styles. Tapping the
 * last item opens LivePromptFragment, and its typed prompt must end up in a stored video task. The
 * daily-credit marker is reset before and after, so this test and later ones start with a new
 * day's grant. waitFor pumps the main looper every 50 ms for up to 60 seconds, and database reads
 * run on a separate executor.
 */
package snap.ai.aiart.activity;

import android.os.Looper;
import android.view.View;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.alledor.store.CloudStoreManager;
import app.appdata.AppDataStore;
import app.model.MivoViaTask;
import app.ui.SelectLivePhotoDialogFragment;
import lorlera.LivePromptFragment;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.FragmentLivePromptInputBinding;
import snap.ai.alledor.room.DependencyProvider;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** AI video from the create screen: the live-photo sheet's custom item takes a typed prompt, which the video task gets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LivePhotoPromptTest {
    @Test
    public void theCustomItemsTypedPromptReachesTheVideoTask() throws Exception {
        LocalBackend.install();
        // Zeroing the credit day before the test gives a fresh grant, so the video can be paid for
        // whatever earlier tests spent.
        AppDataStore.set(PreferencesKeys.longKey("credit_daily_day"), 0L);
        ActivityController<CreateActivity> controller = Robolectric.buildActivity(CreateActivity.class,
                CreateActivityTest.createIntent(CreateActivityTest.servedStyle("101"), CreateActivityTest.drawPhoto())).setup();
        CreateActivity activity = controller.get();
        try {
            CloudStoreManager.loadEffects();
            // Three conditions must hold before the sheet opens: more than one live style, the
            // create screen not busy, and a current result that has a URL.
            waitFor(() -> SelectLivePhotoDialogFragment.liveStyles().size() > 1
                    && !activity.isBusy && !activity.getVm().getCurrentResultModel().getUrl().isEmpty());
            activity.getVb().btnLivePhoto.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            SelectLivePhotoDialogFragment sheet = (SelectLivePhotoDialogFragment) activity.getSupportFragmentManager().findFragmentById(R.id.full_container);
            // The custom item is the last one.
            int custom = sheet.adapter.getItems().size() - 1;
            // The cast and isPhotoLiveCustom check prove the last item is the custom one before
            // the test taps it.
            assertTrue(((app.store.StoreMivoViaBean) sheet.adapter.getItem(custom)).isPhotoLiveCustom());
            RecyclerView list = sheet.getBinding().rvLivePhoto;
            list.scrollToPosition(custom);
            // Measure and layout run twice after the scroll, so the scrolled-to position is laid
            // out before its view holder is looked up.
            for (int i = 0; i < 2; i++) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 600);
            }
            list.findViewHolderForAdapterPosition(custom).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // The idle above committed the prompt page, which is found by its class-name tag.
            LivePromptFragment prompt = (LivePromptFragment) activity.getSupportFragmentManager().findFragmentByTag(LivePromptFragment.class.getName());
            FragmentLivePromptInputBinding page = prompt.getBinding();
            page.etInput.setText("a cat waves hello");
            page.btnCreate.performClick();
            // Only a live-photo task whose key0 equals the typed text counts, so an older task
            // cannot satisfy the wait.
            waitFor(() -> storedRow("a cat waves hello") != null);
        } finally {
            // Runs even if an assertion failed, so the activity is torn down and the next test
            // gets a fresh credit day.
            controller.destroy();
            AppDataStore.set(PreferencesKeys.longKey("credit_daily_day"), 0L);
        }
    }

    /** The sheet's task (its photo written as livephoto_*.jpg) with that prompt. */
    private static MivoViaTask storedRow(String prompt) throws Exception {
        // Keeps tasks whose local image path holds "/livephoto_" and whose key0 equals the prompt.
        // Returns the first match, or null while none exists.
        Callable<MivoViaTask> find = () -> DependencyProvider.getDB().videoTaskDao.getAll().stream()
                .filter(t -> t.localImagePath.contains("/livephoto_") && prompt.equals(t.key0)).findFirst().orElse(null);
        // The DAO query runs on its own thread and the caller blocks on the future for the list.
        return Executors.newSingleThreadExecutor().submit(find).get();
    }

    private interface Check {
        boolean ok() throws Exception;
    }

    private static void waitFor(Check check) throws Exception {
        // A 60 second wall-clock limit. Each round idles the main looper and sleeps 50 ms so
        // background threads can progress.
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
