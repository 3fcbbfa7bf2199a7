package unnamed;

/**
 * An arrangement that puts equal space before, between and after the children (Compose's
 * Arrangement.SpaceEvenly).
 */
public final class SpaceEvenlySpec {
    /** Fills outPosition with each child's offset. */
    public void arrange(int totalSize, int[] size, int[] outPosition, boolean reverseInput) {
        int consumed = 0;
        for (int s : size) {
            consumed += s;
        }
        float gap = (float) (totalSize - consumed) / (size.length + 1);
        float position = gap;
        for (int n = 0; n < size.length; n++) {
            int i = reverseInput ? size.length - 1 - n : n;
            outPosition[i] = Math.round(position);
            position += size[i] + gap;
        }
    }

    @Override
    public String toString() {
        return "Arrangement#SpaceEvenly";
    }
}
