package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazy lists (Compose's LazyColumn): content fills a LazyLists.Scope with items, then the stand-in
 * composes every item in order (it has no viewport, so none is left out), each in its own group.
 */
public final class LazyLists {
    private static final int KEY = -1400720380;

    private LazyLists() {
    }

    /** What LazyColumn's content adds items to (LazyListScope.item). */
    public static final class Scope {
        final List<Object> keys = new ArrayList<>();
        final List<RowScope> items = new ArrayList<>();

        /** Adds one item; key (may be null) identifies it across recompositions. */
        public void item(Object key, RowScope content) {
            keys.add(key);
            items.add(content);
        }
    }

    /** LazyListScope.items(count, itemContent): count items, each given its index. */
    public static void items(Scope scope, int count, ComposableContent itemContent) {
        for (int i = 0; i < count; i++) {
            Integer index = i;
            scope.item(null, (composer, changed) -> itemContent.invoke(null, index, composer, changed));
        }
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, reverseLayout, overscrollEffect, content); the stand-in lays out no pixels,
     * so only the items (reversed when reverseLayout) are composed.
     */
    public static void column(ModifierChain modifier, Object state, PaddingValues contentPadding, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean reverseLayout, Object overscrollEffect, Emitter content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(KEY);
        Scope scope = new Scope();
        content.invoke(scope);
        int count = scope.items.size();
        for (int i = 0; i < count; i++) {
            int index = reverseLayout ? count - 1 - i : i;
            Object key = scope.keys.get(index);
            composer.startReplaceGroup(key != null ? key.hashCode() : index);
            scope.items.get(index).invoke(composer, 0);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }
}
