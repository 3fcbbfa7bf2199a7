package unnamed;

import java.util.List;

/** Composes one row per item: content gets (item, index, composer, changed), each in its own group keyed by index. */
public final class ItemsRenderer {
    private ItemsRenderer() {
    }

    public static void render(List<?> items, ComposableContent content, Composer composer, int changed) {
        for (int i = 0; i < items.size(); i++) {
            composer.startReplaceGroup(i);
            content.invoke(items.get(i), i, composer, changed);
            composer.endGroup(false);
        }
    }
}
