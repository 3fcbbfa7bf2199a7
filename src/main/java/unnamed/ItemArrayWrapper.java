/*
 * Exposes a fixed array of wrapped items as an item source, and getItems returns that same array
 * rather than a copy.
 */
package unnamed;

public final class ItemArrayWrapper implements ItemSource {

    public final WrappedItem[] items;

    public ItemArrayWrapper(WrappedItem[] items) {
        this.items = items;
    }

    public final WrappedItem[] getItems() {
        return items;
    }
}
