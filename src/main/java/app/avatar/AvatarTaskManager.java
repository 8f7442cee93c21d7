/*
 * Sends avatar task requests to the backend and hands the outcome to one listener. submitTask
 * chooses an endpoint and a JSON body from the bean's serverType and posts it asynchronously. The
 * callback then either parses the data into an AvatarTaskInfo for listener.deliverResult or calls
 * listener.onFail. Failures of training requests (serverType 0 or 3) are also sent as error
 * reports through reportError. A 107 status resubmits the same bean once, guarded by its isFirst
 * flag. The listener field is read only when a callback runs, and results that arrive while it is
 * null are dropped.
 */
package app.avatar;

import androidx.datastore.preferences.core.Preferences;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.media2.Logger;
import app.net.HttpClient;
import app.utils.AppExecutors;
import app.utils.AppUtils;
import app.utils.AppUtils2;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import snap.ai.aiart.App;
import report.ReportRunnable;
import snap.ai.aiart.net.model.ApiResponse;

public final class AvatarTaskManager {

    /**
     * SYNCHRONIZED mode makes the first getInstance call create a single instance under a lock;
     * later calls return that same instance.
     */
    public static final Lazy<AvatarTaskManager> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AvatarTaskManager::new);

    /**
     * Receives deliverResult and onFail; each use checks it for null at the moment the callback
     * fires.
     */
    public AvatarTaskManager2 listener;
    public String lastPayload = "";

    public static AvatarTaskManager getInstance() {
        return lazyInstance.getValue();
    }

    /**
     * Builds a JSON report from the bean's buy token, the message and the app version code, then
     * queues it on AppExecutors. Any throwable, including a JSONException from put, is rethrown
     * unchecked through sneakyThrow.
     */
    public static void reportError(final AvatarTaskBean taskBean, final String message) {
        try {
            JSONObject object = new JSONObject();
            object.put("function_name", "snap Avatar Pay");
            object.put("buy token", taskBean.buyToken);
            String buyToken = taskBean.buyToken;
            int versionCode = AppUtils.getVersionCode(AppUtils2.getContext());
            object.put("other_content",
                    "buy token=" + buyToken + "\nMessage:" + message + "\uff1bversionCode=" + versionCode);
            AppExecutors.execute(new ReportRunnable(object, 0));
        } catch (Throwable t) {
            // sneakyThrow throws the original throwable without wrapping it, so this outer throw
            // is never reached; it only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns as soon as the request is queued, and the result arrives later in the callback.
     * Every string field used here must be non-null, because length() is called on them.
     */
    public final void submitTask(final AvatarTaskBean taskBean) {
        String url = "https://backend.example/snap/train/avatar/v2/";
        // The callback also captures this object, so error reports can include the exact
        // parameters that were sent.
        final JSONObject paramJson = new JSONObject();

        try {
            // serverType 1 queries a task, 2 asks for a refund, anything else starts training
            switch (taskBean.serverType) {
                case 1:
                    url = "https://backend.example/snap/avatar/query/v2/";
                    paramJson.put("task_id", taskBean.taskId);
                    break;
                case 2:
                    url = "https://backend.example/snap/avatar/refund/v2/";
                    // The "-1" is written back into the bean, so the info delivered on success and
                    // any later report carry "-1".
                    if (Intrinsics.areEqual(taskBean.taskId, "")) {
                        taskBean.taskId = "-1";
                    }
                    paramJson.put("order_id", taskBean.orderId + "|" + AppUtils.getVersionCode(AppUtils2.getContext()));
                    paramJson.put("task_id", taskBean.taskId);
                    paramJson.put("buy_token", taskBean.buyToken);
                    break;
                default:
                    paramJson.put("image_names", taskBean.fileZipUrl);
                    paramJson.put("style_names", taskBean.avatars);
                    paramJson.put("buy_token", Objects.toString(
                            taskBean.buyToken.length() > 0 ? taskBean.buyToken : null,
                            taskBean.uid));
                    // The token is read from the data store on every call, so a 107 retry sends
                    // the value current at that time; it is "" when nothing is stored.
                    paramJson.put("registration_token", AppDataStore.getStringOrDefault(
                            (Preferences.Key) AppDataStore.Keys.REGISTRATION_TOKEN.getValue(), ""));
                    paramJson.put("bs", taskBean.bsType);
                    paramJson.put("product_id", Objects.toString((taskBean.productId.length() > 0) ? taskBean.productId : null, "is_free"));
                    paramJson.put("user_gender", taskBean.gender);
                    paramJson.put("language", AppUtils.getLanguageCode(App.Companion.getContext()));
                    if (taskBean.freeTask) {
                        paramJson.put("is_free", "1");
                    }
            }
        } catch (JSONException jsonException) {
            // The exception is only logged. The request is still posted with whatever keys were
            // added before the failure.
            jsonException.printStackTrace();
        }

        Logger.log(2, "Removal", "param---+url: " + url + " taskBean.serverType: " + taskBean.serverType);

        HttpClient.getInstance().postAsync(url, new HttpClient.HttpCallback<Response>() {
            @Override
            public final void onFailure(Request request, Exception e) {
                Intrinsics.checkNotNullParameter(request, "request");
                AnalyticsUtils.logEvent(AnalyticsEvent.Create_Fail, "ServerError");
                String errorMessage = e.getMessage();
                // Only failures whose message contains "response code error" notify the listener.
                // Other transport errors are logged, and reported when the type is 0 or 3.
                if (errorMessage != null && StringsKt.contains(errorMessage, "response code error", false)) {
                    AvatarTaskManager2 listener = AvatarTaskManager.this.listener;
                    if (listener != null) {
                        listener.onFail(taskBean.serverType, taskBean.uid);
                    }

                }
                int serverType = taskBean.serverType;
                // Training failures are reported together with the full parameter JSON. A null
                // exception message is reported as "connect error".
                if (serverType == 0 || serverType == 3) {
                    String message = e.getMessage();
                    if (message == null) {
                        message = "connect error";
                    }
                    String paramString = String.valueOf(paramJson);
                    final String errorMsg = "param:" + paramString + "message:" + message;
                    AvatarTaskManager.reportError(taskBean, errorMsg);
                }
                Logger.log(2, "Removal", "param---+onError: " + e);
            }

            @Override
            public final void onSuccess(Response response) {
                final AvatarTaskManager self = AvatarTaskManager.this;

                try {
                    ResponseBody responseBody = response.body();
                    Logger.log(2, "Removal", "param---+code: " + response.code());
                    // A missing body becomes "". new JSONObject("") then throws, and the outer
                    // catch reports that as JsonError followed by onFail.
                    String string = responseBody != null ? responseBody.string() : "";
                    JSONObject jsonObject = new JSONObject(string);
                    ApiResponse response1 = ApiResponse.Parser.parseResponse(response, jsonObject);
                    Logger.log(2, "Removal", "param---+code--: " + response1.data);
                    if ("200".equals(response1.status)) {
                        JSONObject jsonObject2 = response1.data;
                        // Data that is null throws here and lands in the Throwable catch, so the
                        // listener receives onFail instead of a result.
                        Intrinsics.checkNotNull(jsonObject2);
                        AvatarTaskInfo info = AvatarTaskInfo.ResponseParser.fromJson(jsonObject2);
                        String uid = taskBean.uid;
                        Intrinsics.checkNotNullParameter(uid, "<set-?>");
                        // Copies the bean's uid into the result so the listener can tell which
                        // task the result belongs to.
                        info.uid = uid;
                        // A query that returns status -1 is reported as a server failure but is
                        // still passed to the listener.
                        if (taskBean.serverType == 1 && info.status == -1) {
                            AvatarTaskManager.reportError(taskBean, "server fail, taskId = " + taskBean.taskId);
                        }
                        if (taskBean.serverType == 2) {
                            String taskId = taskBean.taskId;
                            Intrinsics.checkNotNullParameter(taskId, "<set-?>");
                            // A refund result carries the task id that was sent, which may be "-1"
                            // when the bean had none.
                            info.taskId = taskId;
                        }
                        AvatarTaskManager2 listener = self.listener;
                        if (listener != null) {
                            listener.deliverResult(info, taskBean.serverType);
                        }
                    } else {
                        if ("107".equals(response1.status)) {
                            AnalyticsUtils.logEvent(AnalyticsEvent.Create_Fail, "TokenError");
                            // isFirst is cleared before the resubmit, so a second 107 on the same
                            // bean skips this branch and fails normally.
                            if (taskBean.isFirst) {
                                taskBean.isFirst = false;
                                self.submitTask(taskBean);
                                return;
                            }
                        }
                        int serverType = taskBean.serverType;
                        // The keys read below exist because types 0 and 3 take the default branch
                        // that adds them. Each blank key appends a note to the report.
                        if (serverType == 0 || serverType == 3) {
                            JSONObject jsonObject1 = paramJson;
                            StringBuilder sb = new StringBuilder();
                            sb.append("sever error " + response1.status + ": " + response1.message);
                            String string2 = jsonObject1.getString("image_names");
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            if (StringsKt.isBlank(string2)) {
                                sb.append("；image_names is blank");
                            }
                            String string3 = jsonObject1.getString("style_names");
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            if (StringsKt.isBlank(string3)) {
                                sb.append("；style_names is blank");
                            }
                            String string4 = jsonObject1.getString("user_gender");
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                            if (StringsKt.isBlank(string4)) {
                                sb.append("；user_gender is blank");
                            }
                            String errorMsg = sb.toString();
                            AvatarTaskManager.reportError(taskBean, errorMsg);
                        }
                        AvatarTaskManager2 listener = self.listener;
                        if (listener != null) {
                            listener.onFail(taskBean.serverType, taskBean.uid);
                        }
                    }
                } catch (OutOfMemoryError e) {
                    AnalyticsUtils.logEvent(AnalyticsEvent.Create_Fail, "DownloadError");
                    AvatarTaskManager2 listener = self.listener;
                    if (listener != null) {
                        listener.onFail(taskBean.serverType, taskBean.uid);
                    }
                    e.printStackTrace();
                } catch (Throwable t) {
                    // Every other error, including JSON parse failures and the null-data check, is
                    // logged as JsonError and the listener receives onFail.
                    AnalyticsUtils.logEvent(AnalyticsEvent.Create_Fail, "JsonError");
                    AvatarTaskManager2 listener = self.listener;
                    if (listener != null) {
                        listener.onFail(taskBean.serverType, taskBean.uid);
                    }
                    t.printStackTrace();
                }
            }
        }, paramJson.toString());
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
