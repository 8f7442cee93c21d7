/*
 * Implementations take the query params and pass the results to the given listener.
 */
package client;

import com.android.billingclient.api.QueryPurchasesParams;

import billingapi.PurchasesListener;

/** Runs purchase queries on a connected store client. */
public interface TaskExecutor {
    void queryPurchases(QueryPurchasesParams params, PurchasesListener listener);
}
