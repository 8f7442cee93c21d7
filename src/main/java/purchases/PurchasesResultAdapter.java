/*
 * Turns a purchases-query response into a single value for onResult: the purchase list on response
 * code 0, null otherwise. Nothing happens when onResult is null.
 */
package purchases;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Hands the owned purchases of a refresh to the caller's function (which may be null). */
public final class PurchasesResultAdapter implements PurchasesResponseListener {
    public final Function1 onResult;
    public final int kind;

    public PurchasesResultAdapter(Function1 onResult, int kind) {
        this.onResult = onResult;
        this.kind = kind;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (onResult != null) {
            // A null result therefore means the query failed, while an empty list means it
            // succeeded with nothing owned.
            onResult.invoke(billingResult.getResponseCode() == 0 ? purchases : null);
        }
    }
}
