package unnamed;

/** Work scheduling's logger: hands debug lines to SdkLogger. */
public final class LogManager {
    private static final LogManager INSTANCE = new LogManager();

    private LogManager() {
    }

    public static LogManager get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        SdkLogger.log(LogLevel.DEBUG, tag, () -> message);
    }
}
