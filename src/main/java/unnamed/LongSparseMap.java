/*
 * Keys sit in ascending order in keys[0, size) with values at the same positions. remove replaces
 * a value with the DELETED marker instead of shifting entries. Compaction packs the live entries
 * together; it runs inside sizeCompacted, keyAt, valueAt and toString, and inside put when the
 * arrays are full. get and put binary-search over all size slots, markers included.
 */
package unnamed;

import java.util.Arrays;

// Sorted long-keyed map; removed entries are marked with a tombstone and compacted lazily.
public final class LongSparseMap implements Cloneable {

    /**
     * Parallel to keys; a slot holding TombstoneMarker.DELETED stands for a removed entry.
     */
    public Object[] values;

    /**
     * Set by remove; cleared only by clear or by a compaction pass.
     */
    public boolean needsCompaction;

    /**
     * Count of used slots, tombstoned ones included, until a compaction shrinks it.
     */
    public int size;

    /**
     * Must stay sorted over the first size entries, because every lookup binary-searches that
     * range.
     */
    public long[] keys;

    /**
     * Only values are nulled; keys beyond the new size of 0 are never read, and capacity is kept.
     */
    public final void clear() {
        int n = this.size;
        Object[] values = this.values;
        for (int i = 0; i < n; i++) {
            values[i] = null;
        }
        this.size = 0;
        this.needsCompaction = false;
    }

    /**
     * Packs live entries forward in order. For example, values [a, DELETED, b] with size 3 become
     * [a, b, null] with size 2, and keys move the same way.
     */
    public final int sizeCompacted() {
        if (this.needsCompaction) {
            int i = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int out = 0;
            for (int i2 = 0; i2 < i; i2++) {
                Object val = values[i2];
                if (val != TombstoneMarker.DELETED) {
                    if (i2 != out) {
                        keys[out] = keys[i2];
                        values[out] = val;
                        values[i2] = null;
                    }
                    out++;
                }
            }
            this.needsCompaction = false;
            this.size = out;
        }
        return this.size;
    }

    /**
     * Starts with the same capacity as LongSparseMap(10).
     */
    public LongSparseMap(Object o) {
        this(10);
    }

    /**
     * Capacity is i*8 rounded up to the next (1 << k) - 12 for k from 4 to 31, then divided by 8.
     * For i=10, 80 rounds to 116, giving 14 slots. For i=0, the shared empty arrays are used until
     * the first put grows them.
     */
    public LongSparseMap(int i) {
        int idealLongArraySize;
        if (i == 0) {
            this.keys = CollectionUtils.emptyLongs;
            this.values = CollectionUtils.emptyObjects;
            return;
        }
        int i2 = i * 8;
        int i3 = 4;
        while (true) {
            if (i3 >= 32) {
                idealLongArraySize = i2;
                break;
            }
            int i4 = (1 << i3) - 12;
            if (i2 <= i4) {
                idealLongArraySize = i4;
                break;
            }
            i3++;
        }
        int i5 = idealLongArraySize / 8;
        this.keys = new long[i5];
        this.values = new Object[i5];
    }

    /**
     * Both arrays are copied so the clone's put and remove do not write into this map's arrays;
     * the stored values themselves are shared.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        LongSparseMap longSparseMap = (LongSparseMap) super.clone();
        longSparseMap.keys = (long[]) this.keys.clone();
        longSparseMap.values = (Object[]) this.values.clone();
        return longSparseMap;
    }

    public final void put(long key, Object obj) {
        Object deleted = TombstoneMarker.DELETED;
        // A negative result encodes the insertion point as ~index. A hit overwrites the slot,
        // which also revives a tombstoned key.
        int index = CollectionUtils.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            this.values[index] = obj;
            return;
        }
        int i = ~index;
        // A tombstone at the insertion point can take the new key without shifting anything, since
        // the key still sorts below the next entry.
        if (i < this.size && this.values[i] == deleted) {
            this.keys[i] = key;
            this.values[i] = obj;
            return;
        }
        // Only when the arrays are full and tombstones exist is compaction tried first. The
        // insertion point is then searched again, because entries have moved.
        if (this.needsCompaction && this.size >= this.keys.length) {
            int n = this.size;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int out = 0;
            for (int j = 0; j < n; j++) {
                Object value = this.values[j];
                if (value != deleted) {
                    if (j != out) {
                        keyArray[out] = keyArray[j];
                        valueArray[out] = value;
                        valueArray[j] = null;
                    }
                    out++;
                }
            }
            this.needsCompaction = false;
            this.size = out;
            i = ~CollectionUtils.binarySearch(this.keys, out, key);
        }
        // Growth uses the same rounding as the constructor. For example, size 14 gives 15*8=120,
        // which rounds to 244, giving 30 slots.
        if (this.size >= this.keys.length) {
            int idealLongArraySize = (this.size + 1) * 8;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (idealLongArraySize <= candidate) {
                    idealLongArraySize = candidate;
                    break;
                }
            }
            long[] keys = this.keys;
            Object[] oldValues = this.values;
            int length = idealLongArraySize / 8;
            this.keys = Arrays.copyOf(keys, length);
            this.values = Arrays.copyOf(oldValues, length);
        }
        int insertAt = i;
        int n = this.size;
        // Entries from insertAt to the end shift right by one to open the slot; appending at the
        // end needs no shift.
        if (n - insertAt != 0) {
            long[] keyArray = this.keys;
            ArrayCopies.copyLongs(keyArray, keyArray, insertAt + 1, insertAt, n);
            Object[] valueArray = this.values;
            ArrayCopies.copyObjects(insertAt + 1, i, this.size, valueArray, valueArray);
        }
        this.keys[i] = key;
        this.values[i] = obj;
        this.size++;
    }

    /**
     * Missing keys and keys already removed leave the map unchanged; no entries move here.
     */
    public final void remove(long key) {
        int index = CollectionUtils.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            Object obj = this.values[index];
            Object deleted = TombstoneMarker.DELETED;
            if (obj != deleted) {
                this.values[index] = deleted;
                this.needsCompaction = true;
            }
        }
    }

    @Override
    public final String toString() {
        // Compacts first, so only live entries are printed and size is exact.
        if (sizeCompacted() <= 0) {
            return "{}";
        }
        // The buffer is pre-sized at 28 characters per entry.
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int n = this.size;
        for (int i = 0; i < n; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            long keyAt = keyAt(i);
            sb.append(keyAt);
            sb.append('=');
            Object valueAt = valueAt(i);
            // A map stored inside itself is printed as a label, so printing does not recurse
            // without end.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * The index counts live entries after compaction, so positions shift after a remove.
     */
    public final long keyAt(int i) {
        if (i < 0 || i >= sizeCompacted()) {
            ErrorHelper.fail("Expected index to be within 0..size()-1, but was " + i);
            throw null;
        }
        boolean compact = this.needsCompaction;
        long[] keyArray = this.keys;
        if (compact) {
            int n = this.size;
            Object[] valueArray = this.values;
            int out = 0;
            for (int j = 0; j < n; j++) {
                Object obj = this.values[j];
                if (obj != TombstoneMarker.DELETED) {
                    if (j != out) {
                        keyArray[out] = keyArray[j];
                        valueArray[out] = obj;
                        valueArray[j] = null;
                    }
                    out++;
                }
            }
            this.needsCompaction = false;
            this.size = out;
        }
        return keyArray[i];
    }

    /**
     * A removed key and a stored null both give null, so the two cases cannot be told apart here.
     */
    public final Object get(long key) {
        int index = CollectionUtils.binarySearch(this.keys, this.size, key);
        if (index < 0) {
            return null;
        }
        Object obj = this.values[index];
        if (obj == TombstoneMarker.DELETED) {
            return null;
        }
        return obj;
    }

    /**
     * Same bounds check and compaction as keyAt, returning the value instead of the key.
     */
    public final Object valueAt(int i) {
        if (i < 0 || i >= sizeCompacted()) {
            ErrorHelper.fail("Expected index to be within 0..size()-1, but was " + i);
            throw null;
        }
        if (this.needsCompaction) {
            int n = this.size;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int out = 0;
            for (int j = 0; j < n; j++) {
                Object obj = this.values[j];
                if (obj != TombstoneMarker.DELETED) {
                    if (j != out) {
                        keyArray[out] = keyArray[j];
                        valueArray[out] = obj;
                        valueArray[j] = null;
                    }
                    out++;
                }
            }
            this.needsCompaction = false;
            this.size = out;
        }
        return this.values[i];
    }
}
