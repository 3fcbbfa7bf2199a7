package unnamed;

/** The composition local of the theme's shapes (ThemeShapes.DEFAULT unless provided). */
public final class ShapeLocals {
    public static final LocalKey shapes = new LocalKey("LocalShapes", () -> ThemeShapes.DEFAULT);

    private ShapeLocals() {
    }
}
