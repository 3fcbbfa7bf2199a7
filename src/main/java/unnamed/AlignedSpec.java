package unnamed;

/**
 * An arrangement that packs children together at the centre (kind 0), bottom (1) or end (2) of
 * the main axis (Compose's Arrangement.Center, Bottom, End).
 */
public final class AlignedSpec {
    public final int kind;

    public AlignedSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return this.kind == 0 ? "Arrangement#Center" : this.kind == 1 ? "Arrangement#Bottom" : "Arrangement#End";
    }
}
