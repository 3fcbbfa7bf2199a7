/*
 * Interface constants set by static helpers when the interface initializes: INITIAL becomes 0 and
 * INITIALIZED becomes true.
 */
package unnamed;

public interface ConcurrencyConfig {
    int INITIAL = initialValue();

    static int initialValue() {
        return 0;
    }

    boolean INITIALIZED = initialize();

    static boolean initialize() {
        // The computed value is not used
        Math.min(32, Runtime.getRuntime().availableProcessors());
        return true;
    }
}
