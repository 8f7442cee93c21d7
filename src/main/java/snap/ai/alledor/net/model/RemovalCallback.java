/*
 * Handles the server's answer to one image-processing request posted by RemovalTask.uploadImage,
 * polls for the produced file and hands the result back through the task. Cancellation and state
 * are chosen by the bean's mode: mode 50 uses the task's sticker flag and state, every other mode
 * the general ones, so the two tracks can run side by side. On a "200" status the image name is
 * read from the response and turned into a primary and a backup URL, which are fetched once a
 * second until the file arrives or the bean's deadline passes. The result then goes to a download
 * (mode 40), a decoded bitmap (10, 30, 31, 50) or an image list (20, 60); other outcomes end in
 * task.postError, most with an analytics event naming the cause.
 */
package snap.ai.alledor.net.model;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.aitask.PathUtils;

import app.utils.AppUtils2;

import app.net.HttpClient;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.text.StringsKt;

import app.media2.Logger;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import removal.RemovalBean;

import snap.ai.aiart.net.model.ApiResponse;

/**
 * One instance per posted request; it keeps the bean, the owning task and the request JSON so that
 * later error reports can reuse the fields already sent.
 */
public final class RemovalCallback extends HttpClient.HttpCallback<Response> {

    public final RemovalBean removalBean;
    public final RemovalTask task;
    /**
     * The same object that was serialized as the request body; error paths add keys to it before
     * passing it to reportRequest.
     */
    public final JSONObject requestObject;

    public RemovalCallback(RemovalBean removalBean, RemovalTask removalTask, JSONObject requestObject) {
        super();
        this.removalBean = removalBean;
        this.task = removalTask;
        this.requestObject = requestObject;
    }

    @Override
    public final void onFailure(Request request, Exception e) {
        Logger.print(2, "Removal", "param---+onError: " + e);
        RemovalBean removalBean = this.removalBean;
        int mode = removalBean.getMode();
        RemovalTask task = this.task;
        // Mode 50 checks stickerCancelled, all other modes check cancelled; RemovalTask.reset sets
        // only the latter, so it does not stop a sticker request.
        if (mode == 50) {
            if (task.stickerCancelled.get()) {
                task.resetStickerStatus();
                return;
            }
        } else if (task.cancelled.get()) {
            task.resetLoadStatus();
            return;
        }
        task.postError(removalBean);
        if (removalBean.getMode() == 50) {
            task.resetStickerStatus();
        } else {
            task.resetLoadStatus();
        }
        // Known modes log under their own event name; 30 and 31 share one event, and any other
        // mode logs nothing.
        switch (removalBean.getMode()) {
            case 10:
                AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Fail, "ServerError");
                break;
            case 20:
                AnalyticsUtils.logEvent(AnalyticsEvent.Create_Fail, "ServerError");
                break;
            case 30:
            case 31:
                AnalyticsUtils.logEvent(AnalyticsEvent.Enhance_Fail, "ServerError");
                break;
            case 40:
                AnalyticsUtils.logEvent(AnalyticsEvent.Retake_Fail, "ServerError");
                break;
            case 50:
                AnalyticsUtils.logEvent(AnalyticsEvent.Sticker_Fail, "ServerError");
                break;
            case 60:
                AnalyticsUtils.logEvent(AnalyticsEvent.Chatedit_Fail, "ServerError");
                break;
            default:
                break;
        }
    }

    @Override
    public final void onSuccess(Response res) {
        RemovalTask task = this.task;
        AtomicBoolean cancelled = task.cancelled;
        AtomicBoolean stickerCancelled = task.stickerCancelled;
        AtomicInteger loadState = task.loadState;
        RemovalBean removalBean = this.removalBean;
        if (removalBean.getMode() == 50) {
            if (stickerCancelled.get()) {
                task.resetStickerStatus();
                return;
            }
        } else if (cancelled.get()) {
            task.resetLoadStatus();
            return;
        }
        // Deadline set by start: startTime plus timeoutMs. A late response skips all parsing and
        // falls to the postError at the end; with timeoutMs 45000, a response arriving 46000 ms
        // after start is treated as a failure.
        if (System.currentTimeMillis() - removalBean.startTime <= removalBean.timeoutMs) {
            try {
                ResponseBody body = res.body();
                Logger.info("Removal", "param---+code: " + res.code());
                String imgUrl = "";
                String text;
                if (body != null) {
                    text = body.string();
                } else {
                    text = "";
                }
                // ApiResponse.Parser supplies status, message and data; status is compared as
                // text, "200" meaning success.
                ApiResponse response = ApiResponse.Parser.parseResponse(res, new JSONObject(text));
                Logger.info("Removal", "param---+code--: " + response.data);
                JSONObject requestObject = this.requestObject;
                if ("200".equals(response.status)) {
                    AvatarDataBean avatarDataBean;
                    // Modes 20 and 60 return a structure parsed into AvatarDataBean whose first
                    // URL names the file; other modes carry the name in data.image_url. If neither
                    // yields a name, imgUrl stays empty, the poll loop never runs and the request
                    // ends in the DownloadError branch.
                    if (removalBean.getMode() != 20 && removalBean.getMode() != 60) {
                        JSONObject dataObj = response.data;
                        if (dataObj != null) {
                            String strOptString = dataObj.optString("image_url");
                            if (strOptString != null) {
                                imgUrl = strOptString;
                            }
                        }
                        avatarDataBean = null;
                    } else {
                        JSONObject data = response.data;
                        if (data != null) {
                            try {
                                avatarDataBean = AvatarDataBean.Companion.fromJson(data);
                            } catch (JSONException e) {
                                if (removalBean.getMode() == 60) {
                                    AnalyticsUtils.logEvent(AnalyticsEvent.Chatedit_Fail, "JsonError");
                                } else {
                                    AnalyticsUtils.logEvent(AnalyticsEvent.Create_Fail, "JsonError");
                                }
                                avatarDataBean = null;
                            }
                        } else {
                            avatarDataBean = null;
                        }
                        if (avatarDataBean != null) {
                            String firstUrl = avatarDataBean.getFirstUrl();
                            if (firstUrl != null) {
                                imgUrl = firstUrl;
                            }
                        }
                    }
                    Logger.info("Removal", "param---+imgUrl: ".concat(imgUrl));
                    long elapsed = System.currentTimeMillis() - removalBean.startTime;
                    long second = 1000;
                    Logger.info("Removal", "param---+time4: " + elapsed / second);
                    // isInAvatar "1" points both primary and backup to the same fixed storage
                    // location; otherwise the primary base comes from remote config key
                    // gcs_base_url and the backup from the bucket named by bucket_name, each
                    // falling back to its built-in default when the config value is empty.
                    boolean inAvatar = "1".equals(removalBean.isInAvatar);
                    String defaultBaseUrl = "https://cdn.service.example/hs-us/";
                    String resultUrl;
                    if (inAvatar) {
                        resultUrl = "https://storage.googleapis.com/example_snap_img/".concat(imgUrl);
                    } else {
                        String baseUrl = PathUtils.getRemoteConfigString(null, "gcs_base_url", "https://cdn.service.example/hs-us/", null);
                        resultUrl = (baseUrl.length() == 0 ? "https://cdn.service.example/hs-us/" : baseUrl).concat(imgUrl);
                    }
                    String backupUrl;
                    if ("1".equals(removalBean.isInAvatar)) {
                        backupUrl = "https://storage.googleapis.com/example_snap_img/".concat(imgUrl);
                    } else {
                        String bucket = PathUtils.getRemoteConfigString(null, "bucket_name", "stn2_hs_us", null);
                        String bucketUrl = "https://storage.googleapis.com/" + (bucket.length() != 0 ? bucket : "stn2_hs_us")
                                + "/";
                        backupUrl = bucketUrl + imgUrl;
                    }
                    Logger.info("RemovalTask", "param---resultUrl: " + resultUrl);
                    // poll the result until it is ready, switching to the backup URL shortly before the timeout
                    Response result = null;
                    while (!StringsKt.isBlank(imgUrl)) {
                        // Each round first stops on a successful fetch from the previous round or
                        // on the deadline, then waits one second before fetching, so the first
                        // request goes out a second after the loop starts.
                        if (result != null && result.isSuccessful()) {
                            break;
                        }
                        if (System.currentTimeMillis() - removalBean.startTime >= removalBean.timeoutMs) {
                            break;
                        }
                        Thread.sleep(1000L);
                        String pollUrl;
                        // Remaining time is timeoutMs minus elapsed. With timeoutMs 45000, a round
                        // at 42500 ms elapsed has 2500 ms left, at most 3000, and fetches the
                        // backup URL; a round at 41000 ms still fetches the primary.
                        if (removalBean.timeoutMs - (System.currentTimeMillis() - removalBean.startTime) <= 3000L) {
                            Logger.info("Removal", "param---backupUrl: " + backupUrl);
                            pollUrl = backupUrl;
                        } else {
                            pollUrl = resultUrl;
                        }
                        // A null response is treated like an unsuccessful one and simply leads to
                        // another round.
                        result = HttpClient.getInstance().getCached(pollUrl);
                        Integer code;
                        if (result != null) {
                            code = Integer.valueOf(result.code());
                        } else {
                            code = null;
                        }
                        Logger.info("Removal", "param---+loop: " + code);
                        // Cancellation during polling returns at once, without postError or a
                        // state reset; mode 50 looks only at stickerCancelled and skips the
                        // general check.
                        if (removalBean.getMode() == 50) {
                            if (stickerCancelled.get()) {
                                return;
                            }
                            continue;
                        }
                        if (cancelled.get()) {
                            return;
                        }
                    }
                    Logger.info("Removal", "param---+time5: " + (System.currentTimeMillis() - removalBean.startTime) / second);
                    // Success depends on the last fetch alone; an unsuccessful last fetch at the
                    // deadline, or a loop that never ran, lands in the DownloadError branch
                    // further down.
                    if (result != null && result.isSuccessful()) {
                        // reportTiming logs the elapsed-time bucket only if this bean's mode is
                        // still the active one on its track.
                        RemovalTask.reportTiming(task, removalBean);
                        if (removalBean.getMode() != 20 && removalBean.getMode() != 60) {
                            // Mode 40 hands resultUrl to startDownload, which enqueues a download
                            // to a .zip path, instead of decoding a bitmap here.
                            if (removalBean.getMode() == 40) {
                                AnalyticsUtils.logEvent(AnalyticsEvent.Retake_Process, "Download");
                                loadState.set(2);
                                RemovalTask.startDownload(task, resultUrl, removalBean);
                                return;
                            }
                            // Only modes 50, 10, 30 and 31 reach the bitmap decode; any other mode
                            // ends here with no callback.
                            if (removalBean.getMode() != 50 && (removalBean.getMode() != 10
                                    && (removalBean.getMode() != 30 && removalBean.getMode() != 31))) {
                                return;
                            }
                            ResponseBody resultBody = result.body();
                            InputStream stream;
                            if (resultBody != null) {
                                stream = resultBody.byteStream();
                            } else {
                                stream = null;
                            }
                            BufferedInputStream bufferedStream = new BufferedInputStream(stream);
                            Bitmap bitmap;
                            if (removalBean.getMode() == 50) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // Sticker results are decoded as ALPHA_8, which keeps only the
                                // alpha channel at one byte per pixel; the other modes use the
                                // default config.
                                options.inPreferredConfig = Bitmap.Config.ALPHA_8;
                                bitmap = BitmapFactory.decodeStream(bufferedStream, null, options);
                            } else {
                                bitmap = BitmapFactory.decodeStream(bufferedStream);
                            }
                            // The stream is closed before any callback, so listeners receive only
                            // the decoded bitmap.
                            RemovalTask.closeQuietly(bufferedStream);
                            switch (removalBean.getMode()) {
                                case 10:
                                    AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Process, "Download");
                                    break;
                                case 30:
                                case 31:
                                    AnalyticsUtils.logEvent(AnalyticsEvent.Enhance_Process, "Download");
                                    break;
                                case 50:
                                    AnalyticsUtils.logEvent(AnalyticsEvent.Sticker_Process, "Download");
                                    break;
                                default:
                                    break;
                            }
                            // The gcs_base_url lookup is repeated only for this log line; the
                            // callbacks receive imgUrl, the bare name, not the full URL.
                            String baseUrl = PathUtils.getRemoteConfigString(null, "gcs_base_url", "https://cdn.service.example/hs-us/", null);
                            Logger.info("Removal", "param---url: " + (baseUrl.length() != 0 ? baseUrl : defaultBaseUrl) + imgUrl);
                            // The state is set to 2 before the callback, so a listener reading it
                            // sees the request as finished.
                            if (removalBean.getMode() == 50) {
                                task.stickerLoadState.set(2);
                                RemovalTask.RemovalMarker stickerCallback = task.imageCallback;
                                if (stickerCallback != null) {
                                    stickerCallback.onStickerReady(bitmap, imgUrl, removalBean);
                                }
                                return;
                            }
                            loadState.set(2);
                            RemovalTask.RemovalListener removalListener = task.listener;
                            if (removalListener != null) {
                                removalListener.onBitmap(bitmap, imgUrl, removalBean);
                            }
                            return;
                        }
                        // Only modes 20 and 60 reach here. isCreate, set by start when the bean
                        // had no source key, picks Create versus Recreate; mode 60 logs neither.
                        if (removalBean.getMode() != 60) {
                            if (removalBean.isCreate) {
                                AnalyticsUtils.logEvent(AnalyticsEvent.Create_Process, "Download");
                            } else {
                                AnalyticsUtils.logEvent(AnalyticsEvent.Recreate_Process, "Download");
                            }
                        }
                        loadState.set(2);
                        RemovalTask.RemovalListener removalListener = task.listener;
                        if (removalListener != null) {
                            // avatarDataBean is non-null here: for modes 20 and 60 imgUrl can only
                            // come from it, and the loop that produced a successful result runs
                            // only with a non-blank imgUrl.
                            removalListener.onResult(avatarDataBean.getImageList(), removalBean);
                        }
                        return;
                    }
                    // Same per-mode event table as in onFailure, with the cause DownloadError.
                    switch (removalBean.getMode()) {
                        case 10:
                            AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Fail, "DownloadError");
                            break;
                        case 20:
                            AnalyticsUtils.logEvent(AnalyticsEvent.Create_Fail, "DownloadError");
                            break;
                        case 30:
                        case 31:
                            AnalyticsUtils.logEvent(AnalyticsEvent.Enhance_Fail, "DownloadError");
                            break;
                        case 40:
                            AnalyticsUtils.logEvent(AnalyticsEvent.Retake_Fail, "DownloadError");
                            break;
                        case 50:
                            AnalyticsUtils.logEvent(AnalyticsEvent.Sticker_Fail, "DownloadError");
                            break;
                        case 60:
                            AnalyticsUtils.logEvent(AnalyticsEvent.Chatedit_Fail, "DownloadError");
                            break;
                        default:
                            break;
                    }
                    // The image name is added to the sent request so the report shows which file
                    // never appeared; reportRequest runs before postError because it skips beans
                    // already marked finished.
                    requestObject.put("result_name", imgUrl);
                    RemovalTask.reportRequest(task, requestObject, removalBean, "result timeout");
                    task.postError(removalBean);
                    return;
                } else {
                    // Any non-200 status is reported with the server's status and message plus the
                    // app signing certificate, then ends in postError; "107" additionally logs a
                    // TokenError event.
                    if ("107".equals(response.status)) {
                        switch (removalBean.getMode()) {
                            case 10:
                                AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Fail, "TokenError");
                                break;
                            case 20:
                                AnalyticsUtils.logEvent(AnalyticsEvent.Create_Fail, "TokenError");
                                break;
                            case 30:
                            case 31:
                                AnalyticsUtils.logEvent(AnalyticsEvent.Enhance_Fail, "TokenError");
                                break;
                            case 40:
                                AnalyticsUtils.logEvent(AnalyticsEvent.Retake_Fail, "TokenError");
                                break;
                            case 50:
                                AnalyticsUtils.logEvent(AnalyticsEvent.Sticker_Fail, "TokenError");
                                break;
                            case 60:
                                AnalyticsUtils.logEvent(AnalyticsEvent.Chatedit_Fail, "TokenError");
                                break;
                            default:
                                break;
                        }
                    }
                    String status = response.status;
                    String message = response.message;
                    RemovalTask.reportRequest(task, requestObject, removalBean,
                            "sever error:code = " + status + " message: " + message + ", signature: "
                                    + appSignature());
                    task.postError(removalBean);
                    return;
                }
            } catch (OutOfMemoryError e) {
                switch (removalBean.getMode()) {
                    case 10:
                        AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Fail, "DownloadError");
                        break;
                    case 20:
                        AnalyticsUtils.logEvent(AnalyticsEvent.Create_Fail, "DownloadError");
                        break;
                    case 30:
                    case 31:
                        AnalyticsUtils.logEvent(AnalyticsEvent.Enhance_Fail, "DownloadError");
                        break;
                    case 40:
                        AnalyticsUtils.logEvent(AnalyticsEvent.Retake_Fail, "DownloadError");
                        break;
                    case 50:
                        AnalyticsUtils.logEvent(AnalyticsEvent.Sticker_Fail, "DownloadError");
                        break;
                    case 60:
                        AnalyticsUtils.logEvent(AnalyticsEvent.Chatedit_Fail, "DownloadError");
                        break;
                    default:
                        break;
                }
                task.postError(removalBean);
                return;
            } catch (Throwable t) {
                Logger.error("RemovalTask", "param---+error: " + t);
                t.printStackTrace();
                switch (removalBean.getMode()) {
                    case 10:
                        AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Fail, "JsonError");
                        break;
                    case 20:
                        AnalyticsUtils.logEvent(AnalyticsEvent.Create_Fail, "JsonError");
                        break;
                    case 30:
                    case 31:
                        AnalyticsUtils.logEvent(AnalyticsEvent.Enhance_Fail, "JsonError");
                        break;
                    case 40:
                        AnalyticsUtils.logEvent(AnalyticsEvent.Retake_Fail, "JsonError");
                        break;
                    case 50:
                        AnalyticsUtils.logEvent(AnalyticsEvent.Sticker_Fail, "JsonError");
                        break;
                    case 60:
                        AnalyticsUtils.logEvent(AnalyticsEvent.Chatedit_Fail, "JsonError");
                        break;
                    default:
                        break;
                }
                task.postError(removalBean);
                return;
            }
        }
        // Reached only when the response came after the deadline, since every path inside the try
        // returns: the error is posted, then the track's load state is set to 0.
        task.postError(removalBean);
        if (removalBean.getMode() == 50) {
            task.resetStickerStatus();
            return;
        }
        task.resetLoadStatus();
    }

    /** The app's signing certificate as text, sent with server error reports; "" when unreadable. */
    static String appSignature() {
        try {
            android.content.Context context = AppUtils2.getContext();
            // Takes the first signature only; any exception, including a missing package entry or
            // an empty signature array, gives the empty result.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_SIGNATURES)
                    .signatures[0].toCharsString();
        } catch (Exception e) {
            return "";
        }
    }
}
