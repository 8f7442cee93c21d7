/*
 * Reports confirmed store purchases. sendEvent reads the product's price and converts it to US
 * dollars from saved exchange rates when the currency is not USD. verifySubscription then posts
 * each subscription's token to the subscription query endpoint, while other products go straight
 * to trackPurchase, which logs analytics and Adjust events. sendWithCheck sends a separate
 * encrypted report on the shared IO scope through sendIapEvent and the blocking postProToken. Both
 * server paths read the same saved "server_sub_url" preference and build every client through
 * createHttpClient.
 */
@file:JvmName("IapFbUtils")

package app.utils

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import snap.ai.aiart.R
import snap.ai.aiart.UserManager
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import app.billing.ProductInfo
import app.media2.Logger
import prefs.PreferenceUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Shared coroutine scope obtained from UserManager with the IO dispatcher; sendWithCheck launches
 * on it, and it is also published as scope.
 */
val ioScope = UserManager.getOrCreateStats(Dispatchers.IO)

/** The reporting scope, under the name the billing code reads. */
@JvmField
val scope = ioScope

/** The reporting HTTP client, under the name the Java reporters call. */
fun getHttpClient(): OkHttpClient = createHttpClient()

/** Reports a purchase the store has confirmed (server check, analytics, Adjust). */
fun logPurchase(context: Context, productInfo: ProductInfo?, purchase: Purchase) = sendEvent(context, productInfo, purchase)

/**
 * Each call builds a new client with 30-second connect and read timeouts, retries on connection
 * failure and adds AuthTokenInterceptor to every request; nothing here caches the client.
 */
fun createHttpClient(): OkHttpClient {
    return OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(AuthTokenInterceptor())
        .build()
}

/**
 * Sends body as a form-encoded POST and blocks until the response arrives, so it must run off the
 * main thread; a network failure surfaces as IOException from execute. The body text is returned
 * without checking the HTTP status, and a missing body yields an empty string.
 */
@Throws(IOException::class)
fun postProToken(url: String, body: String): String {
    val okHttpClient = createHttpClient()
    val req = Request.Builder().url(url)
        .method(
            "POST",
            body.toRequestBody(
                "application/x-www-form-urlencoded".toMediaType()
            )
        )
        .build()
    val resp = okHttpClient.newCall(req).execute()
    val responseBody = resp.body?.string() ?: ""
    Logger.log("IapFbUtils", "postProToken2: $responseBody")
    return responseBody
}

/**
 * Does nothing when productInfo is null or the check_api_type resource equals 1. Prices arrive in
 * micros, so 4_990_000 becomes 4.99. A non-USD price goes through convertToUsd with a
 * PurchaseResultHandler carrying the remaining arguments; a USD price goes directly to
 * verifySubscription.
 */
fun sendEvent(context: Context, productInfo: ProductInfo?, purchase: Purchase) {
    productInfo ?: return
    val currency = productInfo.currency
    val price = productInfo.priceMicros
    val checkApiType = context.resources.getInteger(R.integer.check_api_type)
    if (checkApiType == 1) {
        return
    }
    // Fixed USD list price per known product id, 0.0 for any other id; it is handed to
    // PurchaseResultHandler and becomes the price when the calls below throw.
    val originPrice = when (productInfo.productId) {
        "weekly" -> 4.99
        "yearly" -> 29.99
        "yearly3" -> 29.99
        "50_avatars_5_styles_pro_20off" -> 2.19
        "50_avatars_5_styles" -> 4.49
        "100_avatars_10_styles" -> 6.99
        "100_avatars_10_styles_pro_20off" -> 3.49
        "200_avatars_20_styles" -> 18.99
        "200_avatars_20_styles_pro_20off" -> 4.49
        else -> 0.0
    }
    try {
        if (currency != "USD") {
            convertToUsd((price / 1_000_000.0), currency, PurchaseResultHandler(originPrice, checkApiType, productInfo, context, purchase))
        } else {
            verifySubscription(price / 1_000_000.0, checkApiType, productInfo, context, purchase)
        }

    } catch (e: Exception) {

        // Any synchronous exception from the branch above, including one thrown by
        // verifySubscription itself, falls back to verifying with the fixed list price.
        AppConfig.logException(e)
        verifySubscription(originPrice.toDouble(), checkApiType, productInfo, context, purchase)
    }
}

/**
 * usdValue holds the amount in inCurrency, and the rates saved under currency_rate are quoted
 * against their base currency. If base equals inCurrency, 10.0 at a USD rate of 1.1 gives 11.0. If
 * base is USD, 10.0 at an inCurrency rate of 0.8 gives 12.5. Otherwise a cross rate applies, so
 * 10.0 with USD 1.2 and inCurrency 0.8 gives 15.0. A non-positive rate reports 0.0.
 */
fun convertToUsd(usdValue: Double, inCurrency: String, promotePurchaseResultHandler: PurchaseResultHandler) {
    var usd = 0.00
    try {
        val context = AppConfig.getContext()
        val currencyRateJson =
            PreferenceUtils.getString("currency_rate", "")
        // When no rates are saved, the handler is not called at all.
        if (!currencyRateJson.isBlank()) {
            val json = JSONObject(currencyRateJson)
            val jsonRates = json.getJSONObject("rates")
            val base = json.getString("base")
            if (base == inCurrency) {
                val usdRate = jsonRates.getDouble("USD")
                if (usdRate > 0.0) {
                    promotePurchaseResultHandler.onConverted(usdValue * usdRate)
                } else{
                    promotePurchaseResultHandler.onConverted(usd)
                }

            }else if(base == "USD"){
                val exRate = jsonRates.getDouble(inCurrency)
                if(exRate > 0.0){
                    promotePurchaseResultHandler.onConverted(usdValue / exRate)
                } else{
                    promotePurchaseResultHandler.onConverted(usd)
                }

            } else {
                val usdRate = jsonRates.getDouble("USD")
                val exRate = jsonRates.getDouble(inCurrency)
                if (usdRate>0.0 && exRate > 0.0){
                    promotePurchaseResultHandler.onConverted((usdValue * usdRate) / exRate)
                } else {
                    promotePurchaseResultHandler.onConverted(usd)
                }

            }
        }


    } catch (e: Exception) {
        // Malformed JSON or a missing rate key ends up here and reports 0.0 to the handler.
        e.printStackTrace()
        promotePurchaseResultHandler.onConverted(0.0)
    }
}

/**
 * For subscriptions, the form carries the purchase token and package name. The call is enqueued,
 * so the answer arrives later on an OkHttp thread in PurchaseAcknowledgeHandler, which receives
 * the price and the purchase. Other product types skip the server and go straight to trackPurchase
 * with the given price.
 */
fun verifySubscription(
    price: Double,
    checkApiType: Int,
    productInfo: ProductInfo,
    context: Context,
    purchase: Purchase
) {
    if (productInfo.productDetails.productType == BillingClient.ProductType.SUBS) {
        val purchaseToken = purchase.purchaseToken
        var httpClient = createHttpClient()
        // A saved server address replaces the default one unless it is empty
        var subUrl: String? = "https://api.example/"
        val serverSubUrl = PreferenceUtils.getString(AppConfig.getContext(), "server_sub_url", "https://api.example/")
        if (!TextUtils.isEmpty(serverSubUrl)) {
            subUrl = serverSubUrl
        }
        // The path is appended without a separator, so a saved address needs its trailing slash.
        val request = Request.Builder()
            .url(subUrl!! + "subscription/query/")
            .method("POST", FormBody.Builder()
                .add("account", "dailyjoy")
                .add("packageName", AppConfig.appPackageName)
                .add("purchaseToken", purchaseToken)
                .build())
            .build()
        httpClient.newCall(request).enqueue(PurchaseAcknowledgeHandler(price, checkApiType, productInfo, context, purchase))
    } else {
        trackPurchase(productInfo, purchase, productInfo.productId, price)
    }
}

/**
 * Launches sendIapEvent on ioScope without waiting for it. A checkApiType above 1 selects scene 1
 * and anything else selects scene 2, so 2 gives 1 and 0 gives 2.
 */
fun sendWithCheck(
    checkApiType: Int,
    productInfo: ProductInfo,
    context: Context,
    purchase: Purchase
) {
    ioScope.launch {
        val scene = if (checkApiType > 1) 1 else 2
        // sendIapEvent ends in the blocking postProToken, so the call runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            sendIapEvent(scene, productInfo, context, purchase)
        }
    }
}


/**
 * Logs the purchase, valued at price in USD, to analytics and Adjust. Analytics events fire only
 * when trialDays is 0 or less. In that case weekly, yearly and yearly3 each log two product
 * events, any other id logs one in-app event, and each such purchase then logs the two total
 * events.
 */
fun trackPurchase(productInfo: ProductInfo, purchase: Purchase, productId: String, price: Double) {
    val params = Bundle()
    params.putDouble("value", price)
    params.putString("currency", "USD")
    val pCurrency = productInfo.currency
    val pPriceMicros = productInfo.priceMicros
    val productDetails = productInfo.productDetails
    val trialPeriod = productInfo.trialDays
    if (trialPeriod <= 0) {
        when (productId) {
            "weekly" -> {
                AnalyticsUtils.logEvent(AnalyticsEvent.SUBSCRIPTION_WEEK_4, params)
                AnalyticsUtils.logEvent(AnalyticsEvent.SUBSCRIPTION_WEEK_3, params)
            }
            "yearly" -> {
                AnalyticsUtils.logEvent(AnalyticsEvent.SUBSCRIPTION_YEAR_4, params)
                AnalyticsUtils.logEvent(AnalyticsEvent.SUBSCRIPTION_YEAR_3, params)
            }
            "yearly3" -> {
                AnalyticsUtils.logEvent(AnalyticsEvent.SUBSCRIPTION_YEAR3_4, params)
                AnalyticsUtils.logEvent(AnalyticsEvent.SUBSCRIPTION_YEAR3_3, params)
            }
            else -> AnalyticsUtils.logEvent(AnalyticsEvent.INAPP_PURCHASE_4, params)
        }
        AnalyticsUtils.logEvent(AnalyticsEvent.SUBSCRIPTION_TOTAL_3, params)
        AnalyticsUtils.logEvent(AnalyticsEvent.SUBSCRIPTION_TOTAL_4, params)
    }

    // Subscriptions always send one Adjust event flagged with isTrial. A start without a trial
    // sends a second event whose revenue uses the store's own price and currency, not the USD
    // price, so 4_990_000 micros in EUR becomes 4.99 EUR. The Play Store subscription with its
    // purchase time is then tracked.
    if(productDetails.productType == BillingClient.SkuType.SUBS){
        val subEvent = AdjustEvent("k0ryu0")
        subEvent.addCallbackParameter("product",productId)
        subEvent.addCallbackParameter("isTrial",(trialPeriod>0).toString())
        Adjust.trackEvent(subEvent)
        if (trialPeriod<=0){
            val event = AdjustEvent("azzj5h")
            event.addCallbackParameter("product",productId)
            event.addCallbackParameter("isTrial",(trialPeriod>0).toString())
            event.setRevenue(pPriceMicros / 1000000.toDouble(), pCurrency)
            Adjust.trackEvent(event)
        }
        val subscription = AdjustPlayStoreSubscription(
            pPriceMicros,
            pCurrency,
            productDetails.productId,
            purchase.orderId,
            purchase.signature,
            purchase.purchaseToken
        )
        subscription.setPurchaseTime(purchase.purchaseTime)
        Adjust.trackPlayStoreSubscription(subscription)
    }else{
        // One-time products send a single revenue event. The saved isPurchaseSameEventAsSub flag,
        // true by default, picks between the token used for the subscription revenue event and a
        // separate one.
        val event = AdjustEvent(
            if (PreferenceUtils.getBoolean(
                    AppConfig.getContext(),"isPurchaseSameEventAsSub",true)) "azzj5h" else "6tgqil")
        event.addCallbackParameter("product",productDetails.productId)
        event.setRevenue(pPriceMicros / 1000000.toDouble(), pCurrency)
        Adjust.trackEvent(event)
    }
}
