package unnamed;

/** Defaults of a menu/list item (Material 3's MenuDefaults): its colours from the colour scheme. */
public final class ItemDefaults {
    public static final ItemDefaults INSTANCE = new ItemDefaults();

    private ItemDefaults() {
    }

    /** Text and icons in the scheme's onSurface colour. */
    public static ItemColors colors(Composer composer) {
        ColorScheme scheme = (ColorScheme) composer.consume(ColorLocals.colorScheme);
        return new ItemColors(scheme.onSurface, scheme.onSurface, scheme.onSurface);
    }
}
