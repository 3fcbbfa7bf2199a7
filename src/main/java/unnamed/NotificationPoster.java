/*
 * Posts a notification under an id, first registering its channel from the given channel
 * description.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** Posts a notification, creating its channel first where the system has channels. */
public final class NotificationPoster {
    private NotificationPoster() {
    }

    public static void post(Context context, int id, Notification notification, ValueSerializer channel) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Channels exist only from API level 26 on; here the channel is created on every post,
        // just before notify.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(channel.id, channel.name, channel.importance));
        }
        manager.notify(id, notification);
    }
}
