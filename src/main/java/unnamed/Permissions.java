package unnamed;

import android.content.Context;
import android.os.Process;

/**
 * Runtime permission checks of the app's own process.
 */
public final class Permissions {
    private Permissions() {
    }

    /** 0 (PERMISSION_GRANTED) when the app holds permission, -1 otherwise. */
    public static int checkSelf(String permission, Context context) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
