package unnamed;

import java.util.logging.Level;

/**
 * Where a logger's lines go: the platform that writes them, a plain Logger over this backend, and
 * log(message, level, force), which writes a line at INFO or above, or below INFO when forced.
 * PLATFORM writes through PlatformHolder.platform under the tag "Store".
 */
public abstract class LogBackend {
    public static final LogBackend PLATFORM = new LogBackend() {
        @Override
        public LoggingPlatform platform() {
            return PlatformHolder.platform;
        }

        @Override
        public void log(String message, Level level, boolean force) {
            if (force || level.intValue() >= Level.INFO.intValue()) {
                platform().log("Store", level, message);
            }
        }
    };

    public abstract LoggingPlatform platform();

    public abstract void log(String message, Level level, boolean force);

    /** A Logger named "Store" whose lines go to log at INFO (warn and error at their levels). */
    public Logger logger() {
        LogBackend backend = this;
        return new Logger() {
            @Override
            public void log(String msg) {
                backend.log(msg, Level.INFO, false);
            }

            @Override
            public void logValue(Object value, String msg) {
                log(msg + ": " + value);
            }

            @Override
            public void logFormat(String msg, Object... args) {
                log(String.format(msg, args));
            }

            @Override
            public String getName() {
                return "Store";
            }

            @Override
            public void warn(String msg) {
                backend.log(msg, Level.WARNING, false);
            }

            @Override
            public void error(String msg) {
                backend.log(msg, Level.SEVERE, false);
            }
        };
    }
}
