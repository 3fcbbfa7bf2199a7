/*
 * Holds four packed colour values for a button's enabled and disabled states and compares palettes
 * by value.
 */
package unnamed;

/** A button's colours: container and content, enabled and disabled (Compose's ButtonColors). */
public final class ButtonPalette {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonPalette(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public boolean equals(Object other) {
        // Two palettes are equal only when all four longs match exactly.
        return other instanceof ButtonPalette && ((ButtonPalette) other).containerColor == this.containerColor && ((ButtonPalette) other).contentColor == this.contentColor
                && ((ButtonPalette) other).disabledContainerColor == this.disabledContainerColor && ((ButtonPalette) other).disabledContentColor == this.disabledContentColor;
    }

    @Override
    public int hashCode() {
        // Only the container and content colours feed the hash, so palettes that differ only in
        // disabled colours share a hash; this still agrees with equals, because equal palettes
        // always match on those two.
        return Long.hashCode(this.containerColor) * 31 + Long.hashCode(this.contentColor);
    }
}
