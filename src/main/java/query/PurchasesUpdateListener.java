/*
 * Single-method callback that BillingFlowCallback forwards each billing result and raw purchase
 * list to.
 */
package query;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/** The app's handler of the store's answer to one purchase flow. */
public interface PurchasesUpdateListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
