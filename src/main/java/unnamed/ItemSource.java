package unnamed;

/**
 * Something that hands out a fixed array of WrappedItems.
 */
public interface ItemSource {
    WrappedItem[] getItems();
}
