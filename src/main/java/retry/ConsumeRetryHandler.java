/*
 * Handles one consume answer from the billing client. The Ref.IntRef counter is shared by every
 * attempt for the same purchase, so it survives each time the retry Runnable is posted again. A
 * failed answer either raises the counter and schedules retry again on the main handler, or ends
 * the attempts once the counter has reached 3. Success and final failure both report through
 * BillingManager.pendingSkuFlow.
 */
package retry;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.billing.BillingManager;
import app.billing.RetryConsumeCoroutine;
import app.media2.Logger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import snap.ai.aiart.App;
import snap.ai.aiart.UserManager;

/**
 * The answer to a retried consume: a failure is tried again up to three times, a second apart;
 * then the user is told (RetryConsumeCoroutine). On success the purchase is published as
 * PurchaseConsumeAdapter does.
 */
public final class ConsumeRetryHandler implements ConsumeResponseListener {
    public final Purchase purchase;
    public final Ref.IntRef retryState;
    public final Runnable retry;

    public ConsumeRetryHandler(Purchase purchase, Ref.IntRef retryState, Runnable retry) {
        this.purchase = purchase;
        this.retryState = retryState;
        this.retry = retry;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String token) {
        // 0 is the billing client's OK response code; any other code counts as a failure.
        if (billingResult.getResponseCode() != 0) {
            // With the counter starting at 0, three retries a second apart follow the first
            // failure, and the fourth failure gives up.
            if (retryState.element < 3) {
                retryState.element++;
                Logger.log(3, BillingManager.TAG, "Retrying consumption, attempt " + retryState.element);
                App.Companion.getHandler().postDelayed(retry, 1000L);
                return;
            }
            Logger.error(BillingManager.TAG, "consumption failed after retries");
            // An empty map is posted here, in place of the token map that a success posts.
            BillingManager.pendingSkuFlow.postValue(new LinkedHashMap<>());
            BuildersKt.launch(UserManager.getOrCreateStats(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new RetryConsumeCoroutine(2, null));
            return;
        }
        Map<String, List<String>> map = new LinkedHashMap<>();
        // Only the purchase's first product is listed against its token.
        map.put(purchase.getPurchaseToken(), Collections.singletonList(purchase.getProducts().get(0)));
        BillingManager.pendingSkuFlow.postValue(map);
    }
}
