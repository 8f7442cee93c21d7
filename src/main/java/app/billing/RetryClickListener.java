/*
 * Handles the retry button: it dismisses the dialog, then launches the store purchase flow again
 * for the same activity and product, passing true and no callback.
 */
package app.billing;

import android.app.Activity;
import android.content.DialogInterface;

import app.billing.ProductInfo;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final ProductInfo productInfo;

    public RetryClickListener(Activity activity, ProductInfo productInfo) {
        this.activity = activity;
        this.productInfo = productInfo;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
        BillingManager.INSTANCE.getClass();
        BillingManager.launchBillingFlow(this.activity, this.productInfo, true, null);
    }
}
