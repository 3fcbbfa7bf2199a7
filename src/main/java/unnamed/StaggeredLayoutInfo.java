package unnamed;

import java.util.List;

/**
 * What a staggered grid's last measure pass laid out: the visible items (by index), the scroll
 * direction and each lane's offset.
 */
public final class StaggeredLayoutInfo {
    public final List<StaggeredItem> visibleItems;
    public final Orientation orientation;
    public final int[] laneOffsets;

    public StaggeredLayoutInfo(List<StaggeredItem> visibleItems, Orientation orientation, int[] laneOffsets) {
        this.visibleItems = visibleItems;
        this.orientation = orientation;
        this.laneOffsets = laneOffsets;
    }
}
