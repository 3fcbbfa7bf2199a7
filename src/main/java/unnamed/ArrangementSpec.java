package unnamed;

/**
 * An arrangement that packs children at the start of the main axis (Compose's Arrangement.Top
 * for kind 0, Arrangement.Start for kind 1).
 */
public final class ArrangementSpec {
    public final int kind;

    public ArrangementSpec(int kind) {
        this.kind = kind;
    }

    /** Fills outPosition with each child's offset: one after the other from 0 (from the end when reversed). */
    public void arrange(int totalSize, int[] size, int[] outPosition, boolean reverseInput) {
        int position = 0;
        if (reverseInput) {
            for (int s : size) {
                position += s;
            }
            position = totalSize - position;
        }
        for (int i = 0; i < size.length; i++) {
            outPosition[i] = position;
            position += size[i];
        }
    }

    @Override
    public String toString() {
        return this.kind == 0 ? "Arrangement#Top" : "Arrangement#Start";
    }
}
