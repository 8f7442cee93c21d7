/*
 * Keeps one ad-revenue running sum across app runs and sends it to Firebase Analytics in batches.
 * record is the only entry point: it adds one impression's value, logs an event once the sum
 * reaches THRESHOLD, and stores what remains.
 */
package taichi;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Ad revenue totals ("Tai Chi" events): each paid ad impression adds its revenue to a running
 * total kept in the "sp_tai_chi" preferences, and every time the total reaches 0.01 (USD) one
 * "Total_Ads_Revenue_001" analytics event carries it and the total starts again.
 */
public final class TaiChiState {
    /** The "sp_tai_chi" preferences, opened on first use. */
    public static SharedPreferences sharedPreferences;
    /** The stored "taichi_pro_enable" flag, read on first use. */
    public static Boolean proEnabled;

    private static final String TOTAL = "taichi_revenue_total";
    private static final double THRESHOLD = 0.01d;

    private TaiChiState() {
    }

    /** Adds the impression in bundle ("value", "currency") to the total. */
    public static synchronized void record(Context context, Bundle bundle) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("sp_tai_chi", 0);
        }
        // The sum is kept as the bits of a double inside a long, since SharedPreferences has no
        // double type; a missing "value" adds 0.
        double total = Double.longBitsToDouble(sharedPreferences.getLong(TOTAL, Double.doubleToLongBits(0d)))
                + bundle.getDouble("value", 0d);
        // For example, a stored 0.004 plus 0.007 gives 0.011, so one event carries 0.011 and the
        // total goes back to 0 with nothing carried over.
        if (total >= THRESHOLD) {
            Bundle event = new Bundle();
            event.putDouble("value", total);
            event.putString("currency", bundle.getString("currency", "USD"));
            FirebaseAnalytics.getInstance(context).logEvent("Total_Ads_Revenue_001", event);
            total = 0d;
        }
        sharedPreferences.edit().putLong(TOTAL, Double.doubleToLongBits(total)).apply();
    }
}
