/*
 * Holds the single channel that notifications are posted on: its id, shown name and default
 * importance.
 */
package unnamed;

import android.app.NotificationManager;

/** The app's default notification channel. */
public final class NotificationChannels {
    public static final ValueSerializer DEFAULT = new ValueSerializer("onside.default", "General", NotificationManager.IMPORTANCE_DEFAULT);

    private NotificationChannels() {
    }
}
