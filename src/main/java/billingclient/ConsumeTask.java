/*
 * Runs a consume of one purchase through the wrapper's task queue and reports back with a status
 * string.
 */
package billingclient;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;

/** Consumes a one-time purchase so it can be bought again; the status goes to the callback. */
public final class ConsumeTask extends BillingClientWrapper.Task {
    /** The answer of a consume: its status string. */
    public interface Callback {
        void onConsumeError(String status);

        void onConsumeResult(String status);
    }

    public final BillingClientWrapper wrapper;
    public final Purchase purchase;
    public final Context context;
    public final Callback callback;

    public ConsumeTask(BillingClientWrapper wrapper, Purchase purchase, Context context, Callback callback) {
        this.wrapper = wrapper;
        this.purchase = purchase;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run(BillingClient client) {
        // The store identifies the purchase by its token alone.
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        // Every store answer, success or error, arrives at onConsumeResult, so compare the status
        // with BillingClientWrapper.OK to tell them apart. The token passed back is not used.
        client.consumeAsync(params, (result, token) -> callback.onConsumeResult(BillingClientWrapper.status(result)));
    }

    @Override
    public void fail(String status) {
        // onConsumeError is reached only when the client never connected.
        callback.onConsumeError(status);
    }
}
