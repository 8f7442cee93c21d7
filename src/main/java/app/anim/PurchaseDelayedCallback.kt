package app.anim

import app.billing.BillingManager
import product.ProductInfo
import activity.ActivityHost
import kotlinx.coroutines.delay

internal suspend fun purchaseDelayedCallback(
    activity: ActivityHost,
    product: ProductInfo,
    purchaseFlag: Boolean,
    onDone: () -> Unit
) {
    // Waits two seconds before starting billing; cancelling the coroutine during the wait skips
    // the billing flow.
    delay(2000L)
    BillingManager.launchBillingFlow(activity, product, purchaseFlag, onDone)
}
