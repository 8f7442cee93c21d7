/*
 * Follows one avatar pack through the manager against the stub backend, with training set to take
 * 300 ms. It also holds the helpers the other avatar tests share. zipOfSelfies builds the input
 * zip, and storeTask inserts a status-0 row that points at it. load reads a row back by uid, and
 * pollUntilSettled resubmits the row through AvatarTaskManager2 until it reaches done (1) or a
 * negative, failed status. The test stores a paid task, polls it to done, reads its generated
 * images and saves them.
 */
package app.avatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.GeneratedImage;
import app.model.TaskInfoModel;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import snap.ai.aiart.App;
import snap.ai.alledor.room.DependencyProvider;
import stubs.server.LocalBackend;

/** The avatar pack: drawn selfies are zipped, uploaded, trained by the backend, polled to done; the avatars are stored and saved. */
@RunWith(RobolectricTestRunner.class)
public class AvatarPackTest {
    @Before
    public void backend() {
        // A short training time lets a task settle within a few polling rounds.
        LocalBackend.install().backend.avatarTrainMillis = 300;
    }

    @Test
    public void selfiesBecomeStoredAvatars() throws Exception {
        TaskInfoModel task = storeTask(zipOfSelfies(true), "paid-token", null);
        // Runs the whole chain of upload, training and query through repeated submits.
        TaskInfoModel done = pollUntilSettled(task.uid);
        assertEquals(1, done.taskStatus);
        @SuppressWarnings("unchecked")
        List<GeneratedImage> images = (List<GeneratedImage>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> DependencyProvider.getHistoryRepository().dao.getImagesByTaskId(done.taskId, c));
        assertEquals(4, images.size()); // a pack of 4 over two styles

        // The callback records the latest count it is given; the loop below waits until it reaches
        // 4, the number of images.
        AtomicInteger progress = new AtomicInteger();
        AvatarTaskManager2.INSTANCE.saveImage(images, new ArrayList<>(), "female", "4", App.appContext,
                n -> { progress.set(n); return Unit.INSTANCE; });
        // Up to 300 turns of 50 ms, about 15 s, idling the main looper on each turn so work posted
        // there is run.
        for (int i = 0; i < 300 && progress.get() < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Every image is marked saved and its file is non-empty.
        for (GeneratedImage image : images) {
            assertTrue(image.isSaved);
            assertTrue(new File(image.filePath).length() > 0);
        }
    }

    /** Three drawn faces in a zip, or a zip holding only a note. */
    static File zipOfSelfies(boolean faces) throws Exception {
        // nanoTime in the name keeps zips from separate calls apart.
        File zip = new File(App.appContext.getFilesDir(), "selfies" + System.nanoTime() + ".zip");
        // try-with-resources closes the zip stream, which finishes the archive, before the file is
        // returned.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (int i = 0; i < 3; i++) {
                out.putNextEntry(new ZipEntry("selfie" + i + (faces ? ".jpg" : ".txt")));
                // Without faces each entry is a text note; the fail test uses such a zip and
                // expects the task to end at status -1.
                if (!faces) {
                    out.write("no photo".getBytes());
                    continue;
                }
                BufferedImage img = new BufferedImage(320, 400, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = img.createGraphics();
                g.setColor(new Color(40 + 40 * i, 90, 160));
                g.fillRect(0, 0, 320, 400);
                g.setColor(new Color(235, 190, 160));
                g.fillOval(70, 60, 180, 270);
                g.setColor(Color.DARK_GRAY);
                g.fillOval(110, 160, 28, 28);
                g.fillOval(182, 160, 28, 28);
                g.dispose();
                // The JPEG is written into the entry opened by putNextEntry.
                ImageIO.write(img, "jpg", out);
            }
        }
        return zip;
    }

    /** A task as the gallery and the purchase leave it: its zip not yet uploaded (status 0), a pack of 4 in two styles. */
    static TaskInfoModel storeTask(File zip, String buyToken, String free) throws Exception {
        // nanoTime makes the uid unique per call, and the remote path below is built from it.
        String uid = "avatar-" + System.nanoTime();
        // An empty buy token also leaves the field after the count blank; any other token sets it
        // to avatar_pack.
        TaskInfoModel task = new TaskInfoModel(0, uid, "", System.currentTimeMillis() / 1000, 0, true, "103,105", "103,105",
                "female", buyToken, "4", buyToken.isEmpty() ? "" : "avatar_pack", "snap_train_avatar/upload/test/" + uid + ".zip",
                zip.getPath(), 0, 0, 0, null, null, free, null);
        // The insert runs on a separate thread and get() waits for it, so the row is there on
        // return and any failure in the insert is rethrown here.
        Executors.newSingleThreadExecutor().submit(() -> DependencyProvider.getRemoteRepository().dao.insertTask(task)).get();
        return task;
    }

    static TaskInfoModel load(String uid) throws Exception {
        // runBlocking waits on the suspending DAO query and returns the row.
        return (TaskInfoModel) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> DependencyProvider.getRemoteRepository().dao.getTaskByUid(uid, c));
    }

    /** What the queue page does on its clock: submit the stored task again (upload, train or query, by its status) until done or failed. */
    static TaskInfoModel pollUntilSettled(String uid) throws Exception {
        // At most 20 rounds of just over 2 s each, about 42 s, before the test fails.
        for (int i = 0; i < 20; i++) {
            TaskInfoModel task = load(uid);
            // 1 is done and any negative status is failed; either ends the polling.
            if (task.taskStatus == 1 || task.taskStatus < 0) {
                return task;
            }
            AvatarTaskManager2.INSTANCE.submitTask(task);
            Thread.sleep(2100); // the manager drops a second request for one task within 2 s
            // Delivers what the manager posted to the main looper during the wait.
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("task " + uid + " did not settle");
    }
}
