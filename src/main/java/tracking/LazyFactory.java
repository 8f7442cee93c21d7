/*
 * Gate for Firebase analytics events: it checks the inputs, reads the shared enable flag from
 * preferences into AnalyticsHelper on first use, then logs the event.
 */
package tracking;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsHelper;
import prefs.PreferenceUtils;

/** Sends an analytics event to Firebase, when the remote "enable_analytics" switch allows it. */
public final class LazyFactory {
    private LazyFactory() {
    }

    /**
     * The switch is read once (a missing value counts as on). With formatName the event name is put
     * in Firebase's form first.
     */
    public static void sendEvent(Context context, String eventName, Bundle bundle, boolean formatName) {
        // A null context or name drops the event silently.
        if (context == null || eventName == null) {
            return;
        }
        // -1 marks the flag as not yet read; once a value is stored here, later calls reuse it
        // without reading preferences again.
        if (AnalyticsHelper.analyticsEnabled == -1) {
            AnalyticsHelper.analyticsEnabled = PreferenceUtils.getInt(context, null, "enable_analytics", 1);
        }
        // Any stored value other than 1, such as 0, turns sending off.
        if (AnalyticsHelper.analyticsEnabled != 1) {
            return;
        }
        String name = formatName ? AnalyticsHelper.formatName(eventName) : eventName;
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
    }
}
