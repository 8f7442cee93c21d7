/*
 * Hands the Pro product's store details to ProViewModel.applyOffering, using the view model's
 * loadingState as a gate.
 */
package listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import snap.ai.aiart.vm.ProViewModel;

/**
 * The paywall's answer from the store: the Pro subscription's details (offers and prices) go to
 * the view model while it is alive (loadingState 1); a failed query leaves the paywall's cached or
 * fallback prices. (The same case sits in the merged app.ui.gallery.ItemListener.)
 */
public final class ItemListener implements ProductDetailsResponseListener {
    public final ProViewModel viewModel;

    public ItemListener(ProViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> products) {
        ProViewModel vm = viewModel;
        // The answer is dropped when the response code is not 0 (OK), when the list is null, or
        // when loadingState is not 1.
        if (vm.loadingState != 1 || result.getResponseCode() != 0 || products == null) {
            return;
        }
        for (ProductDetails details : products) {
            if (details.getProductId().equals(ProViewModel.PRO_PRODUCT_ID)) {
                // loadingState is 2 while applyOffering runs. Afterwards it goes back to 1 unless
                // applyOffering set it to 0: 1 → 2 → 1, but 1 → 2 → 0 stays 0. Only the first
                // matching product is applied.
                vm.loadingState = 2;
                vm.applyOffering(details);
                if (vm.loadingState != 0) {
                    vm.loadingState = 1;
                }
                return;
            }
        }
    }
}
