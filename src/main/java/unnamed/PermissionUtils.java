package unnamed;

import android.content.Context;
import android.os.Process;

/** Permission checks (ContextCompat.checkSelfPermission): 0 when this process holds the permission. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static int checkPermission(String permission, Context context) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
