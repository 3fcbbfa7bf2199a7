package unnamed;

/**
 * A modifier element that makes content fill a fraction of the space it is given, in width,
 * height or both (Compose's FillElement).
 */
public final class FillModifier implements ComposeModifier {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    public static final int BOTH = 2;
    public final int direction;
    public final float fraction;

    public FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillModifier && ((FillModifier) other).direction == this.direction
                && Float.compare(((FillModifier) other).fraction, this.fraction) == 0;
    }

    @Override
    public int hashCode() {
        return this.direction * 31 + Float.hashCode(this.fraction);
    }

    @Override
    public String toString() {
        return (this.direction == BOTH ? "fillMaxSize(" : this.direction == HORIZONTAL ? "fillMaxWidth(" : "fillMaxHeight(") + this.fraction + ")";
    }
}
