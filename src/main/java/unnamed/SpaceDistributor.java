/*
 * Holds shared arrangement specs and three functions that place items along one axis. Each
 * function sums the item sizes and derives a start offset and gap from the leftover space. It then
 * writes the rounded start of item i into outPosition[i], so outPosition must be at least as long
 * as size. With reverseInput the last item is placed first and gets the smallest offset.
 */
package unnamed;

public abstract class SpaceDistributor {
    public static final ArrangementSpec packedStart = new ArrangementSpec(1);
    public static final ArrangementSpec packedTop = new ArrangementSpec(0);
    public static final SpaceEvenlySpec spaceEvenly = new SpaceEvenlySpec();
    public static final AlignedSpec packedCenter = new AlignedSpec(0);
    public static final AlignedSpec packedEnd = new AlignedSpec(2);
    public static final AlignedSpec packedBottom = new AlignedSpec(1);

    public static void arrangePacked(int totalSize, int[] size, int[] outPosition, boolean reverseInput) {
        int consumedSize = 0;
        for (int itemSize : size) {
            consumedSize += itemSize;
        }
        // The leftover space is centered: total 100 with sizes 20 and 30 starts at 25, giving
        // positions 25 and 45; the start goes negative when the items overflow.
        float position = (totalSize - consumedSize) / 2.0f;
        if (!reverseInput) {
            int length = size.length;
            int outIndex = 0;
            for (int index = 0; index < length; index++) {
                int itemSize = size[index];
                outPosition[outIndex] = Math.round(position);
                position += itemSize;
                outIndex++;
            }
            return;
        }
        // Reversed, the same sizes give item 1 at 25 and item 0 at 55.
        for (int index = size.length - 1; -1 < index; index--) {
            int itemSize = size[index];
            outPosition[index] = Math.round(position);
            position += itemSize;
        }
    }

    public static void arrangeSpaceBetween(int totalSize, int[] size, int[] outPosition, boolean reverseInput) {
        // Empty input writes nothing.
        if (size.length != 0) {
            int consumedSize = 0;
            for (int itemSize : size) {
                consumedSize += itemSize;
            }
            // Gaps go only between items: total 100 with three sizes of 20 gives gap 20 and
            // positions 0, 40 and 80; a single item divides by 1.
            float gapSize = (float) (totalSize - consumedSize) / Math.max(size.length - 1, 1);
            // A lone reversed item starts after the whole gap, so total 100 with size 20 places it
            // at 80.
            float position = (reverseInput && size.length == 1) ? gapSize : 0.0f;
            if (!reverseInput) {
                int length = size.length;
                int outIndex = 0;
                for (int index = 0; index < length; index++) {
                    int itemSize = size[index];
                    outPosition[outIndex] = Math.round(position);
                    position += itemSize + gapSize;
                    outIndex++;
                }
                return;
            }
            for (int index = size.length - 1; -1 < index; index--) {
                int itemSize = size[index];
                outPosition[index] = Math.round(position);
                position += itemSize + gapSize;
            }
        }
    }

    public static void arrangeSpaceAround(int totalSize, int[] size, int[] outPosition, boolean reverseInput) {
        int consumedSize = 0;
        for (int itemSize : size) {
            consumedSize += itemSize;
        }
        // Leftover space is split into n+1 equal gaps, including one at each end: total 100 with
        // two sizes of 20 gives gap 20 and positions 20 and 60.
        float gapSize = (float) (totalSize - consumedSize) / (size.length + 1);
        if (!reverseInput) {
            int length = size.length;
            float position = gapSize;
            int outIndex = 0;
            for (int index = 0; index < length; index++) {
                int itemSize = size[index];
                outPosition[outIndex] = Math.round(position);
                position += itemSize + gapSize;
                outIndex++;
            }
            return;
        }
        int lastIndex = size.length - 1;
        float position = gapSize;
        // The update reads lastIndex, already decremented in the body, so the loop walks from the
        // last index down to 0.
        for (int index = lastIndex; -1 < index; index = lastIndex) {
            lastIndex--;
            int itemSize = size[index];
            outPosition[index] = Math.round(position);
            position += itemSize + gapSize;
        }
    }
}
