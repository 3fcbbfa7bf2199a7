package unnamed;

import android.os.Build;

/**
 * Platform facts that the media code checks before using newer codec features.
 */
public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}
