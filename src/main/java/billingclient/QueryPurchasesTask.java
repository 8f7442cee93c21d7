/*
 * Adapts the billing wrapper's task shape to the purchase update logic. The constructor builds one
 * BillingClientCallback around a new CloudStoreManager and the caller's callback. Whichever of run
 * or fail is called, the work goes to that same callback object: run gets a connected client, and
 * fail gets a status text.
 */
package billingclient;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import app.billing.BillingManager;
import app.billing.PurchasesQueryCallback;
import billing.BillingClientCallback;
import billing.CloudStoreManager;
import billingapi.BillingConnection;

/**
 * Reads what the user owns (one-time products, then subscriptions) and brings the app's purchase
 * state up to date from it (BillingClientCallback).
 */
public final class QueryPurchasesTask extends BillingClientWrapper.Task {
    public final BillingClientWrapper wrapper;
    public final Context context;
    public final BillingClientCallback setup;

    public QueryPurchasesTask(BillingClientWrapper wrapper, Context context, PurchasesQueryCallback callback) {
        this.wrapper = wrapper;
        this.context = context;
        this.setup = new BillingClientCallback(new CloudStoreManager(), context,
                new BillingManager.PurchaseQueryCallback(callback));
    }

    @Override
    public void run(BillingClient client) {
        // Wraps the raw client in a BillingConnection, the type the callback takes.
        setup.onClientReady(new BillingConnection(client));
    }

    @Override
    public void fail(String status) {
        setup.onFailure(status);
    }
}
