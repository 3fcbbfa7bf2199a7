/*
 * Holds a checked font weight with value-based equality and hashing; the shared constants cover
 * common weights, and FontStyles treats 600 and above as bold.
 */
package unnamed;

/**
 * Thickness of a font from 1 to 1000: 400 is normal, 600 semi-bold.
 */
public final class FontWeight {
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight SemiBold = new FontWeight(600);
    public static final FontWeight BOLD = new FontWeight(700);
    public final int weight;

    public FontWeight(int weight) {
        // Rejects weights outside 1..1000 at construction, so every instance, the constants
        // included, holds a valid weight; 0 or 1001 throws.
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == this.weight;
    }

    @Override
    public final int hashCode() {
        return this.weight;
    }

    @Override
    public final String toString() {
        return "FontWeight(weight=" + this.weight + ')';
    }
}
