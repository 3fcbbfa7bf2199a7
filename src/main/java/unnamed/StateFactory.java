/*
 * Supplier that builds a new RangeState on every get, from the stored initial and maximum counts,
 * with its flag set to true.
 */
package unnamed;

public final class StateFactory implements ValueSupplier {
    public final int initialCount;
    public final int maxCount;

    public StateFactory(int initialCount, int maxCount) {
        this.initialCount = initialCount;
        this.maxCount = maxCount;
    }

    @Override
    public final Object get() {
        return new RangeState(true, initialCount, maxCount);
    }
}
