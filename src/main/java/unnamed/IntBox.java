package unnamed;

/**
 * Holder of a single int value.
 */
public class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
