/*
 * Exposes a PersistentMap's values as a collection: size and contains go straight to the map, and
 * iteration copies the values out first.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A read-only view of a PersistentMap's values.
 */
public final class ValuesView extends AbstractCollection {
    private final PersistentMap map;

    public ValuesView(PersistentMap map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object value) {
        return map.containsValue(value);
    }

    @Override
    public Iterator iterator() {
        // Each iterator() call collects every entry from the root into a new list and copies their
        // values; the iterator comes from an unmodifiable list, so its remove throws
        // UnsupportedOperationException.
        List<Map.Entry> entries = new ArrayList<>(map.size);
        map.root.collect(entries);
        List<Object> values = new ArrayList<>(entries.size());
        for (Map.Entry entry : entries) {
            values.add(entry.getValue());
        }
        return Collections.unmodifiableList(values).iterator();
    }
}
