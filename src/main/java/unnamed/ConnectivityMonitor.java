/*
 * Holds in a state flow whether the default network has the internet capability. The value is
 * seeded from the active network when the monitor is built, then rewritten by a default-network
 * callback that is never unregistered. Without a connectivity service the value stays true.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Watches the device's default network and publishes whether it can reach the internet, so that
 * a request that failed for want of a connection can wait until one is back.
 */
public final class ConnectivityMonitor {
    public final MutableStateFlow<Boolean> connected;

    public ConnectivityMonitor(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service counts as connected, and since no callback is registered then, the
        // value never changes.
        this.connected = StateFlowKt.MutableStateFlow(manager == null || isConnected(manager, manager.getActiveNetwork()));
        if (manager != null) {
            manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    connected.setValue(isConnected(manager, network));
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                    // Capability changes overwrite the value directly, so a network that drops
                    // NET_CAPABILITY_INTERNET turns it false without being lost.
                    connected.setValue(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
                }

                @Override
                public void onLost(Network network) {
                    connected.setValue(false);
                }
            });
        }
    }

    private static boolean isConnected(ConnectivityManager manager, Network network) {
        // No network, or one whose capabilities come back null, counts as disconnected.
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
