package unnamed;

/** A picked pair of numbers, with the id of the answer it belongs to (-1 before it is sent). */
public final class NumericSelection implements PickerSelection {
    public final int first;
    public final int second;
    public final long id;

    public NumericSelection(int first, int second, long id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    /** A copy with the two numbers; mask bit 1 keeps the selection's id. */
    public static NumericSelection copy(NumericSelection selection, long id, int first, int second, int mask) {
        return new NumericSelection(first, second, (mask & 1) != 0 ? selection.id : id);
    }
}
