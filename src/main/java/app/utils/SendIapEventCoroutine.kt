/*
 * Sends one purchase record to the server. It builds the payload for event SUBSCRIPTION_TOTAL_5,
 * encrypts it, wraps it into the request body for the given scene, posts it with postProToken and
 * decrypts the reply. Every failure, including a null payload or a network error, is caught and
 * logged, so callers never see an exception.
 */
package app.utils

import android.content.Context
import android.text.TextUtils
import app.billing.ProductInfo
import app.media2.Logger
import prefs.PreferenceUtils
import com.android.billingclient.api.Purchase

suspend fun sendIapEvent(scene: Int, productInfo: ProductInfo, context: Context, purchase: Purchase) {
    try {
        val eventName = "SUBSCRIPTION_TOTAL_5"
        val data = IapServerLogUtil.buildPurchasePayload(context, eventName, productInfo, purchase)
            ?: throw RuntimeException("retrofit request data some value error")
        val encryptData = IapServerLogUtil.encryptPayload(context, data)
        val requestData = IapServerLogUtil.buildRequestUrl(context, scene, encryptData)

        // A saved server address replaces the default one unless it is empty
        var subUrl: String? = "https://api.example/"
        val serverSubUrl = PreferenceUtils.getString(AppConfig.getContext(), "server_sub_url", "https://api.example/")
        if (!TextUtils.isEmpty(serverSubUrl)) {
            subUrl = serverSubUrl
        }
        // This blocks the calling thread until the server answers, which is why sendWithCheck runs
        // it on the IO dispatcher.
        val responseData = postProToken(subUrl!! + "v2/subscription/token/", requestData)
        val decryptResponseData = IapServerLogUtil.decryptPayload(context, responseData)

        // Log the results
        if (scene != 1) {
            // Scene 1 writes nothing; any other scene logs the plain payload, the request and the
            // decrypted reply.
            Logger.log("IapServerLog", "****************************************** Iap Server Log Begin ****************************************************")
            Logger.log("IapServerLog", "data: $data")
            Logger.log("IapServerLog", "encryptData: $encryptData")
            Logger.log("IapServerLog", "requestData: $requestData")
            Logger.log("IapServerLog", "responseData: $responseData")
            Logger.log("IapServerLog", "decryptResponseData: $decryptResponseData")
            Logger.log("IapServerLog", "****************************************** Iap Server Log End *******************************************************")
        }

        return
    } catch (e: Throwable) {
        Logger.log("IapServerLog", "sendIapEvent error ${e.message}")
    }

    return
}
