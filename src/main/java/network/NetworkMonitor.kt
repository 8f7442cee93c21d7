/*
 * Each lifecycle owner gets at most one default-network callback, kept in the shared callbacks
 * map. observe first calls stop to drop any older one, then registers a new callback and adds a
 * lifecycle observer that calls stop on destroy. System events are posted to the main looper and
 * delivered only while that callback is still the one stored for the owner, so events that arrive
 * after stop or after a later observe are dropped. stop removes the map entry before it tries to
 * unregister.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tells a screen when the device's connection changes (the home tabs reload what failed to load
 * once a network is back). The callback runs on the main thread with the new [Status]; a screen
 * hears it until [stop], or until its lifecycle ends.
 */
object NetworkMonitor {
    /** The kind of connection; the first three are connected. */
    enum class Status { WIFI, CELLULAR, OTHER, NONE }

    /**
     * Keyed by owner; the stored callback is the one the identity checks in the posted blocks
     * compare against.
     */
    private val callbacks = HashMap<LifecycleOwner, ConnectivityManager.NetworkCallback>()
    private val main = Handler(Looper.getMainLooper())

    /** The kind of a connected network. */
    @JvmStatic
    fun statusOf(capabilities: NetworkCapabilities): Status = when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> Status.WIFI
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> Status.CELLULAR
        else -> Status.OTHER
    }

    @JvmStatic
    fun observe(owner: LifecycleOwner, onChange: (Status) -> Unit) {
        // A Fragment must be attached, since requireContext throws otherwise; any other owner must
        // itself be a Context, or the cast throws.
        val context = (owner as? Fragment)?.requireContext() ?: owner as Context
        // Without a ConnectivityManager nothing is registered or observed, and onChange is never
        // called.
        val manager = context.applicationContext.getSystemService(ConnectivityManager::class.java) ?: return
        // A second observe for the same owner replaces the first: the old callback is
        // unregistered, and its queued posts fail the identity check.
        stop(owner)
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                val status = statusOf(capabilities)
                // The status is worked out on the callback's thread and only delivery moves to
                // main; if the owner was stopped or observed again in between, the post does
                // nothing.
                main.post { if (callbacks[owner] === this) onChange(status) }
            }

            override fun onLost(network: Network) {
                main.post { if (callbacks[owner] === this) onChange(Status.NONE) }
            }
        }
        callbacks[owner] = callback
        manager.registerDefaultNetworkCallback(callback)
        // Each observe adds one more lifecycle observer, but the extra stop calls are harmless
        // because stop returns at once when the map holds nothing.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                stop(owner)
            }
        })
    }

    @JvmStatic
    fun stop(owner: LifecycleOwner) {
        val callback = callbacks.remove(owner) ?: return
        // The entry is already removed at this point, so even when a detached Fragment gives no
        // context and the unregister is skipped, that callback's posts are still ignored.
        val context = (owner as? Fragment)?.context ?: owner as? Context ?: return
        try {
            context.applicationContext.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(callback)
        } catch (e: IllegalArgumentException) {
            // Already unregistered.
        }
    }
}
