package unnamed;

import java.util.List;

/** The items a list of composable rows shows. */
public final class ItemsConfig {
    public final List<?> items;

    public ItemsConfig(List<?> items) {
        this.items = items;
    }
}
