/*
 * Adapter from the billing library's listener to the app's PurchasesUpdateListener; every update
 * is forwarded once, unchanged.
 */
package purchaseflow;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import query.PurchasesUpdateListener;

/** Hands the store's answer to a purchase flow to the app's handler of that purchase. */
public final class BillingFlowCallback implements PurchasesUpdatedListener {
    public final PurchasesUpdateListener handler;
    public final int kind;

    public BillingFlowCallback(PurchasesUpdateListener handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // No response code is filtered here, so the handler also sees failures and cancellations,
        // and possibly a null list.
        handler.onPurchasesUpdated(billingResult, purchases);
    }
}
