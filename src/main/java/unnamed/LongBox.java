package unnamed;

/** A packed long value, boxed. */
public final class LongBox {
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }
}
