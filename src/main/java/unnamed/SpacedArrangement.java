package unnamed;

/**
 * An arrangement that puts space dp between children (Compose's Arrangement.spacedBy): rtlMirror
 * mirrors it in right-to-left layouts; alignment places the group when there is room left.
 */
public final class SpacedArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && Float.compare(((SpacedArrangement) other).space, space) == 0 && ((SpacedArrangement) other).rtlMirror == rtlMirror
                && java.util.Objects.equals(((SpacedArrangement) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space) * 31 + (rtlMirror ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + ".dp)";
    }
}
