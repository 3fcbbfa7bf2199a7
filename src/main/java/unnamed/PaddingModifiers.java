package unnamed;

/**
 * Modifier.padding(start, top, end, bottom) (dp): adds space around what it decorates.
 */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** The padding element: space on each side in dp. */
    public static final class Padding implements ComposeModifier {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public Padding(float start, float top, float end, float bottom) {
            if (start < 0.0F || top < 0.0F || end < 0.0F || bottom < 0.0F) {
                throw new IllegalArgumentException("Padding must be non-negative");
            }
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Padding)) {
                return false;
            }
            Padding p = (Padding) other;
            return Float.compare(p.start, this.start) == 0 && Float.compare(p.top, this.top) == 0
                    && Float.compare(p.end, this.end) == 0 && Float.compare(p.bottom, this.bottom) == 0;
        }

        @Override
        public int hashCode() {
            return ((Float.hashCode(this.start) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.end)) * 31 + Float.hashCode(this.bottom);
        }

        @Override
        public String toString() {
            return "padding(" + this.start + ", " + this.top + ", " + this.end + ", " + this.bottom + ")";
        }
    }

    public static ComposeModifier padding(ModifierChain modifier, float start, float top, float end, float bottom) {
        return modifier.then(new Padding(start, top, end, bottom));
    }

    /** With defaults: bit 0 start, 1 top, 2 end, 3 bottom set means that side takes 0. */
    public static ComposeModifier padding(ModifierChain modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
                (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom);
    }

    /** padding(paddingValues): each side takes the value's side. */
    public static ComposeModifier padding(ModifierChain modifier, PaddingValues padding) {
        return padding(modifier, padding.start, padding.top, padding.end, padding.bottom);
    }

    /** padding(horizontal, vertical): start and end take horizontal, top and bottom vertical. */
    public static ComposeModifier padding(ModifierChain modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults: bit 0 horizontal, bit 1 vertical set means 0. */
    public static ComposeModifier padding(ModifierChain modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0.0F : horizontal, (defaults & 2) != 0 ? 0.0F : vertical);
    }
}
