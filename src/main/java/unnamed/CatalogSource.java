package unnamed;

import java.util.List;

/** The local app catalog that answers look-ups before the backend: the items it holds. */
public final class CatalogSource {
    public final List items;

    public CatalogSource(List items) {
        this.items = items;
    }
}
