package unnamed;

import java.util.List;

/**
 * The items a lazy list shows.
 */
public final class ListItems {
    public final List<?> items;

    public ListItems(List<?> items) {
        this.items = items;
    }
}
