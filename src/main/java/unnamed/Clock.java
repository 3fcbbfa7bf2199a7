package unnamed;

import java.time.Instant;

/**
 * Tells the current time; tests may supply a fixed one.
 */
public interface Clock {
    Instant now();
}
