package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Whether the device is online, from the system's connectivity service; dispatcher is where
 * network work runs.
 */
public final class NetworkState {
    public final Context context;
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    public NetworkState(Context context) {
        this.context = context;
    }

    /** True when the active network reaches the internet; true too when the system cannot tell. */
    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
