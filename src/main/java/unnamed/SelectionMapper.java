package unnamed;

/** Copies of choice items with another selection. */
public final class SelectionMapper {
    private SelectionMapper() {
    }

    public static SelectableItem withSelected(SelectableItem item, boolean selected) {
        return new SelectableItem(item.value, selected);
    }
}
