/*
 * Each consume request gets its own adapter to carry the purchase, because the reply gives only a
 * result and a token.
 */
package consume;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.billing.BillingManager;
import app.billing.PurchaseConsumeTask;
import app.media2.Logger;
import kotlin.jvm.internal.Ref;

/**
 * The answer to consuming a bought credit pack: on success the purchase (token and product) is
 * published on {@link BillingManager#pendingSkuFlow} for the screen that credits it; a failure
 * (other than "not owned") is retried by {@link PurchaseConsumeTask}.
 */
public final class PurchaseConsumeAdapter implements ConsumeResponseListener {
    public final Purchase purchase;
    public final int kind;

    public PurchaseConsumeAdapter(Purchase purchase, int kind) {
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String token) {
        int code = billingResult.getResponseCode();
        if (code != 0) {
            Logger.log(3, BillingManager.TAG, "handlePurchase:consumeAsync failed, responseCode = " + code);
            // Code 8 (ITEM_NOT_OWNED in the billing library) means the item is not owned, so a
            // retry could not succeed.
            if (code != 8) {
                // Each retry starts with a new IntRef.
                new PurchaseConsumeTask(purchase, new Ref.IntRef()).run();
            }
            return;
        }
        Map<String, List<String>> map = new LinkedHashMap<>();
        // Only the first product is published, under the purchase token. For example, token t with
        // products p1 and p2 gives a map from t to a list holding only p1.
        map.put(purchase.getPurchaseToken(), Collections.singletonList(purchase.getProducts().get(0)));
        BillingManager.pendingSkuFlow.postValue(map);
    }
}
