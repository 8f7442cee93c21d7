/*
 * Uploads a video task's local image to Firebase Storage in the background when the action code is
 * 1 (other codes do nothing). The storage handle and the task arrive as the untyped target and
 * value. The object key is built from the current day and the file name. The upload is then
 * awaited up to the task's timeout. On success the key is saved on the task, an UploadCoroutine is
 * launched on MivoViaTask's scope and the task continues. Otherwise the failure is logged and
 * reported, and the registered listeners are told.
 */
package app.aitask;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.OnIsEnabledListener;
import com.google.android.renderscript.Toolkit;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.FileInputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.mivovia.MivoViaTask;
import app.mivovia.UploadCoroutine;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.storage.UploadTask;
import app.media2.Logger;
import kotlin.text.StringsKt;
import app.video2.VideoTaskBean;

public final class BackgroundTaskRunnable implements Runnable {
    /**
     * Selects the branch in run; any value other than 1 makes run return without doing anything.
     */
    public final int action;
    public final Object target;
    public final Object value;

    public BackgroundTaskRunnable(int action, Object target, Object value) {
        this.action = action;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Action 1 uploads the image of a video task. (The other lambdas R8 merged into this class
        // went back to their owners: the enhance loading view's is app.ui.LoadedDrawableTarget.BlurRunnable.)
        switch (this.action) {
            case 1:
                // For action 1, target must be a FirebaseStorage and value a VideoTaskBean,
                // otherwise these casts throw ClassCastException.
                FirebaseStorage storage = (FirebaseStorage) this.target;
                VideoTaskBean videoTaskBean = (VideoTaskBean) this.value;
                List<MivoViaTask.MivoViaTaskListener> list = MivoViaTask.mivoViaTaskListeners;
                StorageReference reference = storage.getReference();
                long currentTimeMillis = System.currentTimeMillis();
                String format;
                // A zero clock reading puts the file under a "-" folder instead of a day folder.
                if (currentTimeMillis == 0) {
                    format = "-";
                } else {
                    // The day folder is formatted in a fixed GMT+8 zone, so the folder does not
                    // depend on the device's time zone.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                    format = dateFormat.format(new Date(currentTimeMillis));
                }
                String path = videoTaskBean.localImagePath;
                long startTime = videoTaskBean.startTime;
                long timeout = videoTaskBean.upImageTimeOut;
                String separator = File.separator;
                // substringAfterLast keeps only the file name, or the whole path if it has no
                // separator; "/a/b/pic.jpg" gives snap_ai_video/upload/<day>/pic.jpg.
                String objectKey = "snap_ai_video/upload/" + format + "/" + StringsKt.substringAfterLast(path, separator, path);
                Logger.debug("MivoViaTask", "param--objectKey - " + objectKey);
                StorageReference child = reference.child(objectKey);
                FileInputStream fileInputStream = null;
                try {
                    try {
                        fileInputStream = new FileInputStream(new File(videoTaskBean.localImagePath));
                        // Tasks.await blocks this thread until the upload finishes or the timeout
                        // passes, so run must not execute on the main thread. The running upload
                        // is also published in MivoViaTask.uploadTask.
                        UploadTask.TaskSnapshot snapshot = Tasks.await(
                                MivoViaTask.uploadTask = child.putStream(fileInputStream), timeout, TimeUnit.MILLISECONDS);
                        // Elapsed time is counted from the task's startTime, not from the upload
                        // start, so work done before the upload uses up the same timeout budget.
                        if (System.currentTimeMillis() - startTime > timeout) {
                            Logger.debug("MivoViaTask", "upload timeout: " + (System.currentTimeMillis() - startTime));
                            AnalyticsUtils.logEvent(AnalyticsEvent.Video_Fail, "TimeoutError");
                            MivoViaTask.reportError("upload timeout", videoTaskBean, false);
                            for (MivoViaTask.MivoViaTaskListener listener : list) {
                                listener.onTaskFailed(videoTaskBean);
                            }
                            return;
                        }
                        // Only a snapshot carrying metadata counts as success; otherwise the
                        // method ends without reporting anything.
                        if (snapshot != null && snapshot.getMetadata() != null) {
                            videoTaskBean.serviceImagePath = objectKey;
                            AnalyticsUtils.logEvent(AnalyticsEvent.Video_Process, "Upload");
                            BuildersKt.launch(MivoViaTask.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadCoroutine(videoTaskBean, null));
                            MivoViaTask.goMivoViaTask(videoTaskBean);
                        }
                    } catch (Exception e) {
                        Logger.log(2, "MivoViaTask", "param---+time3: " + e.getMessage());
                        // A canceled upload ends silently, with no analytics, error report or
                        // listener callback.
                        if ("Task is already canceled".equals(e.getMessage())) {
                            return;
                        }
                        // Read and clear the flag; once cleared, only timeouts are still reported
                        boolean wasEnabled = MivoViaTask.enabled;
                        MivoViaTask.enabled = false;
                        if (!wasEnabled || "Timed out waiting for Task".equals(e.getMessage())) {
                            AnalyticsUtils.logEvent(AnalyticsEvent.Video_Fail, "TimeoutError");
                            MivoViaTask.reportError("upload timeout " + e.getMessage(), videoTaskBean, false);
                            for (MivoViaTask.MivoViaTaskListener listener : list) {
                                listener.onTaskFailed(videoTaskBean);
                            }
                            e.printStackTrace();
                        }
                    }
                    return;
                } finally {
                    // Still null when opening the file threw, so there is nothing to close.
                    if (fileInputStream != null) {
                        MivoViaTask.closeStream(fileInputStream);
                    }
                }
        }
    }
}
