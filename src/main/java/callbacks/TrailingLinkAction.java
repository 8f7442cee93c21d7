/*
 * Plays two roles. As the link's action, it starts the purchase query with itself as the listener.
 * As that listener, it handles the reply.
 */
package callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import app.billing.BillingManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import snap.ai.aiart.activity.ProTrialPromptActivity;

/**
 * The last link under the trial offer (kind 3): restore purchases. Each owned purchase goes through the app's
 * purchase handling and the page's toast says whether one was found (with no store, none is).
 */
public final class TrailingLinkAction implements Function0<Unit>, PurchasesResponseListener {
    public final ProTrialPromptActivity activity;
    public final int kind;

    public TrailingLinkAction(ProTrialPromptActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        BillingManager.queryPurchasesWith(this);
        return Unit.INSTANCE;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        // Restored needs response code 0 (OK in the billing library) and at least one purchase. An
        // error, a null list or an empty list all count as nothing found.
        boolean restored = result.getResponseCode() == 0 && purchases != null && !purchases.isEmpty();
        if (restored) {
            for (Purchase purchase : purchases) {
                BillingManager.handlePurchase(purchase);
            }
        }
        // The toast is posted to the activity's UI thread, whatever thread the reply arrives on.
        // The lambda captures restored, which is effectively final.
        activity.runOnUiThread(() -> new ProTrialPromptActivity.RestoreResultToast(activity).invoke(restored));
    }
}
