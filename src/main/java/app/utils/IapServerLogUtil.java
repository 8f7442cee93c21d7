/*
 * Sends a sealed purchase report in steps that share lastTime. buildPurchasePayload turns a
 * purchase and its product into JSON, encryptPayload seals it and stores the time TokenUtils
 * returns, and buildRequestUrl puts the scene, that time and the URL-encoded sealed text into a
 * form body. decryptPayload opens the server's answer with the same stored time. encryptPayload
 * must therefore run first, and its latest call sets the time the others read.
 */
package app.utils;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import a.bd.jniutils.TokenUtils;
import app.billing.ProductInfo;
import kotlin.Pair;

/**
 * The sealed purchase report (v2/subscription/token/): the purchase as JSON, sealed by TokenUtils
 * (the time it was sealed for goes with it), sent as a form.
 */
public final class IapServerLogUtil {
    /**
     * Set only by encryptPayload, and 0 until that first runs. volatile makes a write from one
     * thread visible to reads on others.
     */
    private static volatile long lastTime;

    private IapServerLogUtil() {
    }

    /** The report of the purchase, or null when a value it needs is missing. */
    public static String buildPurchasePayload(Context context, String eventName, ProductInfo productInfo, Purchase purchase) {
        if (productInfo == null || purchase == null || purchase.getPurchaseToken() == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("event", eventName);
            json.put("packageName", context.getPackageName());
            json.put("productId", productInfo.productId);
            json.put("purchaseToken", purchase.getPurchaseToken());
            // orderId may be null. JSONObject.put with a null value removes the key instead of
            // failing.
            json.put("orderId", purchase.getOrderId());
            json.put("priceMicros", productInfo.priceMicros);
            json.put("currency", productInfo.currencyCode);
            json.put("billingPeriod", productInfo.billingPeriod);
            json.put("purchaseTime", purchase.getPurchaseTime());
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /** The sealed report. */
    public static String encryptPayload(Context context, String data) {
        Pair<String, Long> sealed = TokenUtils.INSTANCE.encrypt(context, data);
        lastTime = sealed.getSecond();
        return sealed.getFirst();
    }

    /** The form body of the sealed report. */
    public static String buildRequestUrl(Context context, int scene, String encryptData) {
        // Only data needs URL encoding, since scene and time are numbers. Example: scene 3 gives
        // scene=3&time=…&data=… with the stored time.
        return "scene=" + scene + "&time=" + lastTime + "&data=" + URLEncoder.encode(encryptData, StandardCharsets.UTF_8);
    }

    /** The server's answer, with its sealed data opened when it has some. */
    public static String decryptPayload(Context context, String response) {
        try {
            JSONObject json = new JSONObject(response);
            // optString falls back to the empty default when data is absent, so an answer without
            // sealed data is returned unchanged.
            String data = json.optString("data", "");
            return data.isEmpty() ? response : TokenUtils.INSTANCE.decrypt(lastTime, data);
        } catch (JSONException e) {
            // A body that is not JSON is also returned unchanged.
            return response;
        }
    }
}
