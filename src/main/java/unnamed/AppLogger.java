package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * SdkLogger under the name that the download, network and storage code uses: the same minLevel,
 * listeners and log, plus one-letter shorthands for each level.
 */
public final class AppLogger extends SdkLogger {

    private AppLogger() {
    }

    public static void d(String tag, Function0 message) {
        log(LogLevel.DEBUG, tag, message);
    }

    public static void i(String tag, Function0 message) {
        log(LogLevel.INFO, tag, message);
    }

    public static void w(String tag, Function0 message) {
        log(LogLevel.WARNING, tag, message);
    }

    public static void e(String tag, Function0 message) {
        log(LogLevel.ERROR, tag, message);
    }
}
