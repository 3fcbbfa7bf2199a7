package unnamed;

/** An app that a search found and the store offers: its card. Its list key is "available:" and its id (ResultMapper kind 1). */
public final class AvailableItem {
    public final SingleCardItem item;

    public AvailableItem(SingleCardItem item) {
        this.item = item;
    }
}
