/*
 * Listener for one product-details query that completes a CompletableDeferred with the details
 * whose product ID equals productId. The billing result is not consulted, so a failed query with
 * no list completes with null.
 */
package productquery;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

/** Completes the waiting query with the details of the one product asked for (null if not found). */
public final class JobResumeCallback implements ProductDetailsResponseListener {
    public final CompletableDeferred deferred;
    public final String productId;

    public JobResumeCallback(CompletableDeferred deferred, String productId) {
        this.deferred = deferred;
        this.productId = productId;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> details) {
        ProductDetails found = null;
        if (details != null) {
            for (ProductDetails d : details) {
                // The first match wins; later entries with the same ID are skipped.
                if (d.getProductId().equals(productId)) {
                    found = d;
                    break;
                }
            }
        }
        // complete takes effect only once on a CompletableDeferred, so a repeated response cannot
        // change the value already delivered.
        deferred.complete(found);
    }
}
