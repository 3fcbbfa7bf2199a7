package unnamed;

import java.util.Arrays;

/**
 * Where a staggered grid is scrolled: per lane the first item index and its offset; indexState and
 * offsetState show the lowest of them. laneMapper tells which lane an item goes to.
 */
public final class StaggeredPosition {
    public final IntState indexState = new IntState(0);
    public final IntState offsetState = new IntState(0);
    public int[] indices;
    public int[] offsets;
    public final LaneMapper laneMapper;
    public final NearestRange nearestRange = new NearestRange();
    public Object lastKey;

    public StaggeredPosition(int lanes, LaneMapper laneMapper) {
        this.indices = new int[lanes];
        this.offsets = new int[lanes];
        this.laneMapper = laneMapper;
    }

    /** The lowest first index over the lanes (0 when there are none). */
    public static int minIndex(int[] indices) {
        return indices.length == 0 ? 0 : Arrays.stream(indices).min().getAsInt();
    }

    /** The offset of the lane whose first index is the lowest (0 when there are no lanes). */
    public static int minOffset(int[] indices, int[] offsets) {
        int min = minIndex(indices);
        int result = Integer.MAX_VALUE;
        for (int lane = 0; lane < indices.length && lane < offsets.length; lane++) {
            if (indices[lane] == min) {
                result = Math.min(result, offsets[lane]);
            }
        }
        return result == Integer.MAX_VALUE ? 0 : result;
    }

    /** Tells per lane which item comes first when item index is to be shown first. */
    public interface LaneMapper {
        int[] indicesFor(int index, int laneCount);
    }

    /** The range of item indices kept near the first visible one (for keys and prefetch). */
    public static final class NearestRange {
        public static final int SLIDING_WINDOW = 90;
        public int first;
        public int last = SLIDING_WINDOW;

        public void update(int index) {
            this.first = Math.max(0, index - SLIDING_WINDOW / 2);
            this.last = this.first + SLIDING_WINDOW;
        }
    }
}
