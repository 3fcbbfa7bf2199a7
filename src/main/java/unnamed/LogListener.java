package unnamed;

/**
 * Receives each line that SdkLogger writes at or above its minimum level.
 */
public interface LogListener {
    void onLog(LogLevel level, String tag, String message);
}
