/*
 * Picks the LoggingPlatform once, during class initialization. PlatformProvider.platform is tried
 * first. If it is null or its class cannot be loaded, the first three DEFAULT_PLATFORMS class
 * names are instantiated in turn through their no-argument constructors, and the first success is
 * kept.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Resolves the logging platform once, when this class is initialized.
 */
public abstract class PlatformHolder {
    public static final LoggingPlatform platform;

    static {
        LoggingPlatform platformLoaded = null;
        try {
            platformLoaded = PlatformProvider.platform;
        } catch (NoClassDefFoundError exception) {
            // no platform provider available, fall back to the known implementations
        }
        if (platformLoaded == null) {
            StringBuilder errorMessage = new StringBuilder();
            // The loop is bounded by the literal 3, not by the array length.
            for (int i = 0; i < 3; i++) {
                String className = LoggingPlatform.DEFAULT_PLATFORMS[i];
                try {
                    platformLoaded = (LoggingPlatform) Class.forName(className).getConstructor().newInstance();
                    break;
                } catch (Throwable e) {
                    Throwable t = e;
                    errorMessage.append('\n').append(className).append(": ");
                    // Unwraps a constructor failure so the message shows the constructor's own
                    // exception.
                    if (t instanceof InvocationTargetException) {
                        t = t.getCause();
                    }
                    errorMessage.append(t);
                }
            }
            if (platformLoaded == null) {
                // When every candidate fails, initialization throws with one line per class name
                // and its error, so later uses of this class fail too.
                throw new IllegalStateException(errorMessage.insert(0, "No logging platforms found:").toString());
            }
        }
        platform = platformLoaded;
    }
}
