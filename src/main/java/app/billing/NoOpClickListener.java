/*
 * Click handler that only reads the BillingManager singleton and leaves the dialog and purchase
 * state untouched.
 */
package app.billing;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        BillingManager billingManager = BillingManager.INSTANCE;
    }
}
