package app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import java.util.Objects;

import app.analytics.AnalyticsUtils;
import app.billing.ProductInfo;
import app.config.ConfigUtils;

/**
 * Posts the purchase token together with the app instance id handed over by a completed task.
 */
public final class PurchaseTokenPoster implements P4.e_2 {
    public final Purchase purchase;
    public final float userValue;
    public final ProductInfo productInfo;

    public PurchaseTokenPoster(Purchase purchase, float f, ProductInfo productInfo) {
        this.purchase = purchase;
        this.userValue = f;
        this.productInfo = productInfo;
    }

    @Override
    public final void onComplete(P4.j_2 task) {
        // A failed task and a null result are each recorded as separate errors and send nothing.
        if (task.q()) {
            String appInstanceId = (String) task.m();
            if (appInstanceId != null) {
                String purchaseToken = purchase.c();
                String billingPeriod = productInfo.billingPeriod;
                H9.u_2 client = IapFbUtils.getHttpClient();
                H9.w_2.a_2 requestBuilder = new H9.w_2.a_2();
                Context context = AppUtils2.getContext();
                String serverUrl = "https://api.example/";
                // The configured base address is used only when non-empty, as in the Adjust
                // report.
                String configuredUrl = ConfigUtils.getString(context, null, "server_sub_url", "https://api.example/");
                if (!TextUtils.isEmpty(configuredUrl)) {
                    serverUrl = configuredUrl;
                }
                Objects.requireNonNull(serverUrl);
                // This goes to "subscription/token/", while the Adjust report goes to
                // "adjust/subscription/token/".
                requestBuilder.f(serverUrl.concat("subscription/token/"));
                H9.n_2.a_2 formBuilder = new H9.n_2.a_2(0);
                formBuilder.a("packageName", AppUtils2.packageName);
                formBuilder.a("UserToken", purchaseToken);
                formBuilder.a("appInstanceId", appInstanceId);
                // The float is sent as its String.valueOf text, for example "1.5".
                formBuilder.a("userValue", String.valueOf(userValue));
                formBuilder.a("billingPeriod", billingPeriod);
                requestBuilder.d("POST", new H9.n_2(formBuilder.a, formBuilder.b));
                H9.w_2 request = requestBuilder.b();
                new L9.e_2(client, request).t(new e2.G_2(12));
            } else {
                AnalyticsUtils.recordError("postProToken error: result is null");
            }
        } else {
            AnalyticsUtils.recordError("postProToken error: get appInstanceId failed");
        }
    }
}
