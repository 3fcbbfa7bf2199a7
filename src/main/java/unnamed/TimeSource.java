package unnamed;

/**
 * Gives the current time in milliseconds (TimestampProvider: wall clock or time since boot).
 */
public interface TimeSource {
    long now();
}
