/*
 * Presents a PersistentMap as a read-only Set of either its entries (kind 0) or its keys (kind 1);
 * size reads the map directly, while iteration first copies the entries out of the map's root.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A read-only view of a PersistentMap: its entries (kind 0) or its keys (kind 1).
 */
public final class MapView extends AbstractSet {
    private final PersistentMap map;
    private final int kind;

    public MapView(PersistentMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object element) {
        if (kind == 1) {
            return map.containsKey(element);
        }
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        // An entry counts only when its key is present and the map's value for it is equal;
        // testing the key first keeps a null value apart from an absent key.
        return map.containsKey(entry.getKey()) && Objects.equals(map.get(entry.getKey()), entry.getValue());
    }

    @Override
    public Iterator iterator() {
        // Iteration runs over a fresh copy wrapped unmodifiable, so remove through the iterator
        // throws.
        List<Map.Entry> entries = new ArrayList<>(map.size);
        map.root.collect(entries);
        if (kind == 0) {
            return java.util.Collections.unmodifiableList(entries).iterator();
        }
        List<Object> keys = new ArrayList<>(entries.size());
        for (Map.Entry entry : entries) {
            keys.add(entry.getKey());
        }
        return java.util.Collections.unmodifiableList(keys).iterator();
    }
}
