/*
 * Fetches the context's notification manager once, at construction, and keeps it for later calls.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The system notification manager of a context.
 */
public final class NotificationManagerWrapper {
    public final NotificationManager manager;

    public NotificationManagerWrapper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
