package unnamed;

/** The composer's slot markers under the name ComposerConstants (see CompositionKeys). */
public final class ComposerConstants {
    public static final Object EMPTY = CompositionKeys.EMPTY;

    private ComposerConstants() {
    }
}
