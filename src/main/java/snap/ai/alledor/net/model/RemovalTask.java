/*
 * Coordinates image-processing requests from one shared instance: start prepares a RemovalBean,
 * sets its deadline and state and starts the uploads or the request, uploadImage builds the
 * per-mode JSON and posts it with a RemovalCallback, and that callback reports back through the
 * listener fields and the static helpers here. State is kept on two parallel tracks, the sticker
 * fields for mode 50 and the general fields for every other mode, chosen each time from the bean's
 * mode. Load states read 0 while a request runs and 2 once it has finished or failed, and reset
 * puts the general track at -1 and marks it cancelled. postError is the shared failure path: it
 * marks the bean finished, notifies once and clears the active mode, which also stops later timing
 * reports for that bean.
 */
package snap.ai.alledor.net.model;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;

import android.graphics.Bitmap;
import android.text.TextUtils;


import com.google.firebase.storage.FirebaseStorage;


import app.aitask.PathUtils;

import app.utils.AppUtils2;
import app.utils.AppExecutors;
import app.utils.AppUtils;
import app.utils.BitmapFileCache;

import files.AppFilesDir;

import app.net.HttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.media2.Logger;

import retrofit.RetrofitUtil;
import retrofit.TranslateEnCoroutine;

import org.json.JSONException;
import org.json.JSONObject;


import app.appdata.AppDataStore;

import removal.DownloadCallback;
import removal.RemovalBean;
import removal.RemovalTaskFactory;
import removal.UploadTask;

import report.ReportRunnable;

import app.alledor.store.AvatarEditorState;
import app.ui.SaveAsErrorCoroutine;


// Modes: 10 remove, 20 create, 30 enhance, 31 single enhance, 40 retake, 50 sticker, 60 chat edit.
public final class RemovalTask {

    /**
     * Created on the first getValue under a lock (SYNCHRONIZED mode), so concurrent first callers
     * all get the same RemovalTask through InstanceHolder.
     */
    public static final Object instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RemovalTaskFactory(0));
    /** The shared holder under the name callers lock on. */
    public static final Object lock = instanceLazy;
    /**
     * Receives non-sticker results and failures from RemovalCallback and postError; reset clears
     * it, while imageCallback is left alone.
     */
    public RemovalListener listener;
    public RemovalMarker imageCallback;
    /**
     * Set true by reset and false by start; RemovalCallback and uploadImage check it and stop
     * silently for every mode except 50.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    // mode of the running request, 0 when idle
    public final AtomicInteger currentMode = new AtomicInteger(0);
    // -1 after reset, 0 while running, 2 when finished or failed
    public final AtomicInteger loadState = new AtomicInteger(-1);
    /**
     * The sticker track's cancel flag; start clears it for mode 50 requests, and reset does not
     * touch it.
     */
    public final AtomicBoolean stickerCancelled = new AtomicBoolean(false);
    /**
     * Mode of the running sticker request, 0 when idle; reportTiming compares a sticker bean
     * against this instead of currentMode.
     */
    public final AtomicInteger stickerMode = new AtomicInteger(0);
    /**
     * Sticker counterpart of loadState: starts at -1, set to 0 by start and to 2 when the request
     * finishes or fails.
     */
    public final AtomicInteger stickerLoadState = new AtomicInteger(-1);
    public final ArrayList pendingTasks = new ArrayList<>();

    /**
     * Used for mode 40 results: enqueues a download of url into a per-day folder under the app
     * files directory, named by the current time in milliseconds with a .zip ending.
     * AppFilesDir.baseDir is filled on first use when still empty.
     */
    public static final void startDownload(RemovalTask removalTask, String url, RemovalBean removalBean) {
        AppUtils2.getContext();
        if (TextUtils.isEmpty(AppFilesDir.baseDir)) {
            AppFilesDir.baseDir = AppFilesDir.getFilesDirPath();
        }
        String baseDir = AppFilesDir.baseDir;
        long currentTimeMillis = System.currentTimeMillis();
        String date;
        // A clock reading of exactly 0 gets the folder name "-" instead of a date; otherwise the
        // day is formatted in a fixed GMT+8 zone, not the device zone.
        if (currentTimeMillis == 0L) {
            date = "-";
        } else {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            format.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            date = format.format(new Date(currentTimeMillis));
        }
        // The clock is read again for the file name, so it can differ by a few milliseconds from
        // the value used for the folder.
        long fileTime = System.currentTimeMillis();
        // Layout: baseDir/.retake/<yyyy-MM-dd>/<millis>.zip.
        String path = baseDir + "/.retake/" + date + "/" + fileTime + ".zip";
        Logger.print(2, "Removal", "开始下载: " + url);
        RetrofitUtil.enqueueDownload(url, path, new DownloadCallback(removalTask, path, removalBean));
    }

    /**
     * Logs how long a successful request took, in 10-second buckets, only for modes 30 and 20 and
     * with separate events for VIP users. It does nothing when the bean's mode is no longer the
     * active mode on its track, as after postError cleared it.
     */
    public static final void reportTiming(RemovalTask task, RemovalBean removalBean) {
        AtomicInteger currentMode = task.currentMode;
        if (removalBean.mode == 50 ? task.stickerMode.get() == removalBean.mode : currentMode.get() == removalBean.mode) {
            long elapsed = System.currentTimeMillis() - removalBean.startTime;
            String range;
            // Example: 23500 ms passes the 20000 to 30000 test and gives "20s-30s"; 60000 ms or
            // more gives ">60s", and a negative elapsed value also falls through to ">60s".
            if (0L <= elapsed && elapsed < 10000L) {
                range = "<10s";
            } else if (10000L <= elapsed && elapsed < 20000L) {
                range = "10s-20s";
            } else if (20000L <= elapsed && elapsed < 30000L) {
                range = "20s-30s";
            } else if (30000L <= elapsed && elapsed < 40000L) {
                range = "30s-40s";
            } else if (40000L <= elapsed && elapsed < 50000L) {
                range = "40s-50s";
            } else if (50000L <= elapsed && elapsed < 60000L) {
                range = "50s-60s";
            } else {
                range = ">60s";
            }
            // The event choice reads currentMode, the general track, not the bean's mode.
            if (currentMode.get() == 30) {
                if (AppDataStore.INSTANCE.isVip()) {
                    AnalyticsUtils.logEvent(AnalyticsEvent.EnhanceTime_Pro, range);
                    return;
                }
                AnalyticsUtils.logEvent(AnalyticsEvent.EnhanceTime, range);
                return;
            }
            if (currentMode.get() == 20) {
                if (AppDataStore.INSTANCE.isVip()) {
                    AnalyticsUtils.logEvent(AnalyticsEvent.LoadTime_Pro, range);
                    return;
                }
                AnalyticsUtils.logEvent(AnalyticsEvent.LoadTime, range);
            }
        }
    }

    /**
     * Sends a server-side error report. Mode 50 sends nothing; other modes send only while the
     * general track is not cancelled and the bean is not yet finished, which is why callers run it
     * before postError. It sets function_name, appends version code, VIP state and per-mode fields
     * to message as other_content, and runs a ReportRunnable on the app executor; a JSONException
     * from put reaches the caller.
     */
    public static final void reportRequest(RemovalTask task, JSONObject jSONObject, RemovalBean removalBean, String message) throws JSONException {
        if (removalBean.mode == 50) {
            task.stickerCancelled.get();
        } else if (!task.cancelled.get() && !removalBean.finished) {
            String content;
            switch (removalBean.mode) {
                case 10:
                    jSONObject.put("function_name", "remove");
                    content = message + "/versionCode=" + AppUtils.getVersionCode(AppUtils2.getContext()) + ";isVip: "
                            + AppDataStore.INSTANCE.isVip();
                    break;
                case 20:
                    jSONObject.put("function_name", "snap avatar");
                    content = message + "/style_id=" + removalBean.prompt + "；versionCode="
                            + AppUtils.getVersionCode(AppUtils2.getContext()) + ";from: " + removalBean.sourcePath
                            + " ;isVip: " + AppDataStore.INSTANCE.isVip();
                    break;
                case 30:
                    jSONObject.put("function_name", "snap enhance");
                    content = message + "/style_id=" + removalBean.prompt + "；versionCode="
                            + AppUtils.getVersionCode(AppUtils2.getContext()) + ";isVip: " + AppDataStore.INSTANCE.isVip();
                    break;
                case 31:
                    jSONObject.put("function_name", "enhance");
                    content = message + "/versionCode=" + AppUtils.getVersionCode(AppUtils2.getContext()) + ";isVip: "
                            + AppDataStore.INSTANCE.isVip();
                    break;
                case 40:
                    jSONObject.put("function_name", "retake");
                    content = message + "/style_name=" + removalBean.resultUrl + "；versionCode="
                            + AppUtils.getVersionCode(AppUtils2.getContext()) + ";isVip: " + AppDataStore.INSTANCE.isVip();
                    break;
                case 50:
                    jSONObject.put("function_name", "sticker");
                    content = message + "；versionCode=" + AppUtils.getVersionCode(AppUtils2.getContext()) + ";isVip: "
                            + AppDataStore.INSTANCE.isVip();
                    break;
                case 60:
                    jSONObject.put("function_name", "snap avatar");
                    String styleId = removalBean.prompt;
                    int versionCode = AppUtils.getVersionCode(AppUtils2.getContext());
                    String sourcePath = removalBean.sourcePath;
                    boolean vip = AppDataStore.INSTANCE.isVip();
                    String translatedPrompt = removalBean.translatedPrompt;
                    content = message + "/style_id=" + styleId + "；versionCode=" + versionCode + ";from: " + sourcePath
                            + "; isVip: " + vip + "; prompt: "
                            + (translatedPrompt.length() == 0 ? removalBean.originalName : translatedPrompt);
                    break;
                // An unknown mode returns before anything is sent.
                default:
                    return;
            }
            jSONObject.put("other_content", content);
            AppExecutors.execute(new ReportRunnable(jSONObject, 1));
        }
    }

    /**
     * A close failure is printed and not rethrown, so a bitmap decoded before the close is still
     * delivered.
     */
    public static void closeQuietly(InputStream stream) {
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the general track: in-flight callbacks see cancelled and stop without calling back,
     * the listener is dropped, and mode and state return to idle values. The sticker track and
     * imageCallback are left unchanged.
     */
    public final void reset() {
        this.listener = null;
        this.loadState.set(-1);
        this.currentMode.set(0);
        this.cancelled.set(true);
        AvatarEditorState.selectedCategory = "";
    }

    /**
     * Begins a request. selectMode picks the analytics event, the timeout and the mode stored on
     * the track, while removalBean.mode picks the track and, in uploadImage, the request fields
     * and endpoint.
     */
    public final void start(int selectMode, RemovalBean removalBean) {
        if (removalBean.mode == 50) {
            this.stickerCancelled.set(false);
        } else {
            this.cancelled.set(false);
        }
        // startTime is the reference for every deadline check in RemovalCallback and postError.
        removalBean.startTime = System.currentTimeMillis();
        String imgRemotePath = removalBean.srcObjectKey;
        boolean isCreate;
        // A null or blank source key means the image has not been uploaded yet: isCreate becomes
        // true and the upload path below is taken.
        if (imgRemotePath != null && !StringsKt.isBlank(imgRemotePath)) {
            isCreate = false;
        } else {
            isCreate = true;
        }
        removalBean.isCreate = isCreate;
        switch (selectMode) {
            case 10:
                AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Process, "Start");
                break;
            case 20:
                if (isCreate) {
                    AnalyticsUtils.logEvent(AnalyticsEvent.Create_Process, "Start");
                } else {
                    AnalyticsUtils.logEvent(AnalyticsEvent.Recreate_Process, "Start");
                }
                break;
            case 30:
            case 31:
                AnalyticsUtils.logEvent(AnalyticsEvent.Enhance_Process, "Start");
                break;
            case 40:
                AnalyticsUtils.logEvent(AnalyticsEvent.Retake_Process, "Start");
                break;
            case 50:
                AnalyticsUtils.logEvent(AnalyticsEvent.Sticker_Process, "Start");
                break;
            default:
                break;
        }
        int timeoutMs;
        // Timeouts by selectMode: 10 and 31 get 45 s, 20 and 60 get 160 s, 40 gets 180 s, and
        // every other mode, including 30 and 50, gets 30 s.
        switch (selectMode) {
            case 10:
            case 31:
                timeoutMs = 45000;
                break;
            case 20:
            case 60:
                timeoutMs = 160000;
                break;
            case 40:
                timeoutMs = 180000;
                break;
            default:
                timeoutMs = 30000;
                break;
        }
        removalBean.timeoutMs = timeoutMs;
        Bitmap bitmap = removalBean.srcBitmap;
        if (bitmap == null || bitmap.isRecycled()) {
            // The source bitmap is reloaded from the file at maskPath when it is missing or
            // recycled.
            removalBean.srcBitmap = BitmapFileCache.readBitmapFromCache(removalBean.maskPath);
        }
        Logger.print(2, "Removal", "param---+tme1-------------" + selectMode + "-----------");
        if (removalBean.mode == 50) {
            // State goes to the track given by removalBean.mode, with selectMode as the stored
            // mode that reportTiming and postError later read.
            this.stickerMode.set(selectMode);
            this.stickerLoadState.set(0);
        } else {
            this.currentMode.set(selectMode);
            this.loadState.set(0);
        }
        // Firebase Storage is opened on the bucket from remote config key bucket_name, or the
        // built-in default when that value is empty.
        String bucket = PathUtils.getRemoteConfigString(null, "bucket_name", "stn2_hs_us", null);
        FirebaseStorage storage = FirebaseStorage.getInstance("gs://".concat(bucket.length() != 0 ? bucket : "stn2_hs_us"));
        // Without a source key the image is first uploaded by an UploadTask on the executor under
        // a fresh name, a UUID plus "_0"; with a key, every mode except 10 posts its request at
        // once, and mode 10 posts nothing here.
        if (TextUtils.isEmpty(removalBean.srcObjectKey)) {
            removalBean.fileName = UUID.randomUUID() + "_0";
            AppExecutors.execute(new UploadTask(this, storage, removalBean, false));
        } else if (removalBean.mode != 10) {
            uploadImage(removalBean);
        }
        Bitmap bitmap2 = removalBean.maskBitmap;
        // The mask is reloaded from its cache file when missing; a request with a mask uploads it second.
        if (bitmap2 == null || bitmap2.isRecycled()) {
            removalBean.maskBitmap = BitmapFileCache.readBitmapFromCache(removalBean.getCachePath());
        }
        if (removalBean.maskBitmap != null) {
            String srcName = removalBean.fileName;
            if (srcName != null && !StringsKt.isBlank(srcName)) {
                // The mask name reuses the part of the source name before the first underscore, so
                // source and mask share a prefix: a source named "<uuid>_0" gives a mask
                // "<uuid>_<new uuid>".
                Object prefix = StringsKt.split(removalBean.fileName, new String[]{"_"}, false, 0).get(0);
                UUID uuid = UUID.randomUUID();
                removalBean.objectName = prefix + "_" + uuid;
            } else {
                // Without a file name the prefix comes from the key's last path segment, cut at
                // the first underscore and then at the first dot: "dir/photo_1.jpg" gives "photo".
                List<String> parts = StringsKt.split(removalBean.srcObjectKey, new String[]{"/"}, false, 0);
                String name;
                if (!parts.isEmpty()) {
                    name = parts.get(parts.size() - 1);
                } else {
                    name = removalBean.srcObjectKey;
                }
                if (!StringsKt.split(name, new String[]{"_"}, false, 0).isEmpty()) {
                    name = StringsKt.split(name, new String[]{"_"}, false, 0).get(0);
                }
                Object prefix = StringsKt.split(name, new String[]{"."}, false, 0).get(0);
                UUID uuid = UUID.randomUUID();
                removalBean.objectName = prefix + "_" + uuid;
            }
            // The mask goes up in a second UploadTask with the flag true; the source upload above
            // uses false.
            AppExecutors.execute(new UploadTask(this, storage, removalBean, true));
        }
    }

    /**
     * The load state is set to 2 on every call, but the rest runs once per bean: the first call
     * sets finished, later calls return right after the log. A TimeoutError event is added when
     * the deadline has passed, the listener or sticker callback is told, and the track's mode is
     * cleared to 0 afterwards, so the listener still receives the active mode.
     */
    public final void postError(RemovalBean removalBean) {
        if (removalBean.mode == 50) {
            this.stickerLoadState.set(2);
        } else {
            this.loadState.set(2);
        }
        Logger.print(2, "RemovalTask", "param---+postErrorMessage  " + (System.currentTimeMillis() - removalBean.startTime));
        if (removalBean.finished) {
            return;
        }
        removalBean.finished = true;
        // Strictly greater: with timeoutMs 30000 a failure at exactly 30000 ms gets no
        // TimeoutError event.
        if (System.currentTimeMillis() - removalBean.startTime > removalBean.timeoutMs) {
            switch (removalBean.mode) {
                case 10:
                    AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Fail, "TimeoutError");
                    break;
                case 20:
                    AnalyticsUtils.logEvent(AnalyticsEvent.Create_Fail, "TimeoutError");
                    break;
                case 30:
                case 31:
                    AnalyticsUtils.logEvent(AnalyticsEvent.Enhance_Fail, "TimeoutError");
                    break;
                case 40:
                    AnalyticsUtils.logEvent(AnalyticsEvent.Retake_Fail, "TimeoutError");
                    break;
                case 50:
                    AnalyticsUtils.logEvent(AnalyticsEvent.Sticker_Fail, "TimeoutError");
                    break;
                case 60:
                    AnalyticsUtils.logEvent(AnalyticsEvent.Chatedit_Fail, "TimeoutError");
                    break;
                default:
                    break;
            }
        }
        int mode = removalBean.mode;
        AtomicInteger currentMode = this.currentMode;
        if (mode == 50) {
            RemovalMarker stickerCallback = this.imageCallback;
            if (stickerCallback != null) {
                currentMode.get();
                stickerCallback.onStickerFailed(removalBean);
            }
        } else {
            RemovalListener removalListener = this.listener;
            if (removalListener != null) {
                removalListener.onProgress(currentMode.get(), removalBean);
            }
        }
        if (removalBean.mode == 50) {
            this.stickerMode.set(0);
            return;
        }
        currentMode.set(0);
    }

    /**
     * Sets the general state to 0, the same value start uses for a running request;
     * RemovalCallback calls it after cancellations and failures.
     */
    public final void resetLoadStatus() {
        this.loadState.set(0);
    }

    /**
     * Sticker counterpart of resetLoadStatus, leaving stickerLoadState at 0.
     */
    public final void resetStickerStatus() {
        this.stickerLoadState.set(0);
    }

    /**
     * Builds the request JSON for the bean's mode and posts it asynchronously; RemovalCallback
     * receives the answer together with the same JSONObject. A cancelled track stops here with its
     * state set to 0.
     */
    public final void uploadImage(RemovalBean removalBean) {
        String url = "";
        if (removalBean.mode == 50) {
            if (this.stickerCancelled.get()) {
                resetStickerStatus();
                return;
            }
        } else if (this.cancelled.get()) {
            resetLoadStatus();
            return;
        }
        // While translatedPrompt is null or empty, a mode 60 request is deferred to
        // TranslateEnCoroutine on the IO dispatcher instead of being posted.
        if (removalBean.mode == 60) {
            String translatedPrompt = removalBean.translatedPrompt;
            if (translatedPrompt == null || translatedPrompt.length() == 0) {
                // translate the prompt first; the callback comes back here
                String prompt = removalBean.originalName;
                removal.RemovalCallback promptCallback = new removal.RemovalCallback(0, this, removalBean);
                BuildersKt.launch(RetrofitUtil.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new TranslateEnCoroutine(prompt, promptCallback, null));
                return;
            }
        }
        // Every mode sends image_name and nb; the other keys depend on the mode.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("image_name", removalBean.srcObjectKey);
            String bucket = PathUtils.getRemoteConfigString(null, "bucket_name", "stn2_hs_us", null);
            jSONObject.put("nb", bucket.length() != 0 ? bucket : "stn2_hs_us");
            int mode = removalBean.mode;
            if (mode == 10) {
                jSONObject.put("mask_name", removalBean.maskObjectKey);
            } else if (mode == 20) {
                if (AppDataStore.INSTANCE.isVip()) {
                    jSONObject.put("pro_t", AppDataStore.getString(AppDataStore.Keys.proToken(), ""));
                }
                jSONObject.put("style_id", removalBean.prompt);
                // strength is the ratio cut to a whole number, so 7.9 is sent as "7".
                jSONObject.put("strength", "" + (int) removalBean.ratio);
                jSONObject.put("bs", removalBean.modelName);
                int ratio = removalBean.progressStep;
                // A progressStep of 99 is sent as an empty value, any other step as the number.
                jSONObject.put("ratio", ratio == 99 ? "" : Integer.valueOf(ratio));
                jSONObject.put("is_first", removalBean.extraInfo);
                // sequence 0 sends "male" and 1 "female"; any other value leaves gender out.
                int gender = removalBean.sequence;
                if (gender == 0) {
                    jSONObject.put("gender", "male");
                } else if (gender == 1) {
                    jSONObject.put("gender", "female");
                }
            } else if (mode == 60) {
                jSONObject.put("image_name", removalBean.srcObjectKey);
                jSONObject.put("prompt", removalBean.translatedPrompt);
            } else if (mode == 30) {
                jSONObject.put("is_inavatar", removalBean.isInAvatar);
            } else if (mode == 40) {
                jSONObject.put("style_name", removalBean.resultUrl);
            } else if (mode == 50) {
                jSONObject.put("project", "snap");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            postError(removalBean);
            resetLoadStatus();
        }
        // Each known mode has its own endpoint; for any other mode url stays empty.
        switch (removalBean.mode) {
            case 10:
                url = "https://ai.service.example/snap/inpaint/v2/";
                break;
            case 20:
                url = "https://ai.service.example/snap/img2img/v2/";
                break;
            case 30:
                url = "https://ai.service.example/snap/enhance/v2/";
                break;
            case 31:
                url = "https://ai.service.example/snap/single/enhance/v2/";
                break;
            case 40:
                url = "https://ai.service.example/snap/ai/retake/v2/";
                break;
            case 50:
                url = "https://ai.service.example/snap/eraser/predict/v2/";
                break;
            case 60:
                url = "https://ai.service.example/snap/chat/edit/v2/";
                break;
            default:
                break;
        }
        Logger.print(2, "Removal", "开始调用uploadImg");
        HttpClient.getInstance().postAsync(url, new RemovalCallback(removalBean, this, jSONObject), jSONObject.toString());
    }

    public static final class InstanceHolder {
        /**
         * getValue creates the shared instance on first use; every later call returns the same
         * one.
         */
        public static RemovalTask getInstance() {
            return (RemovalTask) ((Lazy) RemovalTask.instanceLazy).getValue();
        }
    }

    /** The Kotlin companion: the shared instance. */
    public static final class Companion {
        public static RemovalTask getInstance() {
            return InstanceHolder.getInstance();
        }
    }

    /** Gets the result of a sticker request (mode 50). */
    public interface RemovalMarker {
        /**
         * Called by RemovalCallback on success with the decoded ALPHA_8 bitmap and the bare result
         * name, after stickerLoadState is set to 2.
         */
        void onStickerReady(Bitmap bitmap, String imgUrl, RemovalBean removalBean);

        /** Called once postError has run for a sticker request. */
        void onStickerFailed(RemovalBean removalBean);
    }

    /**
     * Non-sticker callbacks: onBitmap for modes 10, 30 and 31, onResult with the image list for 20
     * and 60, and onProgress from postError on failure, carrying the active mode.
     */
    public interface RemovalListener {
        void onProgress(int mode, RemovalBean removalBean);

        void onResult(List<String> list, RemovalBean removalBean);

        void onError(String message);

        void onBitmap(Bitmap bitmap, String imgUrl, RemovalBean removalBean);
    }

    public interface Callback {}
}
