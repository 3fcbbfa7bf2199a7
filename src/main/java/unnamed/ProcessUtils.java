/*
 * Lists this app's running processes as ProcessDetails: it asks the ActivityManager and keeps the
 * entries whose uid matches this process's uid.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/** The processes of this app that are running now. */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static ArrayList runningProcesses(Context context) {
        ArrayList result = new ArrayList<>();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // When the service is missing or gives no list, the result is an empty list rather than
        // null.
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.uid == Process.myUid()) {
                    result.add(new ProcessDetails(info.processName, info.pid));
                }
            }
        }
        return result;
    }
}
