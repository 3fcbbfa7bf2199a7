package unnamed;

/** A laid-out element and its measured size (packed width/height in pixels). */
public final class MeasuredElement {
    public long measuredSize;

    public long getMeasuredSize() {
        return measuredSize;
    }
}
