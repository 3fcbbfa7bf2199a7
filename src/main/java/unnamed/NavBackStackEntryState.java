package unnamed;

import android.os.Bundle;

/**
 * One back-stack entry as it was saved: the Bundle it is restored from.
 */
public final class NavBackStackEntryState {
    public final Bundle state;

    public NavBackStackEntryState(Bundle state) {
        this.state = state;
    }
}
