package unnamed;

/**
 * Logger of the support SDK's push notifications: d/e/error write to SdkLogger under the tag
 * "IntercomPush" (debug, error).
 */
public final class PushLogger {
    public static final PushLogger shared = new PushLogger();

    private static final String TAG = "IntercomPush";

    private PushLogger() {
    }

    public void d(String message) {
        SdkLogger.log(LogLevel.DEBUG, TAG, () -> message);
    }

    public void e(String message) {
        SdkLogger.log(LogLevel.ERROR, TAG, () -> message);
    }

    public void error(String message) {
        e(message);
    }
}
