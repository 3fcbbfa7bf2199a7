package unnamed;

/**
 * The receiver of a Box's content (Compose's BoxScopeInstance): align places one child at its own
 * alignment inside the box.
 */
public final class BoxScopes {
    public static final BoxScopes INSTANCE = new BoxScopes();

    private BoxScopes() {
    }

    /** The element that aligns one child of a box. */
    public static final class Align implements ComposeModifier {
        public final BoxAlignment alignment;

        public Align(BoxAlignment alignment) {
            this.alignment = alignment;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Align && ((Align) other).alignment.equals(this.alignment);
        }

        @Override
        public int hashCode() {
            return this.alignment.hashCode();
        }
    }

    public ComposeModifier align(ModifierChain modifier, BoxAlignment alignment) {
        return modifier.then(new Align(alignment));
    }
}
