/*
 * Picks, from the purchases a query returns, the first one that lists the stored sku and is in
 * state 1, and always hands the result to the callback. The callback receives null when nothing
 * qualifies.
 */
package app.billing;

import app.anim.PurchaseResultCallback;

import strings.StringDecoder;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import query.PurchasesListener;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseMatcher implements PurchasesListener {
    public final PurchaseResultCallback listener;
    public final String sku;

    public PurchaseMatcher(PurchaseResultCallback purchaseResultCallback, String str) {
        this.listener = purchaseResultCallback;
        this.sku = str;
    }

    @Override // query.PurchasesListener
    public final void onPurchasesResponse(BillingResult billingResult, List purchases) {
        Object next;
        Intrinsics.checkNotNullParameter(billingResult, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(purchases, StringDecoder.decode("", ""));
        Iterator it = purchases.iterator();
        // First purchase of the requested SKU whose state is 1
        while (true) {
            if (!it.hasNext()) {
                // Running off the end of the list leaves null here, so the callback still runs and
                // null means no qualifying purchase.
                next = null;
                break;
            }
            next = it.next();
            Purchase purchase = (Purchase) next;
            // A purchase can list several products, and contains checks membership, so a purchase
            // covering the sku among others also matches. State 1 is PURCHASED in the Play Billing
            // library, so pending purchases are skipped.
            if (purchase.getProducts().contains(this.sku) && purchase.getPurchaseState() == 1) {
                break;
            }
        }
        Purchase purchase2 = (Purchase) next;
        this.listener.invoke(purchase2);
    }
}
