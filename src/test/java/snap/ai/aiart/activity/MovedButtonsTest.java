/*
 * Drives three buttons on the create screen end to end under Robolectric with native graphics: the
 * save page's sticker retry, the load-fail page's try again, and the enhance sheet's Pro entry.
 * The first two tests run inside withCreate, which prepares a create screen whose result has
 * already arrived at zero cost and tears it down afterwards. The third test builds its own screen
 * from a result stored in the local backend. Each test clicks a real view, idles the main looper
 * so posted work runs, then checks the model or the next started activity.
 */
package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import app.ui.EnhanceShowFragment;
import app.ui.LoadFailFragment;
import app.ui.SaveAsFragment;
import app.video2.SaveItemData;
import app.reward.ScoreConfig;
import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.FragmentSaveAsBinding;
import stubs.server.Backend;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buttons whose step was a case of a merged click class: the save row's retry, the fail page's try again, the enhance sheet's Pro. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MovedButtonsTest {
    /** A create screen with a result, made for free (the balance is left for the other tests). */
    static <T> T withCreate(Check<T> body) throws Exception {
        // Runs the create test's own setup before anything else, so this screen starts from the
        // same state those tests use.
        new CreateActivityTest().setUp();
        ScoreConfig config = UserManager.getScoreConfig();
        // The four costs are saved in this fixed order and restored by index in the finally block,
        // so changing the order here means changing it there too.
        long[] costs = {config.normalCost, config.proCost, config.specialCost, config.nanoCredits};
        // Zeroing every cost lets the create run without touching the balance.
        config.normalCost = config.proCost = config.specialCost = config.nanoCredits = 0;
        ActivityController<CreateActivity> controller = Robolectric.buildActivity(CreateActivity.class,
                CreateActivityTest.createIntent(CreateActivityTest.servedStyle("104"), CreateActivityTest.drawPhoto())).setup();
        CreateActivity activity = controller.get();
        try {
            // Waits for a non-empty result url and a screen that is no longer busy, so body sees a
            // finished result rather than one still loading.
            SaveScreenTest.await("no result", () -> !activity.getVm().getCurrentResultModel().getUrl().isEmpty() && !activity.isBusy);
            return body.run(activity);
        } finally {
            // Teardown and the cost restore sit in finally, so a failed check in body neither
            // leaks the activity nor leaves the costs at zero for later tests.
            controller.pause().stop().destroy();
            config.normalCost = costs[0];
            config.proCost = costs[1];
            config.specialCost = costs[2];
            config.nanoCredits = costs[3];
        }
    }

    /**
     * The lambda each test passes to withCreate. Its return value comes back from withCreate
     * unchanged, and it may throw, so awaits and assertions inside it need no wrapping.
     */
    interface Check<T> {
        T run(CreateActivity activity) throws Exception;
    }

    @Test
    public void aFailedStickerRowsRetryCutsItAgain() throws Exception {
        // The save screen test's setup runs before the screen is built, and its file provider
        // roots are forgotten once the body has finished.
        SaveScreenTest screen = new SaveScreenTest();
        screen.setUp();
        withCreate(activity -> {
            activity.getVb().saveTv.performClick();
            SaveScreenTest.await("save screen not shown", () -> SaveScreenTest.savePage(activity) != null);
            SaveAsFragment page = SaveScreenTest.savePage(activity);
            // Row 1 of the save page is the sticker row. The wait below lets its first cut finish
            // (type 2 with a non-empty file) before the failure is faked.
            SaveItemData sticker = (SaveItemData) page.items.get(1);
            SaveScreenTest.await("sticker row not made", () -> sticker.createType == 2 && new File(sticker.itemResPath).length() > 0);
            sticker.itemResPath = ""; // as a failed cut leaves the row: no sticker, the retry button
            sticker.createType = 3;
            // The adapter is told of the change, then the list is scrolled and idled, so the
            // holder at position 1 is bound to the failed state before its button is looked up.
            page.adapter.notifyItemChanged(1);
            FragmentSaveAsBinding vb = (FragmentSaveAsBinding) page.getBinding();
            vb.recyclerView.scrollToPosition(1);
            shadowOf(Looper.getMainLooper()).idle();
            vb.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.square_edit_enhance).performClick();
            // The check runs right after the click, so type 1 must be set during the click itself,
            // before any new cut completes.
            assertEquals(1, sticker.createType); // cutting again
            SaveScreenTest.await("sticker not cut again", () -> sticker.createType == 2 && new File(sticker.itemResPath).length() > 0);
            return null;
        });
        screen.forgetFileProviderRoots();
    }

    @Test
    public void loadFailTryAgainRunsTheCreateAgain() throws Exception {
        withCreate(activity -> {
            int pages = activity.getVm().styleResults.size();
            // After the looper is idled, the fail page is looked up in the pop layout container.
            activity.showFailPop(0, 20); // the create's request failed on the network
            shadowOf(Looper.getMainLooper()).idle();
            LoadFailFragment fail = (LoadFailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pop_layout);
            fail.getBinding().tryAgainTv.performClick();
            // Try again adds a results page rather than reusing the failed one, so the count grows
            // by exactly one and the screen turns busy at once.
            assertEquals(pages + 1, activity.getVm().styleResults.size()); // a new results page, loading
            assertTrue(activity.isBusy);
            SaveScreenTest.await("no new result", () -> !activity.isBusy && !activity.getVm().getCurrentResultModel().getUrl().isEmpty());
            return null;
        });
    }

    @Test
    public void theEnhanceSheetsProButtonOpensThePaywall() throws Exception {
        // A 150 by 100 solid-colour JPEG at quality 90 is stored in the local backend's default
        // bucket, so the result named below has real image bytes to load.
        Bitmap photo = Bitmap.createBitmap(150, 100, Bitmap.Config.ARGB_8888);
        new Canvas(photo).drawColor(Color.rgb(200, 120, 40));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        LocalBackend.install().backend.store.put(Backend.DEFAULT_BUCKET, "made.jpg", jpeg.toByteArray());
        ArrayList<String> results = new ArrayList<>();
        results.add("made.jpg"); // a result already made: no create, no credits
        // Passing the stored name in the results extra opens the screen with that result already
        // in place.
        ActivityController<CreateActivity> controller = Robolectric.buildActivity(CreateActivity.class,
                CreateActivityTest.createIntent(CreateActivityTest.servedStyle("101"), CreateActivityTest.drawPhoto())
                        .putStringArrayListExtra(CreateActivity.EXTRA_RESULTS, results)).setup();
        CreateActivity activity = controller.get();
        try {
            activity.getVb().enhanceLayout.performClick(); // not Pro: the sheet
            shadowOf(Looper.getMainLooper()).idle();
            // The sheet is found by the tag equal to its class name.
            EnhanceShowFragment sheet = (EnhanceShowFragment) activity.getSupportFragmentManager().findFragmentByTag(EnhanceShowFragment.class.getName());
            sheet.binding.proLayout.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The Pro tap must start the paywall as the next activity and remove the sheet.
            assertEquals(ProActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertFalse(sheet.isAdded());
            assertTrue(activity.hasPendingResult); // the create screen keeps its result for the return
        } finally {
            controller.destroy();
        }
    }
}
