package unnamed;

import android.os.Build;

/**
 * Facts about the platform the code runs on: the Android API level, and whether it is Android at
 * all (FLAG 1) or a plain JVM (FLAG 0).
 */
public final class Platform {
    public static final Platform INSTANCE = new Platform();
    public static final int SDK_INT = sdkInt();
    public static final int FLAG = SDK_INT > 0 ? 1 : 0;

    private Platform() {
    }

    private static int sdkInt() {
        try {
            return Build.VERSION.SDK_INT;
        } catch (Throwable notAndroid) {
            return 0;
        }
    }
}
