package app.billing;

import com.android.billingclient.api.BillingResult;

import kotlin.collections.EmptyList;
import com.android.billingclient.api.PurchasesResponseListener;

public final class PurchasesQueryCallback {
    public final PurchasesResponseListener listener;

    public PurchasesQueryCallback(PurchasesResponseListener listener) {
        this.listener = listener;
    }

    public final void onPurchasesError(String errMsg) {
        BillingResult billingResult = BillingManager.toBillingResult(BillingManager.INSTANCE, errMsg);
        PurchasesResponseListener purchasesListener = listener;
        if (purchasesListener != null) {
            purchasesListener.onQueryPurchasesResponse(billingResult, EmptyList.INSTANCE);
        }
    }

    public final void onPurchasesResult(String result) {
        BillingResult billingResult = BillingManager.toBillingResult(BillingManager.INSTANCE, result);
        PurchasesResponseListener purchasesListener = listener;
        if (purchasesListener != null) {
            purchasesListener.onQueryPurchasesResponse(billingResult, EmptyList.INSTANCE);
        }
    }
}
