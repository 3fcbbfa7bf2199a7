package unnamed;

/** Material Surface's pieces (Compose's surfaceColorAtElevation and Modifier.surface). */
public final class SurfaceHelpers {
    private SurfaceHelpers() {
    }

    /**
     * The colour a surface of color shows at a tonal elevation. The stand-in's colour scheme has no
     * tint colour to lay over it, so the colour stays as given at every elevation.
     */
    public static long surfaceColor(long color, float elevation, Composer composer) {
        return color;
    }

    /** A shadow of shadowPx around shape, the border (if any) along it, and color behind content clipped to shape. */
    public static ComposeModifier surface(ModifierChain modifier, OutlineShape shape, long color, BorderSpec border, float shadowPx) {
        ModifierChain chain = LayerModifiers.shadow(modifier, shadowPx, shape, ColorValue.SHADOW_BASE, ColorValue.SHADOW_BASE, 0);
        if (border != null) {
            chain = LayerModifiers.border(chain, border.width, new ColorValue(border.color), shape);
        }
        return Equality.background(LayerModifiers.clip(chain, shape), color, shape);
    }
}
