package unnamed;

/** An item of a choice list and whether it is selected. */
public final class SelectableItem {
    public final Object value;
    public final boolean selected;

    public SelectableItem(Object value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }
}
