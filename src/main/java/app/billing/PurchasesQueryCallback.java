package app.billing;

import com.android.billingclient.api.BillingResult;

import kotlin.collections.EmptyList;

public final class PurchasesQueryCallback {
    public final G2.h_2 listener;

    public PurchasesQueryCallback(G2.h_2 listener) {
        this.listener = listener;
    }

    public final void onPurchasesError(String errMsg) {
        BillingResult billingResult = BillingManager.toBillingResult(BillingManager.INSTANCE, errMsg);
        G2.h_2 purchasesListener = listener;
        if (purchasesListener != null) {
            purchasesListener.a(billingResult, EmptyList.INSTANCE);
        }
    }

    public final void onPurchasesResult(String result) {
        BillingResult billingResult = BillingManager.toBillingResult(BillingManager.INSTANCE, result);
        G2.h_2 purchasesListener = listener;
        if (purchasesListener != null) {
            purchasesListener.a(billingResult, EmptyList.INSTANCE);
        }
    }
}
