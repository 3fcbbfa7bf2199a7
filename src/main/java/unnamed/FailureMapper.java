package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.welbelor.marketplace.app.R;

/**
 * Builds the store's notifications: buildUpdateNotification is the "updates available" one on
 * channel onside.updates (title, count of updates), which opens the store when tapped.
 */
public final class FailureMapper {

    private FailureMapper() {
    }

    /** The notification announcing announcement's updates; tapping it opens the store and clears it. */
    public static Notification buildUpdateNotification(Context context, UpdateAnnouncement announcement) {
        int count = announcement.totalCount;
        Notification.Builder builder = new Notification.Builder(context, "onside.updates")
                .setSmallIcon(R.drawable.ic_notification_updates)
                .setContentTitle(context.getString(R.string.updates_notification_title))
                .setContentText(context.getResources().getQuantityString(R.plurals.updates_notification_count, count, count))
                .setNumber(count)
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 2001, launch,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        return builder.build();
    }

    /** The failure's message, or the defaults' message when its exception has none. */
    public static String map(Failure failure, FailureDefaults defaults) {
        String message = failure.exception.getMessage();
        return message != null ? message : defaults.message;
    }
}
