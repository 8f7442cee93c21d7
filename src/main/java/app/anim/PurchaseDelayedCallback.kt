/*
 * Suspends for two seconds, then launches the billing flow for the given product, passing the
 * purchase flag and optional completion callback through unchanged.
 */
package app.anim

import app.billing.BillingManager
import app.billing.ProductInfo
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.delay

internal suspend fun purchaseDelayedCallback(
    activity: AppCompatActivity,
    product: ProductInfo,
    purchaseFlag: Boolean,
    onDone: (() -> Unit)?
) {
    delay(2000L)
    BillingManager.launchBillingFlow(activity, product, purchaseFlag, onDone)
}
