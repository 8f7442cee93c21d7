/*
 * Exercises the AI video screens against the local backend. MivoViaCreateActivity turns a picked
 * photo into a task, MivoViaTaskListActivity lists tasks and opens LorleRaFragment over them, and
 * MivoViaPromptActivity adds a typed prompt. Tasks live in videoTaskDao, which the helpers read on
 * a one-off executor. A test takes the uids first and treats any uid not in that set as the task
 * it created. waitFor pumps 31 seconds of looper time per round after zeroing MivoViaManager's
 * last check time, so polling runs each round. Setup resets the credit day and the click throttle
 * so earlier tests do not carry over.
 */
package snap.ai.aiart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.mivovia.MivoViaManager;
import app.model.MivoViaTask;
import app.store.StoreMivoViaBean;
import lorlera.LorleRaFragment;
import snap.ai.aiart.databinding.FragmentLorleRaBinding;
import snap.ai.alledor.activity.MivoViaTaskListActivity;
import snap.ai.alledor.fragment.VideoTaskListFragment;
import snap.ai.alledor.room.DependencyProvider;
import stubs.server.LocalBackend;

/** AI video screens: a drawn photo on the create screen becomes a task the list and the result player show. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MivoViaScreensTest {
    @Before
    public void backend() throws Exception {
        // Every test runs with the backend's videoMillis at 300.
        LocalBackend.install().backend.videoMillis = 300;
        // A new day's credit grant: earlier tests in this process spent from the same balance.
        app.appdata.AppDataStore.set(androidx.datastore.preferences.core.PreferencesKeys.longKey("credit_daily_day"), 0L);
        // The cards' buttons share one throttle key and each test starts the clock again: earlier taps are forgotten.
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(app.media2.ClickThrottle.class, "lastClicks").clear();
    }

    @Test
    public void photoOnTheCreateScreenBecomesAVideoTheListAndResultShow() throws Exception {
        // The uids taken before the create let newTask find the one task this test made.
        java.util.Set<String> before = uids();
        MivoViaCreateActivity create = createScreenWithPhoto().get();
        create.getVb().btnCreate.performClick();
        // Create ends by opening the task list, and that intent is used below to build the list
        // screen.
        Intent toList = waitForNextActivity(create);
        assertEquals(MivoViaTaskListActivity.class.getName(), toList.getComponent().getClassName());

        MivoViaTask[] task = new MivoViaTask[1];
        // The one-element array lets the lambda keep the found task for later checks. The wait
        // ends only when the new task reaches status 2.
        waitFor(() -> (task[0] = newTask(before)) != null && task[0].taskStatus == 2);
        assertTrue(new File(task[0].videoSavePath).length() > 0);

        // The done card on the task list opens the result player over the list.
        org.robolectric.android.controller.ActivityController<MivoViaTaskListActivity> controller =
                Robolectric.buildActivity(MivoViaTaskListActivity.class, toList).setup();
        MivoViaTaskListActivity list = controller.get();
        // The list screen's first fragment is the task list.
        VideoTaskListFragment listFragment = (VideoTaskListFragment) list.getSupportFragmentManager().getFragments().get(0);
        androidx.recyclerview.widget.RecyclerView rv = ((snap.ai.aiart.databinding.FragmentVideoTaskListBinding) listFragment.getBinding()).rvTaskList;
        // Waits for both a list position and a laid-out view holder, because the adapter fills
        // asynchronously.
        waitFor(() -> position(listFragment, task[0].uid) >= 0 && rv.findViewHolderForAdapterPosition(position(listFragment, task[0].uid)) != null);
        // btnView on a done card opens the result player over the list.
        rv.findViewHolderForAdapterPosition(position(listFragment, task[0].uid)).itemView.findViewById(snap.ai.aiart.R.id.btnView).performClick();
        // Waits for the fragment and its player, which is created after the fragment attaches.
        waitFor(() -> list.getSupportFragmentManager().findFragmentById(snap.ai.aiart.R.id.result_container) instanceof LorleRaFragment
                && ((LorleRaFragment) list.getSupportFragmentManager().findFragmentById(snap.ai.aiart.R.id.result_container)).player != null);
        LorleRaFragment player = (LorleRaFragment) list.getSupportFragmentManager().findFragmentById(snap.ai.aiart.R.id.result_container);
        // The player must play the task's saved video file.
        assertEquals(Uri.fromFile(new File(task[0].videoSavePath)),
                player.player.getCurrentMediaItem().localConfiguration.uri);
        assertEquals("Slow Zoom", ((FragmentLorleRaBinding) player.getBinding()).styleName.getText().toString());
        ((FragmentLorleRaBinding) player.getBinding()).ivGoodReview.performClick();
        // The good-review tap must be stored as feedbackState 1 on this task.
        waitFor(() -> all().stream().anyMatch(t -> t.uid.equals(task[0].uid) && t.feedbackState == 1));
        ((FragmentLorleRaBinding) player.getBinding()).btnSave.performClick();
        // Save puts the player into share mode and marks the stored task as saved.
        waitFor(() -> player.isShareMode && all().stream().anyMatch(t -> t.uid.equals(task[0].uid) && t.isSave));
        controller.destroy();
    }

    @Test
    public void videoDearerThanTheCreditsIsRefusedAndStoresNoTask() throws Exception {
        java.util.Set<String> before = uids();
        org.robolectric.android.controller.ActivityController<MivoViaCreateActivity> controller = createScreenWithPhoto();
        MivoViaCreateActivity create = controller.get();
        app.reward.ScoreConfig config = snap.ai.aiart.UserManager.getScoreConfig();
        // The price is raised one above the balance, for example 21 against 20 credits. It is
        // restored in finally even if the click throws.
        long limit = config.limitTimes;
        long credits = config.currentCredits;
        config.limitTimes = credits + 1;
        try {
            create.getVb().btnCreate.performClick();
        } finally {
            config.limitTimes = limit;
        }
        assertEquals(create.getString(snap.ai.aiart.R.string.credits_not_enough), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A refused create leaves the balance, the button, the started screens and the stored uids
        // unchanged.
        assertEquals(credits, snap.ai.aiart.UserManager.getScoreConfig().currentCredits);
        assertTrue(create.getVb().btnCreate.isEnabled() && shadowOf(create).getNextStartedActivity() == null);
        assertEquals(before, uids());
        controller.destroy();
    }

    @Test
    public void videoPaidForIsCreatedWhenBackIsPressedWhileCreating() throws Exception {
        java.util.Set<String> before = uids();
        org.robolectric.android.controller.ActivityController<MivoViaCreateActivity> controller = createScreenWithPhoto();
        MivoViaCreateActivity create = controller.get();
        // Back is pressed right after create, and then the screen is torn down.
        create.getVb().btnCreate.performClick();
        create.getOnBackPressedDispatcher().onBackPressed();
        controller.pause().stop().destroy();

        // The paid task must still be created and reach status 2 after the screen is gone.
        waitFor(() -> newTask(before) != null && newTask(before).taskStatus == 2);
        assertNull("the list opened after back", shadowOf(create).getNextStartedActivity());
    }

    @Test
    public void failedTaskOnTheListIsCreatedAgainByItsCard() throws Exception {
        // nanoTime makes the uid unique in the table, which all tests share.
        String uid = "failed-" + System.nanoTime();
        MivoViaTask failed = new MivoViaTask(0, uid, "", -1, "", "", "3", "Slow Zoom", System.currentTimeMillis(),
                drawPhoto().getPath(), "", "", "", false, false, 0, 0, 0, "", "true", "", "3", "");
        // The row is inserted off the main thread and the test blocks until the insert finishes.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> DependencyProvider.getDB().videoTaskDao.insert(failed)).get();

        MivoViaTaskListActivity list = Robolectric.buildActivity(MivoViaTaskListActivity.class).setup().get();
        VideoTaskListFragment listFragment = (VideoTaskListFragment) list.getSupportFragmentManager().getFragments().get(0);
        androidx.recyclerview.widget.RecyclerView rv = ((snap.ai.aiart.databinding.FragmentVideoTaskListBinding) listFragment.getBinding()).rvTaskList;
        waitFor(() -> position(listFragment, uid) >= 0 && rv.findViewHolderForAdapterPosition(position(listFragment, uid)) != null);
        // On a failed card, btnView starts the same task again.
        rv.findViewHolderForAdapterPosition(position(listFragment, uid)).itemView.findViewById(snap.ai.aiart.R.id.btnView).performClick();

        // Success means this uid reaches status 2 with a non-empty video file.
        waitFor(() -> all().stream().anyMatch(t -> t.uid.equals(uid) && t.taskStatus == 2 && new File(t.videoSavePath).length() > 0));
    }

    @Test
    public void aTaskDeletedFromItsCardLeavesTheList() throws Exception {
        String uid = "delete-" + System.nanoTime();
        MivoViaTask done = new MivoViaTask(0, uid, "t", 2, "", "", "3", "Slow Zoom", System.currentTimeMillis(),
                drawPhoto().getPath(), "", "", "", false, false, 0, 0, 0, "", "true", "", "3", "");
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> DependencyProvider.getDB().videoTaskDao.insert(done)).get();
        org.robolectric.android.controller.ActivityController<MivoViaTaskListActivity> controller =
                Robolectric.buildActivity(MivoViaTaskListActivity.class).setup();
        VideoTaskListFragment listFragment = (VideoTaskListFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        androidx.recyclerview.widget.RecyclerView rv = ((snap.ai.aiart.databinding.FragmentVideoTaskListBinding) listFragment.getBinding()).rvTaskList;
        waitFor(() -> position(listFragment, uid) >= 0 && rv.findViewHolderForAdapterPosition(position(listFragment, uid)) != null);
        // btnDelete opens a confirm sheet in the list fragment's child fragment manager. Idling
        // commits it so it can be found by its class-name tag.
        rv.findViewHolderForAdapterPosition(position(listFragment, uid)).itemView.findViewById(snap.ai.aiart.R.id.btnDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.ConfirmDeleteVideoSheet sheet = (app.ui.ConfirmDeleteVideoSheet) listFragment.getChildFragmentManager()
                .findFragmentByTag(app.ui.ConfirmDeleteVideoSheet.class.getName());
        sheet.getView().findViewById(snap.ai.aiart.R.id.btnConfirmDelete).performClick();
        // Both the list and the table must lose the task.
        waitFor(() -> position(listFragment, uid) < 0 && all().stream().noneMatch(t -> t.uid.equals(uid)));
        controller.destroy();
    }

    @Test
    public void photoAndTypedPromptOnThePromptScreenBecomeAVideoOfThatPrompt() throws Exception {
        java.util.Set<String> before = uids();
        MivoViaPromptActivity screen = Robolectric.buildActivity(MivoViaPromptActivity.class).setup().get();
        screen.onImagePicked(Uri.fromFile(drawPhoto()));
        // The picked photo is loaded asynchronously, so the prompt is typed only once getPhoto
        // returns it.
        waitFor(() -> screen.getPhoto() != null);
        // The prompt has spaces around it, and the stored key0 must come out trimmed.
        screen.onPromptInput(" a slow zoom on the face ", 0, "", true);
        MivoViaTask[] task = new MivoViaTask[1];
        waitFor(() -> (task[0] = newTask(before)) != null && task[0].taskStatus == 2);
        assertEquals("a slow zoom on the face", task[0].key0);
    }

    @Test
    public void aNewCreateScreenStartsWithEmptyCardsAndARecreatedOneShowsItsPhoto() throws Exception {
        StoreMivoViaBean template = new StoreMivoViaBean();
        template.styleName = "Slow Zoom";
        // The same intent is used for both launches, so only restored state can differ between
        // them.
        Intent open = new Intent().putExtra(MivoViaCreateActivity.EXTRA_TEMPLATE, template);
        org.robolectric.android.controller.ActivityController<MivoViaCreateActivity> first =
                Robolectric.buildActivity(MivoViaCreateActivity.class, open).setup();
        first.get().onImagePicked(MivoViaCreateActivity.SLOT_SINGLE, Uri.fromFile(drawPhoto()));
        waitFor(() -> first.get().getVb().btnCreate.isEnabled());
        first.recreate(); // turned: the picked photo stays on its card
        // After recreate, the single-photo card still shows a bitmap and create stays enabled.
        android.graphics.drawable.Drawable shown = first.get().getVb().ivSingleImage.getDrawable();
        assertTrue(shown instanceof android.graphics.drawable.BitmapDrawable && ((android.graphics.drawable.BitmapDrawable) shown).getBitmap() != null);
        assertTrue(first.get().getVb().btnCreate.isEnabled());
        first.pause().stop().destroy();

        // Opened again: no photo is picked yet, so there is nothing to create from.
        org.robolectric.android.controller.ActivityController<MivoViaCreateActivity> second =
                Robolectric.buildActivity(MivoViaCreateActivity.class, open).setup();
        // A new controller has no saved state, so the card is hidden and create is disabled.
        assertEquals(android.view.View.GONE, second.get().getVb().cardSingle.getVisibility());
        assertTrue(!second.get().getVb().btnCreate.isEnabled());
        second.destroy();
    }

    @Test
    public void backOnTheListClosesTheResultShownOverIt() throws Exception {
        String uid = "back-" + System.nanoTime();
        MivoViaTask done = new MivoViaTask(0, uid, "t", 2, "", "", "3", "Slow Zoom", System.currentTimeMillis(),
                drawPhoto().getPath(), "", "", drawPhoto().getPath(), false, false, 0, 0, 0, "", "true", "", "3", "");
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> DependencyProvider.getDB().videoTaskDao.insert(done)).get();
        org.robolectric.android.controller.ActivityController<MivoViaTaskListActivity> controller =
                Robolectric.buildActivity(MivoViaTaskListActivity.class).setup();
        MivoViaTaskListActivity list = controller.get();
        VideoTaskListFragment listFragment = (VideoTaskListFragment) list.getSupportFragmentManager().getFragments().get(0);
        androidx.recyclerview.widget.RecyclerView rv = ((snap.ai.aiart.databinding.FragmentVideoTaskListBinding) listFragment.getBinding()).rvTaskList;
        waitFor(() -> position(listFragment, uid) >= 0 && rv.findViewHolderForAdapterPosition(position(listFragment, uid)) != null);
        rv.findViewHolderForAdapterPosition(position(listFragment, uid)).itemView.findViewById(snap.ai.aiart.R.id.btnView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getSupportFragmentManager().findFragmentById(snap.ai.aiart.R.id.result_container) instanceof LorleRaFragment);

        // The first back removes the result fragment and leaves the list open.
        list.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!list.isFinishing() && list.getSupportFragmentManager().findFragmentById(snap.ai.aiart.R.id.result_container) == null);
        list.getOnBackPressedDispatcher().onBackPressed(); // then the list closes
        assertTrue(list.isFinishing());
        controller.destroy();
    }

    /** The create screen of a one-photo template ("Slow Zoom") with a photo picked, create enabled. */
    private static org.robolectric.android.controller.ActivityController<MivoViaCreateActivity> createScreenWithPhoto() throws Exception {
        // A one-photo template named "Slow Zoom" is sent as the template extra. The helper returns
        // only after the picked photo has enabled create.
        StoreMivoViaBean template = new StoreMivoViaBean();
        template.styleName = "Slow Zoom";
        org.robolectric.android.controller.ActivityController<MivoViaCreateActivity> controller = Robolectric.buildActivity(
                MivoViaCreateActivity.class, new Intent().putExtra(MivoViaCreateActivity.EXTRA_TEMPLATE, template)).setup();
        MivoViaCreateActivity create = controller.get();
        create.onImagePicked(MivoViaCreateActivity.SLOT_SINGLE, Uri.fromFile(drawPhoto()));
        waitFor(() -> create.getVb().btnCreate.isEnabled());
        return controller;
    }

    private static File drawPhoto() throws Exception {
        // A 320x400 JPEG with a blue-grey fill and a black circle from a default Paint. It is
        // written to a new temp file on each call, so tests never share a photo file.
        Bitmap photo = Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(90, 140, 200));
        canvas.drawCircle(160, 170, 80, new android.graphics.Paint());
        File file = File.createTempFile("drawn", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static java.util.List<MivoViaTask> all() throws Exception {
        // Reads every task on a new single-thread executor and blocks for the list.
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> DependencyProvider.getDB().videoTaskDao.getAll()).get();
    }

    private static java.util.Set<String> uids() throws Exception {
        // The set of uids now in the table. It is compared before and after to spot new or missing
        // tasks.
        return all().stream().map(t -> t.uid).collect(java.util.stream.Collectors.toSet());
    }

    /** The task made since the uids were taken. */
    private static MivoViaTask newTask(java.util.Set<String> before) throws Exception {
        // Returns the first uid not seen before, or null if there is none. When several tasks are
        // new, the DAO's order decides which one is returned.
        return all().stream().filter(t -> !before.contains(t.uid)).findFirst().orElse(null);
    }

    /** Where the task is on the list, or -1. */
    private static int position(VideoTaskListFragment list, String uid) {
        // Returns -1 while the adapter is still null or does not yet hold the uid.
        for (int i = 0; list.adapter != null && i < list.adapter.getItems().size(); i++) {
            if (((MivoViaTask) list.adapter.getItems().get(i)).uid.equals(uid)) return i;
        }
        return -1;
    }

    private static Intent waitForNextActivity(MivoViaCreateActivity create) throws Exception {
        Intent[] next = new Intent[1];
        // Polls until the screen has started an activity and consumes that intent.
        waitFor(() -> (next[0] = shadowOf(create).getNextStartedActivity()) != null);
        return next[0];
    }

    interface Check {
        boolean ok() throws Exception;
    }

    /** Runs the main looper (with the 30 s poll due on each turn) until the check holds. */
    private static void waitFor(Check check) throws Exception {
        // A 30 second wall-clock limit, checked at the start of every round.
        long end = System.currentTimeMillis() + 30000;
        while (!check.ok()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The last check time is set to zero, and the looper then idles for 31 seconds, one
            // past the 30 second interval. Together these make the manager's check due in every
            // round.
            MivoViaManager.INSTANCE.setLastCheckTime(0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            Thread.sleep(50);
        }
    }
}
