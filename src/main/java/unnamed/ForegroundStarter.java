package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * Puts InstallationForegroundService into the foreground on Android 10 and later, where a
 * foreground service states its type (data sync, as the manifest declares it).
 */
public final class ForegroundStarter {
    /** Notification id of the installation progress notification. */
    public static final int NOTIFICATION_ID = 1001;

    private ForegroundStarter() {
    }

    public static void start(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }
}
