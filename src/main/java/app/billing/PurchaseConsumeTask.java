package app.billing;

import com.android.billingclient.api.Purchase;

import retry.ConsumeRetryHandler;
import kotlin.jvm.internal.Ref;

public final class PurchaseConsumeTask implements Runnable {
    public final Purchase purchase;
    public final Ref.IntRef retryState;

    public PurchaseConsumeTask(Purchase purchase, Ref.IntRef retryState) {
        this.purchase = purchase;
        this.retryState = retryState;
    }

    @Override
    public final void run() {
        BillingManager billingManager = BillingManager.INSTANCE;
        Purchase purchase = this.purchase;
        ConsumeRetryHandler retryHandler = new ConsumeRetryHandler(purchase, retryState, this);
        BillingManager.consumePurchase(purchase, retryHandler);
    }
}
