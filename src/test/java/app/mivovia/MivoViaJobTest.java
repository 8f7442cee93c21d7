/*
 * Runs the photo-to-video job end to end against the local backend. A task row is inserted into
 * the Room database, checkCreateTask uploads the photo and submits it, and MivoViaManager's poll
 * later finds the finished clip and stores it. The row's status goes to 1 once submitted and 2
 * once stored, or to -1 when the server cannot read the file. waitFor drives the poll by zeroing
 * its last-check time and moving the main looper past the 30-second interval. Database calls go
 * through onWorker, and the row, insert, taskById, waitFor and onWorker helpers are shared with
 * MivoViaRulesTest.
 */
package app.mivovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.MivoViaTask;
import app.video2.VideoTaskBean;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import snap.ai.alledor.room.DependencyProvider;
import stubs.server.AiServer;
import stubs.server.LocalBackend;

/** AI video: a drawn photo is uploaded and submitted, the poll finds the clip and stores it. */
@RunWith(RobolectricTestRunner.class)
public class MivoViaJobTest {
    private AiServer server;

    @Before
    public void backend() {
        server = LocalBackend.install();
        // A short render keeps both waits well inside waitFor's 30-second limit.
        server.backend.videoMillis = 300;
    }

    @Test
    public void photoBecomesAStoredVideo() throws Exception {
        File photo = drawPhoto("drawn_photo.jpg", true);
        // nanoTime keeps the uid unique among tests that share the database.
        String uid = "video-" + System.nanoTime();
        insert(row(uid, photo.getPath()));
        // The bean carries the same uid and path as the inserted row, which is how the job's
        // updates land on the row read back below.
        app.mivovia.MivoViaTask.checkCreateTask(bean(uid, photo.getPath()), true);

        MivoViaTask submitted = waitForTask(uid, 1);
        // The upload stores the photo under the backend's upload prefix, and the submit gives the
        // row a task id.
        assertTrue(submitted.serviceImagePath.startsWith("snap_ai_video/upload/"));
        assertTrue(!submitted.taskId.isEmpty());

        MivoViaTask done = waitForTask(uid, 2);
        File clip = new File(done.videoSavePath);
        // netFileCacheSize holds the byte count of the saved clip.
        assertEquals(clip.length(), done.netFileCacheSize);
        // Bytes 4 to 7 of an MP4 file are the ftyp box type, so this checks that a real video
        // container was saved, not an error body.
        assertEquals("ftyp", new String(Files.readAllBytes(clip.toPath()), 4, 4, "US-ASCII"));
    }

    @Test
    public void photoTheServerCannotReadFailsTheTask() throws Exception {
        File notAnImage = drawPhoto("not_an_image.jpg", false);
        String uid = "failing-" + System.nanoTime();
        insert(row(uid, notAnImage.getPath()));
        AtomicReference<VideoTaskBean> told = new AtomicReference<>();
        // The listener list is static and process-wide, so the finally block removes this listener
        // for later tests.
        app.mivovia.MivoViaTask.MivoViaTaskListener listener = told::set;
        app.mivovia.MivoViaTask.mivoViaTaskListeners.add(listener);
        try {
            app.mivovia.MivoViaTask.checkCreateTask(bean(uid, notAnImage.getPath()), true);
            // Status -1 with an empty task id shows the failure came before any task was
            // submitted.
            assertEquals("", waitForTask(uid, -1).taskId);
            // The listener can be told after the row is written, so it is awaited separately.
            waitFor(() -> told.get() != null);
            assertEquals(uid, told.get().uid);
        } finally {
            app.mivovia.MivoViaTask.mivoViaTaskListeners.remove(listener);
        }
    }

    static MivoViaTask row(String uid, String path) {
        // Positional constructor: the uid is second, the timestamp ninth and the photo path tenth;
        // the remaining values are the same fixed ones for every row.
        return new MivoViaTask(0, uid, "", 0, "", "", "3", "Slow Zoom", System.currentTimeMillis(), path,
                "", "", "", false, false, 0, 0, 0, "", "true", "", "3", "");
    }

    private static VideoTaskBean bean(String uid, String path) {
        return new VideoTaskBean(uid, "", "", "3", "Slow Zoom", path, "", System.currentTimeMillis(), "", true, "", "3", "", 0);
    }

    /** A photo drawn here, or a file that is no image. */
    private static File drawPhoto(String name, boolean image) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!image) {
                // Plain text under a .jpg name, so the server receives a file it cannot read as an
                // image.
                out.write("no picture here".getBytes("UTF-8"));
                return file;
            }
            // A 320 × 400 fill with an oval drawn on it; it only needs to encode as a valid JPEG.
            BufferedImage photo = new BufferedImage(320, 400, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = photo.createGraphics();
            g.setColor(new Color(90, 140, 200));
            g.fillRect(0, 0, 320, 400);
            g.setColor(new Color(240, 200, 170));
            g.fillOval(90, 80, 140, 180);
            g.dispose();
            ImageIO.write(photo, "jpg", out);
        }
        return file;
    }

    interface Check {
        boolean ok() throws Exception;
    }

    /** Runs the main looper (a poll pass is due every 30 s of its clock) until the check holds. */
    static void waitFor(Check check) throws Exception {
        // A wall-clock limit of 30 s, separate from the looper's clock that idleFor advances.
        long end = System.currentTimeMillis() + 30000;
        while (!check.ok()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // Zeroing the last check time and moving the looper 31 s on, just past the 30 s
            // interval, makes a poll pass due on every round.
            MivoViaManager.INSTANCE.setLastCheckTime(0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            // The sleep gives the pass's background work real time to finish before the check is
            // read again.
            Thread.sleep(50);
        }
    }

    private static MivoViaTask waitForTask(String uid, int status) throws Exception {
        AtomicReference<MivoViaTask> found = new AtomicReference<>();
        waitFor(() -> {
            found.set(taskById(uid));
            // Null until the row exists; only a row with the wanted status ends the wait.
            return found.get() != null && found.get().taskStatus == status;
        });
        return found.get();
    }

    static MivoViaTask taskById(String uid) throws Exception {
        return onWorker(() -> (MivoViaTask) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DependencyProvider.getDB().videoTaskDao.getTaskById(uid, continuation)));
    }

    static void insert(MivoViaTask task) throws Exception {
        onWorker(() -> {
            DependencyProvider.getDB().videoTaskDao.insert(task);
            return null;
        });
    }

    /** Room refuses the main thread: database calls of the test run on a worker. */
    static <T> T onWorker(Callable<T> work) throws Exception {
        // get blocks the test thread until the work finishes and rethrows a failure wrapped in
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
