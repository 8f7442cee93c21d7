/*
 * Uploads one task's zip file and reports the outcome by the task's uid. It blocks its own thread
 * while it waits, so it must run off the main thread. The result goes to the task manager's
 * listener, which is read after the upload ends; nothing is reported when no listener is set.
 */
package app.avatar;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.FileInputStream;
import java.util.concurrent.TimeUnit;

import app.media2.Logger;

/**
 * Uploads the zip of a task's selfies (fileZipPath) to the storage bucket under its remote name
 * (fileZipUrl) on the calling executor thread, then tells the task manager's listener whether the
 * upload succeeded.
 */
public final class StorageTaskRunnable implements Runnable {
    public final AvatarTaskManager taskManager;
    public final FirebaseStorage storage;
    public final AvatarTaskBean taskBean;
    public final int kind;

    public StorageTaskRunnable(AvatarTaskManager taskManager, FirebaseStorage storage, AvatarTaskBean taskBean, int kind) {
        this.taskManager = taskManager;
        this.storage = storage;
        this.taskBean = taskBean;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AvatarTaskBean bean = this.taskBean;
        boolean uploaded = false;
        // try-with-resources closes the file stream on every path, after the upload has been
        // awaited.
        try (FileInputStream in = new FileInputStream(bean.fileZipPath)) {
            StorageReference child = storage.getReference().child(bean.fileZipUrl);
            // Waits at most 120 seconds. A timeout, a failed task or a missing file all raise an
            // exception and count as a failure.
            UploadTask.TaskSnapshot snapshot = Tasks.await(child.putStream(in), 120L, TimeUnit.SECONDS);
            // Success needs a snapshot that carries metadata; anything else leaves uploaded false.
            uploaded = snapshot != null && snapshot.getMetadata() != null;
        } catch (Exception e) {
            // Only logged; the listener still hears of the failure below, because uploaded stays
            // false.
            Logger.log(2, "AvatarTaskManager", "upload fail: " + e.getMessage());
        }
        Logger.log(3, "AvatarTaskManager", "upload " + bean.fileZipUrl + ": " + uploaded);
        // Read after the upload, so whichever listener is set at that moment gets the result.
        AvatarTaskManager2 listener = taskManager.listener;
        if (listener == null) {
            return;
        }
        if (uploaded) {
            listener.uploadSuccess(bean.uid);
        } else {
            listener.uploadFail(bean.uid);
        }
    }
}
