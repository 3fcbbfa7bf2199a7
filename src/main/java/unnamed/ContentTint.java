package unnamed;

/**
 * The composition local of the colour that icons and text take by default (a ColorValue).
 */
public final class ContentTint {
    public static final CompositionLocalKey local = new CompositionLocalKey("LocalContentColor", () -> new ColorValue(ColorValue.black));

    private ContentTint() {
    }
}
