/*
 * A single process-wide slot for a purchase. It is null until something stores one and is lost
 * when the process ends.
 */
package appdata;

import com.android.billingclient.api.Purchase;

/**
 * The last purchase the store reported to the app. The avatar purchase page hands it on again
 * (instead of buying a second time) when it is for the pack chosen and no task has used it yet.
 */
public final class PurchaseStore {
    public static Purchase lastPurchase;

    private PurchaseStore() {
    }
}
