/*
 * Reports whether the device has a network path by inspecting the transports of the active
 * network. checkInternetConnection is the entry point: it accepts null and switches to the
 * application context, and isConnected and isNetworkAvailable forward to it. hasInternetConnection
 * does the ConnectivityManager lookup and turns every failure into false.
 */
package app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkUtils {
        public static final NetworkUtils INSTANCE = new NetworkUtils();

    public static boolean hasInternetConnection(Context context) {
        try {
            // "connectivity" is the ConnectivityManager service name. A missing or differently
            // typed service leaves the manager null, and the result is false.
            Object systemService = context.getSystemService("connectivity");
            ConnectivityManager connectivityManager = null;
            if (systemService instanceof ConnectivityManager) {
                connectivityManager = (ConnectivityManager) systemService;
            }
            if (connectivityManager != null) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null) {
                        // True as soon as the active network uses any of Wi-Fi, cellular,
                        // Ethernet, VPN, Wi-Fi Aware or Bluetooth. Only the transport is checked,
                        // not whether the network has validated access.
                        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH);
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The same as checkInternetConnection. */
    public static boolean isConnected(Context context) {
        return checkInternetConnection(context);
    }

    /** The same as checkInternetConnection. */
    public static boolean isNetworkAvailable(Context context) {
        return checkInternetConnection(context);
    }

    public static boolean checkInternetConnection(Context context) {
        // A null context yields false without touching system services.
        if (context != null)
        {
            Context applicationContext = context.getApplicationContext();
            INSTANCE.getClass();
            return hasInternetConnection(applicationContext);
        }
        return false;
    }
}
