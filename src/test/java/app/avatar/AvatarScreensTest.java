/*
 * Runs the pack's screens on tasks that have already settled. Each test stores a zipped task and
 * polls it with the AvatarPackTest helpers before building a page, except the queue test, which
 * attaches the queue fragment first so it sees each state. The result page is checked for its
 * groups and grid, for saving all, and for back closing a large avatar before the page. The fail
 * page's refund goes through its sheet and confirm dialog to the stub backend, whose recorded
 * reports are read from the server field.
 */
package app.avatar;

import static app.avatar.AvatarPackTest.pollUntilSettled;
import static app.avatar.AvatarPackTest.storeTask;
import static app.avatar.AvatarPackTest.zipOfSelfies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.model.TaskInfoModel;
import app.ui.RefundDialogFragment;
import app.ui.ResultAvatarFragment2;
import app.ui.ResultAvatarListFragment;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.aiart.fragment.GenerateWaitingFragment;
import snap.ai.alledor.activity.GenerateFailActivity;
import stubs.server.AiServer;
import stubs.server.LocalBackend;

/** The avatar pack's screens: the queue page follows a pack to its results, shown by style and saved; a failed one's fail page sends the refund. */
@RunWith(RobolectricTestRunner.class)
public class AvatarScreensTest {
    /**
     * Kept from setup so the refund test can read the backend's purchase reports.
     */
    private AiServer server;

    @Before
    public void backend() {
        server = LocalBackend.install();
        server.backend.avatarTrainMillis = 300;
        // The manager's live data outlives a test: a post left queued when one ended would hold back every later post.
        shadowOf(Looper.getMainLooper()).idle(); // and one made since is delivered before the reset
        ReflectionHelpers.setField(AvatarTaskManager2.taskInfoLiveDataAlias, "mPendingData",
                ReflectionHelpers.getStaticField(LiveData.class, "NOT_SET"));
    }

    /** The results' first page, all the pack's avatars, once it is there. */
    private static ResultAvatarListFragment allAvatarsPage(ResultAvatarActivity page) throws InterruptedException {
        ResultAvatarListFragment all = null;
        // Up to 5 s for the pager's first page, tagged "f0", to be attached; the method returns
        // null if it never appears.
        for (int i = 0; i < 100 && all == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            all = (ResultAvatarListFragment) page.getSupportFragmentManager().findFragmentByTag("f0");
        }
        return all;
    }

    @Test
    public void aFinishedPackShowsItsAvatarsByStyle() throws Exception {
        TaskInfoModel done = pollUntilSettled(storeTask(zipOfSelfies(true), "paid-token", null).uid);
        ActivityController<ResultAvatarActivity> shown = Robolectric.buildActivity(ResultAvatarActivity.class,
                new Intent().putExtra("", done.taskId)).setup();
        ResultAvatarActivity page = shown.get();
        ResultAvatarListFragment all = allAvatarsPage(page);
        assertEquals(3, page.effectGroups.size()); // all images, then the two styles of the pack
        assertEquals(4, all.avatarItems.size());
        RecyclerView grid = all.requireView().findViewById(R.id.rv);
        // The grid's adapter shows the same 4 avatars.
        assertEquals(4, grid.getAdapter().getItemCount());

        // the save button opens the save dialog; save all: each avatar lands in a file
        AvatarSaveDialogTest.openDialog(page).binding.btnSaveAll.performClick();
        // Up to 10 s for every avatar to be saved.
        for (int i = 0; i < 200 && !all.avatarItems.stream().allMatch(a -> a.isSaved); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(all.avatarItems.stream().allMatch(a -> a.isSaved && new java.io.File(a.filePath).length() > 0));
        shown.destroy(); // off the app's activity stack, which outlives a test
    }

    @Test
    public void backClosesTheAvatarShownLargeBeforeTheResults() throws Exception {
        TaskInfoModel done = pollUntilSettled(storeTask(zipOfSelfies(true), "large-token", null).uid);
        ActivityController<ResultAvatarActivity> shown = Robolectric.buildActivity(ResultAvatarActivity.class,
                new Intent().putExtra("", done.taskId)).setup();
        ResultAvatarActivity page = shown.get();
        ResultAvatarListFragment all = allAvatarsPage(page);
        RecyclerView grid = all.requireView().findViewById(R.id.rv);
        // Without a size the grid creates no view holders, so findViewHolderForAdapterPosition
        // would return null.
        grid.measure(1000, 2000);
        grid.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the grid's tap throttle
        // Tapping the avatar at position 1 shows it large as the page's pendingFragment.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.pendingFragment != null && page.pendingFragment.isAdded());

        // The first back removes the large view only; the page stays open.
        page.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!page.isFinishing() && page.getSupportFragmentManager().findFragmentByTag(ResultAvatarFragment2.class.getName()) == null);
        page.getOnBackPressedDispatcher().onBackPressed(); // then the results close
        assertTrue(page.isFinishing());
        shown.destroy();
    }

    @Test
    public void theQueuePageOpensTheResultsWhenThePackIsDone() throws Exception {
        TaskInfoModel task = storeTask(zipOfSelfies(true), "queue-token", null);
        // The bean carries only the uid of the stored row, so the manager has to upload, train and
        // query the task itself.
        AvatarTaskBean bean = new AvatarTaskBean(0);
        bean.uid = task.uid;
        bean.serverType = 0; // stored, its upload left to the manager
        GenerateWaitingFragment queue = new GenerateWaitingFragment();
        Bundle args = new Bundle();
        // Arguments go in under the blank key, as the fragment reads them.
        args.putSerializable("", bean);
        queue.setArguments(args);
        // A plain host activity is enough, since the fragment starts the result page itself.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so it is observing before polling starts
        // posting states.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, queue).commitNow();
        pollUntilSettled(task.uid); // the manager posts each state to the page
        Intent next = null;
        // Up to 5 s for the fragment to start the next activity once the done state is delivered.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(host).getNextStartedActivity();
        }
        assertEquals(ResultAvatarActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theFailPageSendsTheRefund() throws Exception {
        // A zip with no images leads the backend to fail the task.
        TaskInfoModel failed = pollUntilSettled(storeTask(zipOfSelfies(false), "fail-token", null).uid);
        assertEquals(-1, failed.taskStatus);
        GenerateFailActivity page = Robolectric.buildActivity(GenerateFailActivity.class,
                new Intent().putExtra("", failed.uid)).setup().get();
        // The page loads its task off the main thread, so the test waits until its uid matches.
        for (int i = 0; i < 100 && !failed.uid.equals(page.task.uid); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        page.findViewById(R.id.btn_refund).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RefundDialogFragment sheet = (RefundDialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag(RefundDialogFragment.class.getName());
        // The sheet gets an address to send with the refund.
        sheet.binding.etEmail.setText("me@mail.example");
        sheet.binding.btnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_yes).performClick();
        boolean reported = false;
        // The report reaches the backend on another thread, so this loop only waits, up to 5 s,
        // without idling the main looper.
        for (int i = 0; i < 100 && !reported; i++) {
            Thread.sleep(50);
            // A match needs both this task's buy token and a refund field that contains the typed
            // address.
            reported = server.backend.purchaseReports.stream().anyMatch(r -> "fail-token".equals(r.get("buy_token"))
                    && r.get("refund").contains("me@mail.example"));
        }
        assertTrue(reported);
    }
}
