package unnamed;

import android.util.Log;

/**
 * Error logging of the media code.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
