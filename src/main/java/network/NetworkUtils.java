package network;

import android.net.ConnectivityManager;

/**
 * Utils for inspecting network state.
 */
public abstract class NetworkUtils {

    /**
     * Reports whether the active network is metered; the manager must not be null, since it is
     * dereferenced directly.
     */
    public static boolean isMetered(ConnectivityManager value) {
        return value.isActiveNetworkMetered();
    }
}
