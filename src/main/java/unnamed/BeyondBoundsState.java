package unnamed;

/** What a lazy layout tells its beyond-bounds node: item count and the placed (visible) items. */
public interface BeyondBoundsState {
    int itemCount();

    boolean hasVisibleItems();

    int firstPlacedIndex();

    int lastPlacedIndex();

    int placedCount();
}
