/*
 * Adapts the store client to TaskExecutor, so purchase queries run through that interface instead
 * of through the client itself.
 */
package billingapi;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;

import client.TaskExecutor;

/** A connected store client, as the purchase queries use it. */
public final class BillingConnection implements TaskExecutor {
    public final BillingClient client;

    public BillingConnection(BillingClient client) {
        this.client = client;
    }

    @Override
    public void queryPurchases(QueryPurchasesParams params, PurchasesListener listener) {
        // The method reference hands the store's result and purchase list to the listener
        // unchanged, on whichever thread the library answers on.
        client.queryPurchasesAsync(params, listener::onQueryResult);
    }
}
