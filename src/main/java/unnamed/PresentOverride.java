/*
 * Holds one replacement value and compares by content: two instances are equal when their values
 * match under Objects.equals, null included.
 */
package unnamed;

/**
 * An override that replaces the field's value by value.
 */
public final class PresentOverride implements OverrideValue {
    public final Object value;

    public PresentOverride(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PresentOverride && java.util.Objects.equals(value, ((PresentOverride) other).value));
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, consistent with equals.
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "Present(value=" + value + ")";
    }
}
