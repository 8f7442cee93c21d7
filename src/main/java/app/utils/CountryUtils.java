/*
 * Resolves an upper-case country code and keeps a shared list of store-data listeners.
 * getCountryCode tries three sources in turn, moving on whenever one yields an empty string: the
 * saved country preference, the SIM country from TelephonyManager, and then the first system
 * locale's country. The result is upper-cased with Locale.ROOT, or is an empty string when every
 * source is empty. Listeners are added once each, and removal needs no checks.
 */
package app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.LocaleList;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.media2.Logger;
import prefs.PreferenceUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CountryUtils {
    /**
     * The synchronized wrapper locks each single call; code that iterates the list must lock on it
     * by hand.
     */
    public static final List<StoreDataChangeListener> listeners = Collections.synchronizedList(new ArrayList<>());
    public static void addStoreDataChangeListener(StoreDataChangeListener storeDataChangeListener) {
        List<StoreDataChangeListener> list = listeners;
        // Duplicates are matched with equals, so registering the same listener twice keeps one
        // entry.
        if (!list.contains(storeDataChangeListener)) {
            Logger.debug("CountryUtils", "addStoreDataChangeListener: " + storeDataChangeListener);
            list.add(storeDataChangeListener);
        }
    }


    public static final String getCountryCode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String countryCode;
        String country = PreferenceUtils.getString("country", "");
        if (!TextUtils.isEmpty(country)) {

            Intrinsics.checkNotNull(country);
            countryCode = country;
        } else {
            countryCode = "";
        }
        if (TextUtils.isEmpty(countryCode)) {
            try {
                Object systemService = context.getSystemService("phone");
                // If the service is missing or is not a TelephonyManager, the code falls back to
                // an empty string.
                TelephonyManager telephonyManager = systemService instanceof TelephonyManager ? (TelephonyManager) systemService : null;
                // getSimCountryIso gives a lowercase ISO code such as us, or an empty string when
                // there is no SIM.
                countryCode = telephonyManager != null ? telephonyManager.getSimCountryIso() : "";
                if (!TextUtils.isEmpty(countryCode)) {

                    Intrinsics.checkNotNull(countryCode);
                } else {
                    countryCode = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                countryCode = "";
            }
        }
        if (TextUtils.isEmpty(countryCode)) {


            // Resources.getSystem reads the device-wide locale list, not a locale set for the
            // app's own resources.
            LocaleList localeList = ((LocaleList) ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).unwrap());
            String country2 = "";
            if (localeList.isEmpty()) {
                countryCode = "";
            } else {
                Locale locale = localeList.get(0);
                // A language-only locale has an empty country, so the code stays empty and the
                // method returns an empty string.
                if (locale != null && (country2 = locale.getCountry()) != null) {
                    countryCode = country2;
                }
            }
        }
        String upperCase = "";
        if (!TextUtils.isEmpty(countryCode)) {
            Locale locale2 = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale2, "ROOT");
            // Locale.ROOT keeps the case rules independent of the current language; for example,
            // us becomes US.
            upperCase = countryCode.toUpperCase(locale2);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        }
        return upperCase;
    }


    public static void removeStoreDataChangeListener(StoreDataChangeListener storeDataChangeListener) {
        Logger.debug("CountryUtils", "removeStoreDataChangeListener: " + storeDataChangeListener);
        // Removing a listener that was never added leaves the list unchanged.
        listeners.remove(storeDataChangeListener);
    }

    public interface StoreDataChangeListener {
        void onStoreDataChanged(String str);
    }
}
