package query;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/** The app's handler of an owned-purchases query. */
public interface PurchasesListener {
    void onPurchasesResponse(BillingResult billingResult, List purchases);
}
