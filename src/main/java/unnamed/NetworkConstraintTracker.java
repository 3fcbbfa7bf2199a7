package unnamed;

import android.net.ConnectivityManager;

/** Watches the network for a work constraint through connectivityManager's callbacks. */
public final class NetworkConstraintTracker {
    public static final String TAG = "NetworkRequestConstraintController";
    public final ConnectivityManager connectivityManager;

    public NetworkConstraintTracker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
