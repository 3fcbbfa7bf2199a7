package unnamed;

import android.app.NotificationManager;

/**
 * Whether the user lets the app post notifications at all.
 */
public final class NotificationSettings {
    private NotificationSettings() {
    }

    public static boolean areEnabled(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
