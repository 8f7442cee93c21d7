/*
 * Bridges the library's typed callback to a raw-List method. The default onQueryPurchasesResponse
 * forwards both arguments unchanged, so implementers write only onPurchasesResponse.
 */
package query;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/** The app's handler of an owned-purchases query. */
public interface PurchasesListener extends PurchasesResponseListener {
    void onPurchasesResponse(BillingResult billingResult, List purchases);

    @Override
    default void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        onPurchasesResponse(billingResult, purchases);
    }
}
