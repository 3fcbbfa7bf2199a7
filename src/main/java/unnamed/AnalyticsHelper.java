package unnamed;

import java.util.Map;

/**
 * The crash reporter of the analytics layer: a handled error is reported with the attributes of
 * the event it belongs to (a non-fatal report), written to the log at error level.
 */
public final class AnalyticsHelper {

    public static void report(Throwable error, Map data) {
        SdkLogger.log(LogLevel.ERROR, "CrashReport", () -> "non-fatal " + error + " " + data);
    }
}
