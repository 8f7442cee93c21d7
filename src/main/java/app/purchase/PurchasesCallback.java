/*
 * Listens for the store's purchase list, builds a subscriptions-page link from it, and opens that
 * link on the UI thread.
 */
package app.purchase;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import app.utils.AppUtils2;

/**
 * The subscription link: once the store lists the purchases, the store's subscriptions page opens
 * (for the bought subscription when there is one). Kind 1 is the credit packs page's link.
 */
public final class PurchasesCallback implements PurchasesResponseListener {
    public final Fragment page;
    public final int kind;

    public PurchasesCallback(Fragment page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        FragmentActivity activity = page.getActivity();
        // The page is no longer attached, so nothing opens.
        if (activity == null) {
            return;
        }
        String url = "https://play.google.com/store/account/subscriptions";
        for (Purchase purchase : purchases) {
            // The first purchase that has a product decides, and its first product id goes into
            // the link. With no such purchase, the general subscriptions page opens.
            if (!purchase.getProducts().isEmpty()) {
                url += "?sku=" + purchase.getProducts().get(0) + "&package=" + AppUtils2.appPackageName;
                break;
            }
        }
        String link = url;
        // runOnUiThread runs the call at once when already on the UI thread and otherwise posts it
        // there, whatever thread the store answers on.
        activity.runOnUiThread(() -> AppUtils2.openUrl(activity, link));
    }
}
