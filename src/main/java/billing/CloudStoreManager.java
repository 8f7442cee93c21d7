/*
 * Turns store events into log lines under the tag Billing. Store response codes become readable
 * names, and owned purchases are logged with their products and their state or order id. Every
 * method ends in log, which ignores its context argument.
 */
package billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import app.media2.Logger;

/** The log of the app's store calls and of the purchases it reads. */
public final class CloudStoreManager {
    public static final String TAG = "Billing";

    public static void log(Context context, String message) {
        Logger.log(3, TAG, message);
    }

    /** The name of a store response code. */
    public static String describeCode(int code) {
        // Each name matches its BillingClient constant. A code the switch does not know, for
        // example 99, comes out as UNKNOWN_99 instead of failing.
        switch (code) {
            case BillingClient.BillingResponseCode.OK:
                return "OK";
            case BillingClient.BillingResponseCode.USER_CANCELED:
                return "USER_CANCELED";
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                return "SERVICE_UNAVAILABLE";
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                return "BILLING_UNAVAILABLE";
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                return "ITEM_UNAVAILABLE";
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                return "DEVELOPER_ERROR";
            case BillingClient.BillingResponseCode.ERROR:
                return "ERROR";
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                return "ITEM_ALREADY_OWNED";
            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                return "ITEM_NOT_OWNED";
            case BillingClient.BillingResponseCode.NETWORK_ERROR:
                return "NETWORK_ERROR";
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                return "SERVICE_DISCONNECTED";
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                return "FEATURE_NOT_SUPPORTED";
            default:
                return "UNKNOWN_" + code;
        }
    }

    /** Logs a purchase the store reports as owned. */
    public void trackPurchase(Context context, Purchase purchase) {
        // getProducts is a list, so several products print together inside one bracketed pair.
        // This is the only instance method in the class.
        log(context, "owned: " + purchase.getProducts() + " state " + purchase.getPurchaseState());
    }

    /** Logs the order of an owned purchase with its token (once per install, see the caller). */
    public static void sendBillingMappingEvent(Context context, Purchase purchase) {
        // String concatenation prints a null order id as the text null instead of throwing.
        log(context, "mapping: " + purchase.getOrderId() + " " + purchase.getProducts());
    }
}
