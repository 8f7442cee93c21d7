/*
 * Handles the outcome of a purchase query for one product. A non-null Purchase is handed to
 * BillingManager.handlePurchase. A null one starts a new billing flow for the product, provided
 * the hosting fragment is still attached to an activity.
 */
package app.anim;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import app.billing.BillingManager;
import kotlin.jvm.functions.Function1;
import app.billing.ProductInfo;
import snap.ai.aiart.UserManager;
import app.ui.BuyCreditsFragment;

public final class PurchaseResultCallback implements Function1 {

    public final BuyCreditsFragment host;
    public final String productId;
    public final ProductInfo billingCallback;

    public PurchaseResultCallback(BuyCreditsFragment buyCreditsFragment, String str, ProductInfo billingCallback) {
        this.host = buyCreditsFragment;
        this.productId = str;
        this.billingCallback = billingCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Purchase purchase = (Purchase) obj;
        if (purchase != null) {
            BillingManager.handlePurchase(purchase);
        } else {
            // getActivity is null once the fragment is detached; then no billing flow starts and
            // the callback does nothing.
            FragmentActivity activity = this.host.getActivity();
            if (activity != null) {
                AtomicReference<String> atomicReference = UserManager.cachedAndroidId;
                // The product id is stored in UserManager.cachedUserToken before the flow is
                // launched.
                UserManager.cachedUserToken.set(this.productId);
                BillingManager.launchBillingFlow(activity, this.billingCallback, true, null);
            }
        }
        return Unit.INSTANCE;
    }
}
