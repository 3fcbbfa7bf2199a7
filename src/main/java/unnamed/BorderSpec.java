/*
 * Holds a border's width and colour with value equality: width is compared through DpValues,
 * colour through PackedLongs, and toString prints both in Compose's BorderStroke form.
 */
package unnamed;

/**
 * A surface's border stroke: its width in dp and its packed colour (see ColorValue).
 */
public final class BorderSpec {
    public final float width;
    public final long color;

    public BorderSpec(float width, long color) {
        this.width = width;
        this.color = color;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderSpec)) {
            return false;
        }
        BorderSpec other = (BorderSpec) obj;
        return DpValues.areEqual(this.width, other.width) && PackedLongs.areEqual(this.color, other.color);
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as width * 31 + colour, e.g. a width hash of 1 and a
        // colour hash of 2 give 33.
        return Float.hashCode(this.width) * 31 + Long.hashCode(this.color);
    }

    @Override
    public String toString() {
        return "BorderStroke(width=" + DpValues.format(this.width) + ", color=" + new ColorValue(this.color) + ")";
    }
}
