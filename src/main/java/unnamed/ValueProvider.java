/*
 * Contract for obtaining an object from a ValueSource; what it returns is left to each
 * implementation.
 */
package unnamed;

public interface ValueProvider {
    Object provide(ValueSource source);
}
