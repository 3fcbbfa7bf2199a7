/*
 * Stores int keys with object values in open-addressed arrays, with one control byte per slot
 * packed eight to a long: 0x80 marks an empty slot, 0xFE a deleted one, 0xFF the sentinel after
 * the last slot, and a full slot holds the low seven bits of its key's hash. findOrInsertSlot,
 * findEmptySlot and get all read eight control bytes at a time and follow the same group-by-group
 * probe sequence, and put combines findOrInsertSlot with writing the key and value. When
 * growthLeft reaches zero, an insert either turns deleted slots back into free ones in place or
 * allocates a larger table through allocate and reinserts every entry. The last control word is
 * kept as a copy of the first group, so an eight-byte read near the end of the table wraps around
 * to slot 0.
 */
package unnamed;

import java.util.Arrays;

/**
 * An open addressing map from int keys to values, using a swiss-table layout
 * of one control byte per slot.
 */
public final class IntObjectMap extends IntObjectMapBase {

    /**
     * The number of insertions left before the table must be cleaned up or grown.
     */
    public int growthLeft;

    public IntObjectMap() {
        this(6);
    }

    public IntObjectMap(final int expected) {
        control = HashTables.EMPTY_GROUP;
        keys = IntArrays.EMPTY;
        values = DispatcherCache.EMPTY_ARRAY;

        // check if the expected value is valid
        if (expected < 0) {
            Preconditions.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }

        // HashTables turns the expected entry count into a slot count; allocate then normalizes it
        // and keeps at least seven slots.
        int capacity = HashTables.unloadedCapacity(expected);

        allocate(capacity);
    }

    public final void clear() {
        size = 0;
        if (control != HashTables.EMPTY_GROUP) {
            // Every slot becomes empty, but keys are left in place: a stale key is only compared
            // once its control byte matches again, which takes a fresh insert whose caller
            // overwrites the key.
            ArrayCopyUtils.fill(control, 0x8080808080808080L);
            // set the sentinel byte after the last slot
            control[capacity >> 3] |= 0xffL << ((capacity & 7) << 3);
        }
        // Values are nulled so the map keeps no references to removed objects.
        ArrayCopyUtils.fillRange(0, capacity, null, values);
        // size is zero here, so growthLeft becomes the full loaded capacity.
        growthLeft = HashTables.loadedCapacity(capacity) - size;
    }

    public final int findOrInsertSlot(final int key) {
        // The mixed hash is split in two: the top 25 bits (hash1) choose the starting slot, and
        // the low 7 bits (hash2) become the control byte, which stays below 0x80 and so never
        // looks like an empty, deleted or sentinel byte.
        final int hash = Integer.hashCode(key) * 0xcc9e2d51;
        final int val = hash ^ (hash << 16);
        final int hash1 = val >>> 7;
        final int hash2 = val & 0x7f;

        final int capacity = this.capacity;

        // capacity serves as the index mask, so & wraps every probe position back into the table.
        int index = hash1 & capacity;
        int stride = 0;

        // probe group by group, as in swiss tables:
        while (true) {
            final int groupIndex = index >> 3;
            final int groupShift = (index & 7) << 3;
            // Reads eight control bytes from slot index on, even when index is not group aligned;
            // e.g. index 13 gives word 1 with shift 40, so bytes 13 to 15 come from word 1 and
            // bytes 16 to 20 from word 2. The sign-extended mask is all ones for a nonzero shift
            // and zero for shift 0, where a shift by 64 would act as a shift by 0 and OR in the
            // whole next word.
            final long group = (control[groupIndex + 1] << (64 - groupShift)) & (-(long) groupShift >> 63)
                    | (control[groupIndex] >>> groupShift);
            final long hash2Bytes = hash2;
            // The XOR leaves a zero byte wherever a control byte equals hash2.
            final long diff = group ^ hash2Bytes * 0x0101010101010101L;

            // iterate bit matches
            for (long match = ~diff & diff - 0x0101010101010101L & 0x8080808080808080L; match != 0L; match &= match - 1L) {
                final int n = index + (Long.numberOfTrailingZeros(match) >> 3) & capacity;
                if (keys[n] == key) {
                    return n;
                }
            }
            // no match and the group has an empty byte: the key is absent, add it
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                // The new entry takes the first empty or deleted slot on the key's probe path,
                // which may lie in an earlier group than the one that ended the search.
                int newIndex = findEmptySlot(hash1);

                // check if we need to clean up or resize:
                if (growthLeft == 0 && (control[newIndex >> 3] >> ((newIndex & 7) << 3) & 0xffL) != 254L) {
                    // Cleans up in place when there are more than eight slots and size is at most
                    // 25/32 of capacity, e.g. capacity 31 allows up to 24 entries (24*32 = 768 <=
                    // 775); otherwise the table grows.
                    if (this.capacity > 8 && Long.compareUnsigned(size * 32L, this.capacity * 25L) <= 0) {
                        long[] ctrl = this.control;
                        int oc = this.capacity;
                        int[] ok = this.keys;
                        Object[] ov = this.values;

                        // full slots become deleted, empty and deleted slots become empty
                        for (int g = 0, cn = oc + 7 >> 3; g < cn; g++) {
                            long c = ctrl[g];
                            c &= 0x8080808080808080L;
                            // Per byte, c is 0x80 for empty, deleted or sentinel bytes and 0 for
                            // full ones; ~c + (c >>> 7) gives 0x7F + 1 = 0x80 (empty) or 0xFF,
                            // masked to 0xFE (deleted), with no carry between bytes, so every
                            // stored entry is now marked deleted and waits to be placed again.
                            ctrl[g] = (~c + (c >>> 7)) & 0xfefefefefefefefeL;
                        }
                        int gn = ArrayCopyUtils.lastIndex(ctrl);
                        // The conversion above turned the sentinel into 0x80; these two lines put
                        // 0xFF back in the top byte of the word before the mirror.
                        ctrl[gn - 1] &= 0x00FFFFFFFFFFFFFFL;
                        ctrl[gn - 1] |= 0xFF00000000000000L;

                        // copy first group to last
                        ctrl[gn] = ctrl[0];

                        for (int i = 0; i != oc; ) {
                            final int slot = i >> 3;
                            long ci = ctrl[slot];
                            int shift2 = ((i & 7) << 3);
                            long v2 = ci >> shift2 & 0xffL;
                            // Only bytes marked deleted at this point hold entries still to be
                            // placed; all others are skipped.
                            if (v2 == 128L || v2 != 254L) {
                                i++;
                                continue;
                            }
                            // element to rehash found
                            final int h_i = Integer.hashCode(ok[i]) * 0xcc9e2d51;
                            final int hv_i = h_i ^ (h_i << 16);
                            final int hi1 = hv_i >>> 7;
                            int ei = findEmptySlot(hi1);

                            final int hi = hi1 & oc;
                            // When the current slot and the best free slot fall in the same probe
                            // group counted from the entry's start slot hi, a lookup reaches the
                            // entry just as well where it is, so it only becomes full again with
                            // its hash2.
                            if (((ei - hi) & oc) / 8 == ((i - hi) & oc) / 8) { // same group, so no need to move anything
                                ctrl[slot] = (long) (hv_i & 0x7f) << shift2 | ~(0xffL << shift2) & ctrl[slot];
                                // The mirror word is refreshed after each change so group reads
                                // that wrap past the end see the new bytes.
                                ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                i++;
                                continue;
                            }

                            final int eslot = ei >> 3;
                            long c = ctrl[eslot];
                            int eshift = ((ei & 7) << 3);
                            long v5 = c >> eshift & 0xffL;
                            // An empty target takes the entry, and the old slot becomes empty.
                            if (v5 == 128L) {
                                ctrl[eslot] = c & ~(0xffL << eshift) | (long) (hv_i & 0x7f) << eshift;
                                ctrl[slot] = ctrl[slot] & ~(0xffL << shift2) | 128L << shift2;

                                ok[ei] = ok[i];
                                ok[i] = 0;
                                ov[ei] = ov[i];
                                ov[i] = null;
                            } else {
                                ctrl[eslot] = c & ~(0xffL << eshift) | (long) (hv_i & 0x7f) << eshift;
                                int ok1 = ok[ei];
                                ok[ei] = ok[i];
                                ok[i] = ok1;
                                Object ov1 = ov[ei];
                                ov[ei] = ov[i];
                                ov[i] = ov1;
                                i--;
                            }

                            ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            i++;
                        }
                        // now that we are done recycling, update growth left
                        growthLeft = HashTables.loadedCapacity(this.capacity) - size;
                    } else {
                        final long[] oldControl = control;
                        final int[] oldKeys = keys;
                        final Object[] oldValues = values;
                        final int oldCapacity = this.capacity;

                        // The old arrays stay in locals because allocate replaces the fields;
                        // allocate also recomputes growthLeft from the unchanged size, which
                        // already counts the entries moved below.
                        final int newCapacity = HashTables.nextCapacity(this.capacity);
                        allocate(newCapacity);

                        final long[] control = this.control;
                        final int[] keys = this.keys;
                        final Object[] values = this.values;
                        final int newMask = this.capacity;

                        for (int i = 0; i < oldCapacity; i++) {
                            final int shift2 = ((i & 7) << 3);
                            // Bytes of 128 or more are empty, deleted or sentinel, so only full
                            // slots are carried over.
                            if ((oldControl[i >> 3] >> shift2 & 0xffL) >= 128L) continue;
                            int key1 = oldKeys[i];
                            final int h = Integer.hashCode(key1) * 0xcc9e2d51;
                            final int val1 = h ^ (h << 16);
                            // The new table has no deleted slots and no duplicate keys, so each
                            // entry takes the first free slot on its path without comparing keys.
                            newIndex = findEmptySlot(val1 >>> 7);
                            final int cs = ((newIndex & 7) << 3);
                            control[newIndex >> 3] &= ~(0xffL << cs);
                            control[newIndex >> 3] |= (long) (val1 & 0x7f) << cs;
                            control[(((newIndex - 7) & newMask) + (newMask & 7)) >> 3] = control[newIndex >> 3];

                            keys[newIndex] = key1;
                            values[newIndex] = oldValues[i];
                        }
                    }
                    // The table has changed, so the free slot for the new key is searched again.
                    newIndex = findEmptySlot(hash1);
                }

                size++;
                final int slot = newIndex >> 3;
                final int cs = ((newIndex & 7) << 3);
                final long current = control[slot];
                // taking an empty slot (not a deleted one) uses up growth
                growthLeft -= (current >> cs & 0xffL) == 128L ? 1 : 0;

                final int mask = this.capacity;
                // For slots 0 to 6 the word index lands on the mirror word, otherwise on the
                // slot's own word; e.g. capacity 15, slot 3: (3 - 7) & 15 = 12, plus 7 is 19, >> 3
                // gives word 2, the copy of group 0.
                control[(((newIndex - 7) & mask) + (mask & 7)) >> 3] = control[slot] = current & ~(0xffL << cs) | hash2Bytes << cs;

                // The key is not stored here; a caller such as put must write keys[newIndex],
                // since the control byte already marks the slot full.
                return newIndex;
            }
            // The start moves by 8, then 16, then 24 slots, giving offsets 8, 24, 48 from the
            // first probe.
            stride += 8;
            index = index + stride & capacity;
        }
    }

    // returns the first empty or deleted slot along the probe sequence of the given hash;
    // the table must have at least one such slot
    public final int findEmptySlot(final int hash) {
        int mask = this.capacity;
        int i = hash & mask;
        int index = 0;
        while (true) {
            final int groupIndex = i >> 3;
            final int groupShift = (i & 7) << 3;
            final long group = (control[groupIndex + 1] << (64 - groupShift)) & (-(long) groupShift >> 63)
                    | (control[groupIndex] >>> groupShift);
            // A byte with bit 7 set and bit 0 clear is 0x80 or 0xFE, empty or deleted; the
            // sentinel 0xFF is passed over.
            final long match = group & (~group << 7) & 0x8080808080808080L;
            if (match != 0) {
                return i + (Long.numberOfTrailingZeros(match) >> 3) & mask;
            }
            index += 8;
            i = i + index & mask;
        }
    }

    public final void allocate(final int newCapacity) {
        // A positive request is normalized and raised to at least seven slots, one whole group;
        // zero keeps HashTables.EMPTY_GROUP.
        int capacity = newCapacity > 0 ? Math.max(7, HashTables.normalizeCapacity(newCapacity)) : 0;
        this.capacity = capacity;
        final long[] control;
        if (capacity == 0) {
            control = HashTables.EMPTY_GROUP;
        } else {
            // Enough words for every slot plus the sentinel byte, rounded up, and one mirror word;
            // e.g. capacity 15 gives ((15 + 15) & ~7) >> 3 = 3 words.
            control = new long[((capacity + 15) & (~7)) >> 3];
            Arrays.fill(control, 0, control.length, 0x8080808080808080L);
        }
        this.control = control;
        // marks the control byte after the last slot as the sentinel
        control[capacity >> 3] |= 0xffL << ((capacity & 7) << 3);

        // size is kept, so the grow path gets the right growthLeft for the entries it is about to
        // move.
        this.growthLeft = HashTables.loadedCapacity(this.capacity) - size;
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    // returns the value for the key, or null when there is none
    public final Object get(final int key) {
        final int h = Integer.hashCode(key) * 0xcc9e2d51;
        final int val = h ^ (h << 16);
        final int h2val = val & 0x7f;
        final int capacity = this.capacity;

        int i = (val >>> 7) & capacity;
        int index = 0;

        while (true) {
            final int groupIndex = i >> 3;
            final int groupShift = (i & 7) << 3;
            final long group = (control[groupIndex + 1] << (64 - groupShift)) & (-(long) groupShift >> 63)
                    | (control[groupIndex] >>> groupShift);
            final long diff = h2val * 0x0101010101010101L ^ group;
            long match = ~diff & diff - 0x0101010101010101L & 0x8080808080808080L;
            while (match != 0L) {
                final int newIndex = (Long.numberOfTrailingZeros(match) >> 3) + i & capacity;
                if (keys[newIndex] == key) { // exists
                    // A hit is returned and the entry stays in the map.
                    return values[newIndex];
                }
                match &= (match - 1);
            }

            // Only an empty byte ends the search; a deleted byte doesn't, so lookups reach keys
            // stored beyond removed ones. A key stored with a null value also yields null.
            if ((group & (~group << 6) & 0x8080808080808080L) != 0) { // does not exist
                return null;
            }
            index += 8;
            i = i + index & capacity;
        }
    }

    public final Object removeAt(final int where) {
        // where must be a full slot, since size is decremented without checking.
        size--;
        final int capacity = this.capacity;
        // The slot becomes deleted (0xFE) rather than empty so later keys on the same probe path
        // stay reachable; its key stays in keys, but 0xFE never equals a hash2, so it is never
        // matched again. growthLeft is unchanged.
        control[where >> 3] = control[where >> 3] & ~(0xffL << ((where & 7) << 3)) | (254L << ((where & 7) << 3));
        // Keeps the mirror word in step when the slot lies in the first group.
        control[(((where - 7) & capacity) + (capacity & 7)) >> 3] = control[where >> 3];
        Object val = values[where];
        values[where] = null;
        return val;
    }

    public final void put(final int key, final Object value) {
        // An existing key gets its old slot back, so put replaces the value in place.
        int index = findOrInsertSlot(key);
        keys[index] = key;
        values[index] = value;
    }
}
