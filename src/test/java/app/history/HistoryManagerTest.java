/*
 * Checks HistoryManager's record store: inserts are capped at the newest twenty, removing a record
 * deletes its image file, and overwriting by cloud key updates the stored image. Kotlin suspend
 * functions are called from Java through run, which wraps each call in runBlocking and passes the
 * continuation on. The stored list is read as the first value emitted by the DAO's history flow.
 */
package app.history;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import app.model.HistoryRecord;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import snap.ai.aiart.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** History: a saved result is listed newest first; past 20 records the oldest row and its file go; a removed item takes its file. */
@RunWith(RobolectricTestRunner.class)
public class HistoryManagerTest {
    /**
     * The lambda gets the coroutine scope and the continuation, and the suspend call's result
     * becomes runBlocking's return value, for example the new record id from insertRecord.
     */
    private static Object run(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> block.invoke(scope, cont));
    }

    @Test
    public void keepsTheNewestTwentyRecords() throws Exception {
        // Only the first record points at a real file, so that file's deletion shows the evicted
        // row took its file with it; the other paths name files that do not exist.
        File first = new File(App.appContext.getFilesDir(), "h0.jpg");
        first.createNewFile();
        // Twenty-one inserts, one over the cap of twenty, so Style0 is the one pushed out.
        for (int i = 0; i < 21; i++) {
            String path = i == 0 ? first.getAbsolutePath() : "/none/h" + i + ".jpg";
            String name = "Style" + i;
            run((scope, cont) -> HistoryManager.INSTANCE.insertRecord(1, name, path, 8, 8, "", "", "", false, (kotlin.coroutines.Continuation) cont));
        }
        @SuppressWarnings("unchecked")
        List<HistoryRecord> list = (List<HistoryRecord>) run((scope, cont) ->
                FlowKt.first(HistoryManager.INSTANCE.historyRepository().historyDao.getHistoryFlow(), (kotlin.coroutines.Continuation) cont));
        assertEquals(20, list.size());
        // Newest first: the last inserted, Style20, heads the list.
        assertEquals("Style20", list.get(0).styleName);
        assertFalse(first.exists());
    }

    @Test
    public void removingARecordDeletesItsFile() throws Exception {
        File f = new File(App.appContext.getFilesDir(), "gone.jpg");
        f.createNewFile();
        // The result comes back as an Object, boxed as Long, hence the cast.
        long id = (Long) run((scope, cont) -> HistoryManager.INSTANCE.insertRecord(1, "d", f.getAbsolutePath(), 8, 8, "", "S", "", false, (kotlin.coroutines.Continuation) cont));
        run((scope, cont) -> HistoryManager.INSTANCE.removeRecord(id, (kotlin.coroutines.Continuation) cont));
        @SuppressWarnings("unchecked")
        List<HistoryRecord> list = (List<HistoryRecord>) run((scope, cont) ->
                FlowKt.first(HistoryManager.INSTANCE.historyRepository().historyDao.getHistoryFlow(), (kotlin.coroutines.Continuation) cont));
        assertFalse(list.stream().anyMatch(r -> r.recordId == id));
        assertFalse(f.exists());
    }

    @Test
    public void overwriteFindsTheRecordByItsImageUrl() throws Exception {
        File src = new File(App.appContext.getFilesDir(), "new.jpg");
        // The source holds a single byte, so a target length of 1 afterwards shows its contents
        // were written there.
        new java.io.FileOutputStream(src).write(new byte[]{7});
        // old.jpg is not created here; it only exists afterwards if the overwrite writes it.
        File img = new File(App.appContext.getFilesDir(), "old.jpg");
        long id = (Long) run((scope, cont) -> HistoryManager.INSTANCE.insertRecord(1, "u", img.getAbsolutePath(), 8, 8, "r/u.jpg", "S", "", false, (kotlin.coroutines.Continuation) cont));
        // The record's key r/u.jpg is the second entry, so the match has to search past the first
        // key.
        java.util.ArrayList<String> keys = new java.util.ArrayList<>(java.util.Arrays.asList("r/x.jpg", "r/u.jpg"));
        assertEquals(true, run((scope, cont) -> OverwriteRecordImageCoroutineKt.overwriteRecordImageCoroutine(keys, src.getAbsolutePath(), "r/v.jpg", (kotlin.coroutines.Continuation) cont)));
        HistoryRecord r = (HistoryRecord) run((scope, cont) -> HistoryManager.INSTANCE.historyRepository().historyDao.getById(id, (kotlin.coroutines.Continuation) cont));
        // The record's imageUrl becomes the new key as resolveUrl maps it, not the raw key.
        assertEquals(HistoryManager.resolveUrl("r/v.jpg"), r.imageUrl);
        assertEquals(1, img.length());
    }
}
