package unnamed;

/** Backgrounds of the profile's cards: the colour scheme's surface colour in the card's shape. */
public final class SurfaceModifiers {
    private SurfaceModifiers() {
    }

    public static ComposeModifier surfaceBackground(ModifierChain modifier, OutlineShape shape, Composer composer, int changed) {
        return Equality.background(modifier, ((ColorScheme) composer.consume(ColorLocals.colorScheme)).surface, shape);
    }
}
