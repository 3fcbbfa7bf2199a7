package unnamed;

/**
 * Stands for null where a box needs a non-null value; ValueBox.unboxOrNull turns it back into null.
 */
public final class NullValue implements CustomValue {
    @Override
    public String toString() {
        return "NULL";
    }
}
