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

    /** Fills outPosition with each child's offset. */
    public void arrange(int totalSize, int[] size, int[] outPosition, boolean reverseInput) {
        if (this.kind == 0) {
            SpaceDistributor.arrangePacked(totalSize, size, outPosition, reverseInput);
            return;
        }
        int consumed = 0;
        for (int s : size) {
            consumed += s;
        }
        int position = reverseInput ? 0 : totalSize - consumed;
        for (int i = 0; i < size.length; i++) {
            outPosition[i] = position;
            position += size[i];
        }
    }

    @Override
    public String toString() {
        return this.kind == 0 ? "Arrangement#Center" : this.kind == 1 ? "Arrangement#Bottom" : "Arrangement#End";
    }
}
