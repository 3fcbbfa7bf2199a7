package unnamed;

import android.net.ConnectivityManager;

/** A network callback registered by NetworkConstraintTracker. */
public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
}
