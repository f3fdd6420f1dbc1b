package lifecycle

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Tracks whether the device has a network with internet access. A registered [Callback] is told
 * [Callback.start] when an outage starts and [Callback.stop] when it ends (the connection is back).
 */
object NetworkStatus {
    private val callbacks = LinkedHashSet<Callback>()

    /**
     * Read by isOnline from any thread while the network callback writes it on another.
     */
    @Volatile
    private var online = false

    @JvmStatic
    fun init(context: Context) {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetwork
        // Read once here; afterwards only the callback below changes it.
        online = network != null &&
            manager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = setOnline(true)

            override fun onLost(network: Network) = setOnline(false)
        })
    }

    private fun setOnline(value: Boolean) {
        // Repeated reports of the same state are dropped, so callbacks hear one start per outage
        // and one stop per return.
        if (online == value) return
        online = value
        // Iterates a copy taken under the lock, so a callback may call addCallback. Going online
        // ends an outage, hence stop.
        for (callback in synchronized(callbacks) { callbacks.toList() }) {
            if (value) callback.stop() else callback.start()
        }
    }

    fun addCallback(callback: Callback) {
        synchronized(callbacks) { callbacks.add(callback) }
    }

    fun isOnline(): Boolean = online
}
