package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/** Builds a notification from a payload, on the default channel. */
public final class NotificationFactory {
    private NotificationFactory() {
    }

    /** contentIntent: opened on a tap (may be null); ongoing: the user cannot swipe it away. */
    public static Notification build(Context context, NotificationPayload payload, PendingIntent contentIntent, boolean ongoing) {
        return new Notification.Builder(context, NotificationChannels.DEFAULT.id)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(payload.title)
                .setContentText(payload.text)
                .setContentIntent(contentIntent)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing)
                .build();
    }
}
