package unnamed;

/**
 * Size modifiers under the names some callers use; they hand on to SizeModifiers.
 */
public final class Sizing {
    public static final FillModifier FILL_MAX_SIZE = SizeModifiers.FILL_MAX_SIZE;

    private Sizing() {
    }

    public static ComposeModifier size(ModifierChain modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static ComposeModifier height(ModifierChain modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /**
     * At least minWidth wide and minHeight high (in dp); bits of defaults mark arguments left
     * unset (2: no minimum height).
     */
    public static ComposeModifier minWidth(ModifierChain modifier, float minWidth, float minHeight, int defaults) {
        return modifier.then(new MinSize(minWidth, (defaults & 2) != 0 ? Float.NaN : minHeight));
    }

    /** A minimum size: width and height in dp (NaN leaves that side free). */
    public static final class MinSize implements ComposeModifier {
        public final float minWidth;
        public final float minHeight;

        public MinSize(float minWidth, float minHeight) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof MinSize && Float.compare(((MinSize) other).minWidth, minWidth) == 0
                    && Float.compare(((MinSize) other).minHeight, minHeight) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight);
        }

        @Override
        public String toString() {
            return "defaultMinSize(" + minWidth + ", " + minHeight + ")";
        }
    }
}
