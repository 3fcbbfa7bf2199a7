/*
 * Wraps a font slant number with value equality, so two instances of the same number compare and
 * hash alike.
 */
package unnamed;

/** A font's slant (Compose's FontStyle): 0 normal, 1 italic. */
public final class FontStyleValue {
    public final int value;

    public FontStyleValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontStyleValue && ((FontStyleValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Any value other than 1, unknown numbers included, prints as Normal.
        return value == 1 ? "Italic" : "Normal";
    }
}
