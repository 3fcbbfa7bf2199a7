package unnamed;

import java.util.ArrayList;

/**
 * Keeps the items of a lazy list that are animating out (Compose's LazyLayoutItemAnimator): their
 * layers are drawn by the DisplayingDisappearingItemsNode registered here until they finish.
 */
public final class DisappearingItemsAnimator {
    /** The node that draws the disappearing items, while one is attached. */
    public DisplayingDisappearingItemsNode displayingNode;
    /** The item keys' indices of the last measured pass; null before one. */
    public Object keyIndexMap;
    /** Index of the first visible item of the last pass; -1 when none. */
    public int firstVisibleIndex = -1;
    /** The ItemAnimations still animating out. */
    public final ArrayList<ItemAnimation> disappearingItems = new ArrayList<>();

    /** Releases every disappearing item's layer and forgets the items. */
    public void releaseAll() {
        for (ItemAnimation item : this.disappearingItems) {
            if (item.layer != null) {
                item.layer.release();
                item.layer = null;
            }
        }
        this.disappearingItems.clear();
    }
}
