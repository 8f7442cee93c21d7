/*
 * A queued task that opens the purchase sheet on the given activity. A flow that cannot start is
 * reported to the listener, so callers hear about every failure in one place.
 */
package billingclient;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import billing.CloudStoreManager;

/**
 * Starts the store's purchase flow for the products; the store's answer goes to the listener (a
 * flow that can't start answers there at once).
 */
public final class LaunchFlowTask extends BillingClientWrapper.Task {
    public final BillingClientWrapper wrapper;
    public final List<BillingFlowParams.ProductDetailsParams> params;
    public final Context context;
    public final Activity activity;
    public final PurchasesUpdatedListener listener;

    public LaunchFlowTask(BillingClientWrapper wrapper, List params, Context context, Activity activity,
            PurchasesUpdatedListener listener) {
        this.wrapper = wrapper;
        this.params = params;
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run(BillingClient client) {
        // The returned result only says whether the sheet opened, not whether anything was bought.
        BillingResult result = client.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build());
        CloudStoreManager.log(context, "launchBillingFlow: " + BillingClientWrapper.status(result));
        // On OK nothing is sent to the listener here. The purchase outcome arrives later through
        // the client's purchases callback.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            listener.onPurchasesUpdated(result, null);
        }
    }

    @Override
    public void fail(String status) {
        CloudStoreManager.log(context, "launchBillingFlow: " + status);
        // A connection failure becomes a BILLING_UNAVAILABLE result whose debug message is the
        // connection status, for example "code 99: UNKNOWN_99 x", with a null purchase list.
        // Listeners must therefore accept null purchases.
        listener.onPurchasesUpdated(BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
                .setDebugMessage(status).build(), null);
    }
}
