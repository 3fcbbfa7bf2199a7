package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Where log lines end up. DEFAULT_PLATFORMS names the platforms PlatformHolder tries in order
 * when none is set up: Android's log, then slf4j, then java.util.logging.
 */
public abstract class LoggingPlatform {
    public static final String[] DEFAULT_PLATFORMS = {
        "unnamed.LoggingPlatform$AndroidPlatform",
        "unnamed.LoggingPlatform$Slf4jPlatform",
        "unnamed.LoggingPlatform$JdkPlatform",
    };

    /** Writes message under tag at level. */
    public abstract void log(String tag, Level level, String message);

    /** Android's log (android.util.Log). */
    public static final class AndroidPlatform extends LoggingPlatform {
        public AndroidPlatform() {
            // Fails off Android (no working Log), so PlatformHolder goes on to the next platform.
            android.util.Log.isLoggable("LoggingPlatform", android.util.Log.INFO);
        }

        @Override
        public void log(String tag, Level level, String message) {
            int value = level.intValue();
            int priority = value >= Level.SEVERE.intValue() ? android.util.Log.ERROR
                    : value >= Level.WARNING.intValue() ? android.util.Log.WARN
                    : value >= Level.INFO.intValue() ? android.util.Log.INFO : android.util.Log.DEBUG;
            android.util.Log.println(priority, tag, message);
        }
    }

    /** slf4j's loggers, one per tag. */
    public static final class Slf4jPlatform extends LoggingPlatform {
        @Override
        public void log(String tag, Level level, String message) {
            org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(tag);
            int value = level.intValue();
            if (value >= Level.SEVERE.intValue()) {
                logger.error(message);
            } else if (value >= Level.WARNING.intValue()) {
                logger.warn(message);
            } else if (value >= Level.INFO.intValue()) {
                logger.info(message);
            } else {
                logger.debug(message);
            }
        }
    }

    /** java.util.logging's loggers, one per tag. */
    public static final class JdkPlatform extends LoggingPlatform {
        @Override
        public void log(String tag, Level level, String message) {
            Logger.getLogger(tag).log(level, message);
        }
    }
}
