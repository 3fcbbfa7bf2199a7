/*
 * Keeps map entries in an immutable hash trie. A node's 32-bit bitmap marks which of 32 positions
 * are used. Its compact slots array holds those positions in order, each as an entry or as a child
 * node that reads the next 5 bits of the hash. Hashes equal in every bit end in a collision node
 * whose bitmap is 0 and whose entries are searched one by one. find serves get and containsKey,
 * modify copies just the nodes on the path and reports the size change, and collect walks every
 * entry.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * An immutable node of a hash trie (PersistentMap): each level uses 5 bits of the key's hash to
 * pick a slot holding an entry or a deeper node; keys whose hashes are equal in all 32 bits share a
 * collision node that is searched linearly. Changes copy the nodes on the path only.
 */
public final class HashTrieNode {
    /**
     * No bits are set, so any lookup finds nothing and the first modify inserts into an empty
     * slots array.
     */
    public static final HashTrieNode EMPTY = new HashTrieNode(0, new Object[0], false);

    private final int bitmap;
    private final Object[] slots;
    private final boolean collision;

    private HashTrieNode(int bitmap, Object[] slots, boolean collision) {
        this.bitmap = bitmap;
        this.slots = slots;
        this.collision = collision;
    }

    public Object get(int hash, int shift, Object key) {
        Object slot = find(hash, shift, key);
        // get answers null both for a missing key and for a null value; containsKey tells these
        // apart because find returns the entry itself.
        return slot instanceof Map.Entry ? ((Map.Entry) slot).getValue() : null;
    }

    public boolean containsKey(int hash, int shift, Object key) {
        return find(hash, shift, key) != null;
    }

    private Object find(int hash, int shift, Object key) {
        if (collision) {
            for (Object slot : slots) {
                if (Objects.equals(((Map.Entry) slot).getKey(), key)) {
                    return slot;
                }
            }
            return null;
        }
        // Five hash bits at this shift pick a position; for example, hash 0x43 at shift 0 gives
        // position 3 and bit 0b1000.
        int bit = 1 << ((hash >>> shift) & 31);
        if ((bitmap & bit) == 0) {
            return null;
        }
        // The slot index counts the used positions below this one: bitmap 0b1011 with bit 0b1000
        // gives index 2.
        Object slot = slots[Integer.bitCount(bitmap & (bit - 1))];
        if (slot instanceof HashTrieNode) {
            return ((HashTrieNode) slot).find(hash, shift + 5, key);
        }
        return Objects.equals(((Map.Entry) slot).getKey(), key) ? slot : null;
    }

    /** Applies updater to key's entry; null when nothing changed. */
    public ModifyResult modify(int hash, int shift, Object key, Updater updater) {
        if (collision) {
            for (int i = 0; i < slots.length; i++) {
                Map.Entry entry = (Map.Entry) slots[i];
                if (Objects.equals(entry.getKey(), key)) {
                    Object value = updater.update(entry.getValue(), true);
                    if (value == Updater.REMOVE) {
                        // sizeDelta is -1 for a removal, 0 for a replacement and 1 for an insert.
                        return new ModifyResult(new HashTrieNode(0, remove(slots, i), true), -1);
                    }
                    // Handing back the very same value object counts as no change, so no node is
                    // copied.
                    return value == entry.getValue() ? null : new ModifyResult(new HashTrieNode(0, replace(slots, i, entry(key, value)), true), 0);
                }
            }
            Object value = updater.update(null, false);
            // A new key with a colliding hash is appended after the existing entries.
            return value == Updater.REMOVE ? null : new ModifyResult(new HashTrieNode(0, insert(slots, slots.length, entry(key, value)), true), 1);
        }
        int bit = 1 << ((hash >>> shift) & 31);
        int index = Integer.bitCount(bitmap & (bit - 1));
        if ((bitmap & bit) == 0) {
            Object value = updater.update(null, false);
            return value == Updater.REMOVE ? null : new ModifyResult(new HashTrieNode(bitmap | bit, insert(slots, index, entry(key, value)), false), 1);
        }
        Object slot = slots[index];
        if (slot instanceof HashTrieNode) {
            ModifyResult result = ((HashTrieNode) slot).modify(hash, shift + 5, key, updater);
            if (result == null) {
                return null;
            }
            HashTrieNode child = result.root;
            // A child left with no slots is dropped and its bit cleared, so empty subtrees are not
            // kept.
            HashTrieNode node = child.slots.length == 0 ? new HashTrieNode(bitmap & ~bit, remove(slots, index), false)
                    : new HashTrieNode(bitmap, replace(slots, index, child), false);
            return new ModifyResult(node, result.sizeDelta);
        }
        Map.Entry entry = (Map.Entry) slot;
        if (Objects.equals(entry.getKey(), key)) {
            Object value = updater.update(entry.getValue(), true);
            if (value == Updater.REMOVE) {
                return new ModifyResult(new HashTrieNode(bitmap & ~bit, remove(slots, index), false), -1);
            }
            return value == entry.getValue() ? null : new ModifyResult(new HashTrieNode(bitmap, replace(slots, index, entry(key, value)), false), 0);
        }
        // Another key holds this position, so both entries move into a new subtree built by pair.
        Object value = updater.update(null, false);
        if (value == Updater.REMOVE) {
            return null;
        }
        Object other = entry.getKey();
        // The resident key's hash is recomputed with hashCode, with 0 for a null key.
        HashTrieNode pair = pair(other == null ? 0 : other.hashCode(), entry, hash, entry(key, value), shift + 5);
        return new ModifyResult(new HashTrieNode(bitmap, replace(slots, index, pair), false), 1);
    }

    /** Appends every entry under this node to out. */
    public void collect(List<Map.Entry> out) {
        for (Object slot : slots) {
            if (slot instanceof HashTrieNode) {
                ((HashTrieNode) slot).collect(out);
            } else {
                out.add((Map.Entry) slot);
            }
        }
    }

    private static HashTrieNode pair(int hash1, Object entry1, int hash2, Object entry2, int shift) {
        // Past bit 31 no hash bits remain, so the two entries share a collision node.
        if (shift >= 32) {
            return new HashTrieNode(0, new Object[] {entry1, entry2}, true);
        }
        int index1 = (hash1 >>> shift) & 31;
        int index2 = (hash2 >>> shift) & 31;
        // Equal positions nest one level deeper. For example, hashes 0x21 and 0x01 both sit at
        // position 1 at shift 0, then split into positions 1 and 0 at shift 5.
        if (index1 == index2) {
            return new HashTrieNode(1 << index1, new Object[] {pair(hash1, entry1, hash2, entry2, shift + 5)}, false);
        }
        // Entries go in position order so that bitCount indexing finds them.
        return new HashTrieNode((1 << index1) | (1 << index2), index1 < index2 ? new Object[] {entry1, entry2} : new Object[] {entry2, entry1}, false);
    }

    private static Map.Entry entry(Object key, Object value) {
        // Immutable entries keep collect's output from changing the trie.
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    /**
     * insert, replace and remove each copy the array, leaving the old node's array intact so older
     * versions of the trie stay usable.
     */
    private static Object[] insert(Object[] array, int index, Object value) {
        Object[] copy = new Object[array.length + 1];
        System.arraycopy(array, 0, copy, 0, index);
        copy[index] = value;
        System.arraycopy(array, index, copy, index + 1, array.length - index);
        return copy;
    }

    private static Object[] replace(Object[] array, int index, Object value) {
        Object[] copy = array.clone();
        copy[index] = value;
        return copy;
    }

    private static Object[] remove(Object[] array, int index) {
        Object[] copy = new Object[array.length - 1];
        System.arraycopy(array, 0, copy, 0, index);
        System.arraycopy(array, index + 1, copy, index, array.length - index - 1);
        return copy;
    }
}
