package unnamed;

/**
 * Immutable holder of a single int value.
 */
public final class IntWrapper {
    public final int value;

    public IntWrapper(int i) {
        this.value = i;
    }
}
