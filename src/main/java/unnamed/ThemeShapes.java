package unnamed;

/** The theme's shapes (Compose's Shapes): small is a 4dp rounded rectangle. */
public final class ThemeShapes {
    public static final ThemeShapes DEFAULT = new ThemeShapes(CornerShapes.rounded(4.0F));

    public final OutlineShape small;

    public ThemeShapes(OutlineShape small) {
        this.small = small;
    }
}
