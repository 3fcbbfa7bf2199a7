package unnamed;

import android.content.Intent;

/**
 * Starts an intent for a result (an activity result launcher); the result comes back to whoever
 * registered it.
 */
public interface Launcher {
    void launch(Intent intent);
}
