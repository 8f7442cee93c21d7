/*
 * Reports a completed subscription purchase to the app's server once the Adjust SDK supplies its
 * device id. The constructor captures the advertising id, the purchase and its product details.
 * onAdidRead is then called back with the adid, builds a form POST from all of these and enqueues
 * it on the shared OkHttp client. The call runs asynchronously, and its response goes only to a
 * ResponseLogger.
 */
package app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.adjust.sdk.OnAdidReadListener;
import com.android.billingclient.api.Purchase;

import java.util.Objects;

import app.billing.ProductInfo;
import config.ConfigUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class AdjustSubscriptionReporter implements OnAdidReadListener {
    public final String gadid;
    public final Purchase purchase;
    public final ProductInfo productInfo;

    public AdjustSubscriptionReporter(String gadid, Purchase purchase, ProductInfo productInfo) {
        this.gadid = gadid;
        this.purchase = purchase;
        this.productInfo = productInfo;
    }

    @Override
    public final void onAdidRead(String adid) {
        String gadid = this.gadid;
        // Both ids must be present: a null gadid or adid throws NullPointerException here, before
        // any request is built.
        Objects.requireNonNull(gadid);
        Objects.requireNonNull(adid);
        String purchaseToken = purchase.getPurchaseToken();
        ProductInfo productInfo = this.productInfo;
        // Price is stored in micros
        float revenue = productInfo.priceMicros / 1E06F;
        String currency = productInfo.currencyCode;
        String billingPeriod = productInfo.billingPeriod;
        OkHttpClient client = IapFbUtils.getHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        Context context = AppUtils2.getContext();
        String serverUrl = "https://api.example/";
        // The base URL comes from the remote config key server_sub_url, and an empty value keeps
        // the built-in default. The endpoint path is appended with concat, so a configured base
        // must end with a slash.
        String configuredUrl = ConfigUtils.getString(context, null, "server_sub_url", "https://api.example/");
        if (!TextUtils.isEmpty(configuredUrl)) {
            serverUrl = configuredUrl;
        }
        Objects.requireNonNull(serverUrl);
        requestBuilder.url(serverUrl.concat("adjust/subscription/token/"));
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("packageName", AppUtils2.packageName);
        formBuilder.add("UserToken", purchaseToken);
        formBuilder.add("billingPeriod", billingPeriod);
        formBuilder.add("gadid", gadid);
        formBuilder.add("adid", adid);
        // Revenue is sent in currency units: for example, priceMicros 4990000 / 1e6 gives 4.99,
        // sent as "4.99".
        formBuilder.add("revenue", String.valueOf(revenue));
        formBuilder.add("currency", currency);
        formBuilder.add("adjust", "1");
        // An integer app resource above 1 marks the report as production; any other value sends
        // sandbox.
        formBuilder.add("environment", AppUtils2.getContext().getResources().getInteger(2131427332) > 1 ? "production" : "sandbox");
        requestBuilder.method("POST", formBuilder.build());
        Request request = requestBuilder.build();
        // enqueue returns at once, and the callback is a ResponseLogger tagged with the endpoint
        // path.
        client.newCall(request).enqueue(new ResponseLogger("adjust/subscription/token"));
    }
}
