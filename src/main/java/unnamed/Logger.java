package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A named logger: log a message, a message with a value, or a format with arguments; warn and
 * error write a message at those levels. NopLogger discards everything. The static log writes
 * through SdkLogger, for callers that log under a tag.
 */
public interface Logger {

    void log(String msg);

    void logValue(Object value, String msg);

    void logFormat(String msg, Object... args);

    String getName();

    default void warn(String msg) {
        log(msg);
    }

    default void error(String msg) {
        log(msg);
    }

    /** Same as SdkLogger.log: the message is built only when level reaches SdkLogger.minLevel. */
    static void log(LogLevel level, String tag, Function0 message) {
        SdkLogger.log(level, tag, message);
    }
}
