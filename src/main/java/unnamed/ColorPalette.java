package unnamed;

/**
 * The app's colour roles as packed colour longs, in the order DefaultValueProvider gives them.
 */
public final class ColorPalette {
    public final long[] colors;

    public ColorPalette(long... colors) {
        this.colors = colors;
    }
}
