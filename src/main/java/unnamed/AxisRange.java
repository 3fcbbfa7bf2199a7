package unnamed;

/** A scrollable axis of a semantics node: value reads the current scroll position (a Float). */
public final class AxisRange {
    public final ValueSupplier value;

    public AxisRange(ValueSupplier value) {
        this.value = value;
    }
}
