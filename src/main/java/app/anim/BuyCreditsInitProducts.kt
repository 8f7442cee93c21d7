/*
 * Fills the view model's price map for every product key, optionally first from stored "sku_"
 * strings followed by an early event, and then from the billing store. A fresh non-empty price
 * overwrites the cached one, and a parsed ProductInfo replaces that key's entry; keys the store
 * misses keep their cached price. All non-empty prices are then saved back under "sku_" keys and a
 * final event is posted.
 */
package app.anim

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.android.billingclient.api.ProductDetails
import androidx.datastore.preferences.core.stringPreferencesKey
import app.appdata.AppDataStore
import app.billing.BillingManager
import app.product.PriceParser
import snap.ai.aiart.vm.BuyCreditsViewModel

class BuyCreditsInitProducts(private val loadFromCache: Boolean, private val viewModel: BuyCreditsViewModel) {
    suspend fun load() {
        val productPriceMap = viewModel.productPriceMap
        val productInfoMap = viewModel.productKeyMap
        // Show cached prices first, then refresh them from the store
        if (loadFromCache) {
            for (key in productInfoMap.keys) {
                val cached = AppDataStore.getStringOrDefault(stringPreferencesKey("sku_$key"), "")
                if (cached.isNotEmpty()) {
                    productPriceMap[key] = cached
                }
            }
            viewModel.postEvent(viewModel.requestCode)
        }

        for (key in productInfoMap.keys) {
            val pd = suspendCoroutineUninterceptedOrReturn<ProductDetails?> { BillingManager.getProductDetailsSuspend("inapp", key, it) }
            if (pd != null) {
                val info = PriceParser.parse(pd, pd.productId, null)
                if (info != null) {
                    productInfoMap[key] = info
                    if (info.price.isNotEmpty()) {
                        productPriceMap[key] = info.price
                    }
                }
            }
        }

        // These keys use the same "sku_$key" form as the cached lookup above, so the next cached
        // load reads exactly these values.
        val toSave = LinkedHashMap<String, Any>()
        for ((k, v) in productPriceMap) {
            if (!v.isNullOrEmpty()) {
                toSave["sku_$k"] = v
            }
        }
        AppDataStore.putAll(toSave)

        viewModel.postEvent(viewModel.requestCode)
    }
}
