package unnamed;

import android.content.Context;
import android.os.Process;

/** Runtime permission checks (ContextCompat.checkSelfPermission). */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) when this process holds permission, else PERMISSION_DENIED (-1). */
    public static int checkPermission(String permission, Context context) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
