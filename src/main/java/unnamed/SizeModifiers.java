package unnamed;

/**
 * Size modifiers (Compose's Modifier.size/width/height/fillMax*): each adds an element that fixes
 * or fills the width and/or height of what it decorates. Sizes are in dp; an unset side is NaN.
 */
public final class SizeModifiers {
    public static final FillModifier FILL_MAX_SIZE = new FillModifier(FillModifier.BOTH, 1.0F);
    public static final FillModifier FILL = FILL_MAX_SIZE;
    public static final FillModifier FULL_SIZE = FILL_MAX_SIZE;
    public static final FillModifier fillMaxSize = FILL_MAX_SIZE;

    private SizeModifiers() {
    }

    /** A fixed size: width and height in dp (NaN leaves that side free). */
    public static final class Size implements ComposeModifier {
        public final float width;
        public final float height;

        public Size(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Size && Float.compare(((Size) other).width, this.width) == 0
                    && Float.compare(((Size) other).height, this.height) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(this.width) * 31 + Float.hashCode(this.height);
        }

        @Override
        public String toString() {
            return "size(" + this.width + ", " + this.height + ")";
        }
    }

    public static ComposeModifier size(ModifierChain modifier, float size) {
        return modifier.then(new Size(size, size));
    }

    public static ComposeModifier squareSize(ModifierChain modifier, float size) {
        return size(modifier, size);
    }

    public static ComposeModifier size(ModifierChain modifier, float width, float height) {
        return modifier.then(new Size(width, height));
    }

    public static ComposeModifier width(ModifierChain modifier, float width) {
        return modifier.then(new Size(width, Float.NaN));
    }

    /** Modifier.width(width) on the empty modifier. */
    public static ComposeModifier widthOf(float width) {
        return width(EmptyModifier.INSTANCE, width);
    }

    public static ComposeModifier height(ModifierChain modifier, float height) {
        return modifier.then(new Size(Float.NaN, height));
    }

    /** A height between min and max dp (NaN leaves that bound free): Compose's heightIn. */
    public static final class HeightRange implements ComposeModifier {
        public final float min;
        public final float max;

        public HeightRange(float min, float max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public String toString() {
            return "heightIn(" + this.min + ", " + this.max + ")";
        }
    }

    public static ComposeModifier heightIn(ModifierChain modifier, float min, float max) {
        return modifier.then(new HeightRange(min, max));
    }

    public static ComposeModifier fillMaxWidth(ModifierChain modifier, float fraction) {
        return modifier.then(new FillModifier(FillModifier.HORIZONTAL, fraction));
    }

    public static ComposeModifier fillFraction(ModifierChain modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    /** fillMaxSize(fraction). */
    public static ComposeModifier fraction(ModifierChain modifier, float fraction) {
        return modifier.then(new FillModifier(FillModifier.BOTH, fraction));
    }

    /** RowScope/ColumnScope weight: the share of the room left after the unweighted children. */
    public static ComposeModifier weight(ModifierChain modifier, float weight) {
        if (!(weight > 0.0F)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return modifier.then(new LayerModifiers.Layer("weight", weight));
    }
}
