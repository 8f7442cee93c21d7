/*
 * Drives one history record from storage to deletion under Robolectric. A record is inserted
 * through HistoryManager's suspend API, shown by MainHistoryFragment, and tapped to start
 * HistoryResultActivity. The page then saves it into a MediaStore provider stub and deletes it
 * through the confirm sheet. The id returned by the insert is what the list, the page and the
 * final DAO lookup all check, so each step depends on the one before it. Suspend calls are bridged
 * from Java with runBlocking, and asynchronous work is awaited by pumping the main looper in short
 * steps.
 */
package snap.ai.aiart.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import app.history.HistoryManager;
import app.ui.ConfirmDeleteHistoryDialog;
import app.ui.MainHistoryFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import snap.ai.aiart.App;
import snap.ai.aiart.databinding.ActivityHistoryResultBinding;
import snap.ai.aiart.databinding.FragmentMainHistoryBinding;
import snap.ai.alledor.activity.HistoryResultActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** History: a stored creation is listed in the history tab, opens in its page, which saves it to the gallery and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest {
    /**
     * Calls a Kotlin suspend function from plain Java. runBlocking hands the lambda the coroutine
     * scope and a Continuation, and the block passes that Continuation as the last argument of the
     * suspend call. The suspend function's value is returned boxed, for example a Long row id from
     * insertRecord or null from getById when no row exists.
     */
    private static Object run(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> block.invoke(scope, cont));
    }

    /** Runs the main looper until the condition holds (Room and the IO dispatcher work on other threads). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Tries at most 500 rounds of an idle looper plus a 10 ms sleep, about five seconds of
        // real time. The assert after the loop then fails the test if the condition never became
        // true.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Save's repeat-tap guard is static and keyed by the clock, which Robolectric resets per test. */
    @Before
    public void clearTapGuards() throws Exception {
        // Reuses RemoveActivityTest's reset, so a save tap made in an earlier test is not taken as
        // a repeat within this one.
        new RemoveActivityTest().clearTapGuards();
    }

    @Test
    public void storedRecordIsListedOpenedSavedAndDeleted() throws Exception {
        // A 40x30 solid blue PNG in the app's files directory gives the record a real image to
        // load. The 40 and 30 passed to insertRecord match its size.
        Bitmap drawn = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.BLUE);
        File img = new File(App.appContext.getFilesDir(), "made.png");
        try (FileOutputStream out = new FileOutputStream(img)) {
            drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The new row id returned here is what every later assertion compares against.
        long id = (Long) run((scope, cont) -> HistoryManager.INSTANCE.insertRecord(1, "Sketch", img.getPath(), 40, 30, "", "sketch", "", false, (Continuation) cont));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MainHistoryFragment tab = new MainHistoryFragment();
        // commitNow attaches the fragment synchronously, so its binding and adapter exist before
        // the await below reads them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        await(() -> !tab.adapter.getCurrentList().isEmpty() && tab.adapter.getCurrentList().get(0).recordId == id);
        RecyclerView list = ((FragmentMainHistoryBinding) tab.getBinding()).rvHistory;
        // No window drives layout in this test, so the list is measured and laid out by hand.
        // Without this, findViewHolderForAdapterPosition(0) returns null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records the intent instead of launching it, so the page is built below from
        // this same intent, which carries the record id.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(HistoryResultActivity.class.getName(), opened.getComponent().getClassName());

        HistoryResultActivity page = Robolectric.buildActivity(HistoryResultActivity.class, opened).setup().get();
        ActivityHistoryResultBinding vb = (ActivityHistoryResultBinding) page.getVb();
        // The page loads its record asynchronously from the id in the intent, so result stays null
        // until that work finishes.
        await(() -> page.result != null);
        assertEquals(id, page.result.recordId);
        assertEquals("Sketch", vb.tvStyleName.getText().toString());

        // Mounted external storage with free space and a registered MediaStore provider let the
        // save go through. The provider stub writes into ResultActivityTest.gallery, so a
        // non-empty file proves the image bytes arrived.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        Robolectric.setupContentProvider(ResultActivityTest.Gallery.class, MediaStore.AUTHORITY);
        ResultActivityTest.gallery = new File(App.appContext.getCacheDir(), "gallery.jpg");
        vb.btnSave.performClick();
        await(() -> page.result.isSaved);
        assertTrue(ResultActivityTest.gallery.length() > 0);

        vb.btnDelete.performClick();
        // Idling commits the sheet transaction started by the delete click, so the sheet can be
        // found by its class-name tag.
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDeleteHistoryDialog sheet = (ConfirmDeleteHistoryDialog) page.getSupportFragmentManager().findFragmentByTag(ConfirmDeleteHistoryDialog.class.getName());
        sheet.binding.btnConfirmDelete.performClick();
        // Deletion is confirmed three ways: the list no longer holds the id, the DAO returns null
        // for it, and the page finishes.
        await(() -> tab.adapter.getCurrentList().stream().noneMatch(r -> r.recordId == id));
        assertNull(run((scope, cont) -> HistoryManager.INSTANCE.historyRepository().historyDao.getById(id, (Continuation) cont)));
        await(page::isFinishing);
    }

    @Test
    public void pageWithoutARecordIdCloses() {
        // Built with no extras: without a record id the page finishes during setup.
        HistoryResultActivity page = Robolectric.buildActivity(HistoryResultActivity.class).setup().get();
        assertTrue(page.isFinishing());
    }
}
