/*
 * Carries a purchase and its product details until the advertising id arrives, then hands all
 * three to an AdjustSubscriptionReporter, which is passed to Adjust.getAdid.
 */
package tracking;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.OnGoogleAdIdReadListener;
import com.android.billingclient.api.Purchase;

import app.billing.ProductInfo;
import app.utils.AdjustSubscriptionReporter;

/** Once the Google advertising id is read, asks Adjust for its id and reports the subscription with both. */
public final class AdIdCallback implements OnGoogleAdIdReadListener {
    public final Purchase purchase;
    public final ProductInfo productInfo;

    public AdIdCallback(Purchase purchase, ProductInfo productInfo) {
        this.purchase = purchase;
        this.productInfo = productInfo;
    }

    @Override
    public void onGoogleAdIdRead(String gadid) {
        // A null id ends here, so nothing is reported for that purchase.
        if (gadid == null) {
            return;
        }
        Adjust.getAdid(new AdjustSubscriptionReporter(gadid, purchase, productInfo));
    }
}
