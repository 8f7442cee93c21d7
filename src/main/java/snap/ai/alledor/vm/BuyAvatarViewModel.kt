/*
 * Holds the avatar purchase products and the price text for each button. loadPlans runs one
 * BuyAvatarInitProducts load at a time over PRODUCT_IDS, handing it this model. getPriceText reads
 * the stored price for a pack size and falls back to DEFAULT_PRICES. PRODUCT_IDS, DEFAULT_PRICES
 * and the key list in getPriceText share one order: 50, 100 and 200, then the same three Pro ones.
 */
package snap.ai.alledor.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.anim.BuyAvatarInitProducts
import app.appdata.AppDataStore
import app.billing.ProductInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import snap.ai.aiart.vm.BaseViewModel

/**
 * The avatar purchase page's data: the store products of the three pack sizes (and their Pro
 * discounted versions), loaded by [BuyAvatarInitProducts], and the price text each button shows.
 * The prices come as one event ([requestCode], six prices: 50/100/200, then the Pro ones).
 */
class BuyAvatarViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val requestCode = EVENT_PRICES

    /** The products to buy; null while the store has not answered (then nothing can be bought). */
    @JvmField
    var product50: ProductInfo? = null
    @JvmField
    var product100: ProductInfo? = null
    @JvmField
    var product200: ProductInfo? = null
    @JvmField
    var proProduct50: ProductInfo? = null
    @JvmField
    var proProduct100: ProductInfo? = null
    @JvmField
    var proProduct200: ProductInfo? = null

    /**
     * These are second names for the six product fields; reading or writing either name touches
     * the same value.
     */
    var avatar50Plan: ProductInfo? get() = product50; set(value) { product50 = value }
    var avatar100Plan: ProductInfo? get() = product100; set(value) { product100 = value }
    var avatar200Plan: ProductInfo? get() = product200; set(value) { product200 = value }
    var avatar50ProPlan: ProductInfo? get() = proProduct50; set(value) { proProduct50 = value }
    var avatar100ProPlan: ProductInfo? get() = proProduct100; set(value) { proProduct100 = value }
    var avatar200ProPlan: ProductInfo? get() = proProduct200; set(value) { proProduct200 = value }

    /**
     * The current load is kept so a later call can tell whether one is still running.
     */
    private var loading: Job? = null

    /** Asks the store for the products; a load still running is kept unless [restart]. */
    fun loadPlans(restart: Boolean) {
        // Example: a call made while a load runs does nothing when restart is false; when restart
        // is true, the old job is cancelled and a new one starts.
        if (loading?.isActive == true && !restart) return
        loading?.cancel()
        // viewModelScope cancels the load when the model is cleared.
        loading = viewModelScope.launch { BuyAvatarInitProducts(PRODUCT_IDS, this@BuyAvatarViewModel).load() }
    }

    /** The price of a pack of [count] avatars: the last one the store gave, else the usual one. */
    fun getPriceText(count: Int, isPro: Boolean): String {
        // Example: count 150 with isPro gives 1 + 3 = 4, which is the 100 Pro key with $4.99 as
        // its fallback. Any count under 100, zero and negatives included, gives index 0.
        val index = (if (count >= 200) 2 else if (count >= 100) 1 else 0) + (if (isPro) 3 else 0)
        val keys = listOf(
            AppDataStore.Keys.avatar50Price, AppDataStore.Keys.avatar100Price, AppDataStore.Keys.avatar200Price,
            AppDataStore.Keys.avatar50ProPrice, AppDataStore.Keys.avatar100ProPrice, AppDataStore.Keys.avatar200ProPrice
        )
        // Only a missing stored value falls back to the default.
        return AppDataStore.getString(keys[index].value, null) ?: DEFAULT_PRICES[index]
    }

    companion object {
        const val EVENT_PRICES = 0x6b01

        /**
         * Index i here matches index i in DEFAULT_PRICES and in the key list of getPriceText.
         */
        @JvmField
        val PRODUCT_IDS = listOf(
            "50_avatars_5_styles", "100_avatars_10_styles", "200_avatars_20_styles",
            "50_avatars_5_styles_pro_20off", "100_avatars_10_styles_pro_20off", "200_avatars_20_styles_pro_20off"
        )

        /** The prices shown before the store has answered once (as BuyAvatarInitProducts falls back to). */
        @JvmField
        val DEFAULT_PRICES = listOf("$4.49", "$6.99", "$9.99", "$2.99", "$4.99", "$6.99")
    }
}
