/*
 * Has the same shape as the store's purchases callback, so a method reference can stand in for it.
 */
package billingapi;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/** The answer to a purchases query: the store's result and the purchases found. */
public interface PurchasesListener {
    void onQueryResult(BillingResult billingResult, List<Purchase> purchases);
}
