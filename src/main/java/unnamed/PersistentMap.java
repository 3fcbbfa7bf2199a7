/*
 * Immutable Map backed by a hash trie. Lookups hash the key, with null hashing to 0, and walk the
 * trie from the root at shift 0. modify returns a new map built from the trie result and an
 * adjusted size, or returns this map when the trie reports no change. Every Map mutator throws
 * UnsupportedOperationException, so edits go through modify or a builder seeded with this map.
 * containsValue, hashCode and toString all work through the entry-set view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PersistentMap implements Map, PersistentCollection {
    public static final PersistentMap EMPTY = new PersistentMap(HashTrieNode.EMPTY, 0);
    public final HashTrieNode root;
    /**
     * Cached entry count, kept in step with the trie by adding the sizeDelta from each modify.
     */
    public final int size;

    public PersistentMap(HashTrieNode node, int size) {
        this.root = node;
        this.size = size;
    }

    public PersistentMapBuilder builder() {
        return new PersistentMapBuilder(this);
    }

    public final PersistentMap modify(Object key, Updater updater) {
        int hashCode;
        if (key != null) {
            hashCode = key.hashCode();
        } else {
            hashCode = 0;
        }
        ModifyResult result = this.root.modify(hashCode, 0, key, updater);
        // A null result means the trie is unchanged, so the same instance comes back and nothing
        // is allocated.
        if (result == null) {
            return this;
        }
        // The new size is the old size plus the delta reported by the trie, so that delta must be
        // exact.
        return new PersistentMap((HashTrieNode) result.root, this.size + result.sizeDelta);
    }

    @Override
    public final void clear() {
        // Every mutator throws this same exception.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object key) {
        int hashCode;
        if (key != null) {
            hashCode = key.hashCode();
        } else {
            hashCode = 0;
        }
        return this.root.containsKey(hashCode, 0, key);
    }

    @Override
    public boolean containsValue(Object value) {
        Set<Map.Entry<Object, Object>> entrySet = entrySet();
        // Linear scan over every entry; an empty map answers false at once.
        if (entrySet.isEmpty()) {
            return false;
        }
        Iterator<Map.Entry<Object, Object>> it = entrySet.iterator();
        while (it.hasNext()) {
            if (Equality.equal(it.next().getValue(), value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return new MapView(this, 0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z;
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map)) {
            return false;
        }
        Map map = (Map) other;
        // Maps of different sizes are unequal without any scan.
        if (this.size != map.size()) {
            return false;
        }
        Iterable entries = map.entrySet();
        // Same size and the other map is empty, so both are empty and equal.
        if ((entries instanceof Collection) && ((Collection) entries).isEmpty()) {
            return true;
        }
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry == null) {
                z = false;
            } else {
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object obj = get(key);
                // get returns null both for a null value and for a missing key, so containsKey
                // settles that case; {k=null} matches only a map that actually has key k.
                if (!Equality.equal(value, obj) || (obj == null && !containsKey(key))) {
                    z = false;
                } else {
                    z = true;
                }
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(Object key) {
        int hashCode;
        if (key != null) {
            hashCode = key.hashCode();
        } else {
            hashCode = 0;
        }
        return this.root.get(hashCode, 0, key);
    }

    @Override
    public final int hashCode() {
        // Delegates to the entry-set view, the same entries that equals compares.
        return entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Set keySet() {
        return new MapView(this, 1);
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final String toString() {
        // Entries are joined with ", " inside braces, each rendered through the DrawLambda.
        return CollectionUtils.joinToString(entrySet(), ", ", "{", "}", new DrawLambda(1, this), 24);
    }

    @Override
    public final Collection values() {
        return new ValuesView(this);
    }
}
