package unnamed;

/**
 * Logs problems met while reading stored flag snapshots.
 */
public final class FlagLog {

    private FlagLog() {
    }

    /** Logs message as an error under the tag "FlagSnapshot". */
    public static void error(String message) {
        SdkLogger.log(LogLevel.ERROR, "FlagSnapshot", () -> message);
    }
}
