/*
 * Posts a purchase token to the subscription endpoint once the Firebase app instance id is known.
 * It is the completion listener for the id task. On success it builds a form with the package
 * name, token, instance id, user value and billing period and enqueues it on the shared OkHttp
 * client. A failed task or a null id is recorded as an error through AnalyticsUtils, and nothing
 * is sent.
 */
package app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import java.util.Objects;

import app.analytics.AnalyticsUtils;
import app.billing.ProductInfo;
import config.ConfigUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class PurchaseTokenPoster implements OnCompleteListener {
    public final Purchase purchase;
    public final float userValue;
    public final ProductInfo productInfo;

    public PurchaseTokenPoster(Purchase purchase, float f, ProductInfo productInfo) {
        this.purchase = purchase;
        this.userValue = f;
        this.productInfo = productInfo;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            String appInstanceId = (String) task.getResult();
            if (appInstanceId != null) {
                String purchaseToken = purchase.getPurchaseToken();
                String billingPeriod = productInfo.billingPeriod;
                OkHttpClient client = IapFbUtils.getHttpClient();
                Request.Builder requestBuilder = new Request.Builder();
                Context context = AppUtils2.getContext();
                String serverUrl = "https://api.example/";
                // The base URL comes from the remote config key server_sub_url, falling back to
                // the built-in default when the value is empty. subscription/token/ is appended
                // directly, so the base must end with a slash.
                String configuredUrl = ConfigUtils.getString(context, null, "server_sub_url", "https://api.example/");
                if (!TextUtils.isEmpty(configuredUrl)) {
                    serverUrl = configuredUrl;
                }
                Objects.requireNonNull(serverUrl);
                requestBuilder.url(serverUrl.concat("subscription/token/"));
                FormBody.Builder formBuilder = new FormBody.Builder();
                formBuilder.add("packageName", AppUtils2.packageName);
                formBuilder.add("UserToken", purchaseToken);
                formBuilder.add("appInstanceId", appInstanceId);
                // The float is sent through String.valueOf; for example, 4.99f becomes "4.99".
                formBuilder.add("userValue", String.valueOf(userValue));
                formBuilder.add("billingPeriod", billingPeriod);
                requestBuilder.method("POST", formBuilder.build());
                Request request = requestBuilder.build();
                // The call is asynchronous, and the response goes to a ResponseLogger tagged
                // subscription/token.
                client.newCall(request).enqueue(new ResponseLogger("subscription/token"));
            } else {
                AnalyticsUtils.recordError("postProToken error: result is null");
            }
        } else {
            AnalyticsUtils.recordError("postProToken error: get appInstanceId failed");
        }
    }
}
