/*
 * Fetches store details for each requested SKU one after another, parses each into a ProductInfo
 * keyed by product id, and assigns six fixed product ids to the view model's plan fields. Each
 * plan's price, or a hard-coded fallback string when that plan is absent, is written to
 * AppDataStore and then posted in one event with the request code. SKUs that return no details are
 * skipped without error.
 */
package app.anim

import app.appdata.AppDataStore
import app.billing.BillingManager
import app.product.PriceParser
import app.billing.ProductInfo
import com.android.billingclient.api.ProductDetails
import snap.ai.alledor.vm.BuyAvatarViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class BuyAvatarInitProducts(private val skuIds: List<String>, private val viewModel: BuyAvatarViewModel) {
    suspend fun load() {
        val productDetailsList = ArrayList<ProductDetails>()
        for (skuId in skuIds) {
            // Suspends until BillingManager resumes the continuation; a null result drops this
            // SKU, so any plan field that relies on it stays null.
            val details = suspendCoroutineUninterceptedOrReturn<ProductDetails?> { BillingManager.getProductDetailsSuspend("inapp", skuId, it) }
            if (details != null) {
                productDetailsList.add(details)
            }
        }

        val priceMap = HashMap<String, ProductInfo?>()
        for (pd in productDetailsList) {
            val productId = pd.productId
            val price = PriceParser.parse(pd, productId, null)
            priceMap[pd.productId] = price
        }

        // Ids that were not requested or whose details failed give null here, because a HashMap
        // lookup of a missing key returns null; the fallback prices below cover that case.
        viewModel.avatar50Plan = priceMap["50_avatars_5_styles"]
        viewModel.avatar100Plan = priceMap["100_avatars_10_styles"]
        viewModel.avatar200Plan = priceMap["200_avatars_20_styles"]
        viewModel.avatar50ProPlan = priceMap["50_avatars_5_styles_pro_20off"]
        viewModel.avatar100ProPlan = priceMap["100_avatars_10_styles_pro_20off"]
        viewModel.avatar200ProPlan = priceMap["200_avatars_20_styles_pro_20off"]

        // Fallback prices when the store returned no details
        val p1 = viewModel.avatar50Plan?.price ?: "$4.49"
        val p2 = viewModel.avatar100Plan?.price ?: "$6.99"
        val p3 = viewModel.avatar200Plan?.price ?: "$9.99"
        val p4 = viewModel.avatar50ProPlan?.price ?: "$2.99"
        val p5 = viewModel.avatar100ProPlan?.price ?: "$4.99"
        val p6 = viewModel.avatar200ProPlan?.price ?: "$6.99"

        AppDataStore.set(AppDataStore.Keys.avatar50Price.value, p1)
        AppDataStore.set(AppDataStore.Keys.avatar100Price.value, p2)
        AppDataStore.set(AppDataStore.Keys.avatar200Price.value, p3)
        AppDataStore.set(AppDataStore.Keys.avatar50ProPrice.value, p4)
        AppDataStore.set(AppDataStore.Keys.avatar100ProPrice.value, p5)
        AppDataStore.set(AppDataStore.Keys.avatar200ProPrice.value, p6)

        // The six prices are passed in the same order as the plan fields: 50, 100 and 200 first,
        // then the pro variants.
        viewModel.postEvent(viewModel.requestCode, p1, p2, p3, p4, p5, p6)
    }
}
