package unnamed;

/** A layout modifier whose default intrinsic sizes IntrinsicMeasureUtils works out. */
public final class IntrinsicMeasurableWrapper {
    public final IntrinsicMeasurable modifier;

    public IntrinsicMeasurableWrapper(IntrinsicMeasurable modifier) {
        this.modifier = modifier;
    }
}
