/*
 * Iterates over the indexes of an EntryMapBuilder, skipping slots whose presence entry is
 * negative, and compares modCount with a saved copy to detect changes made outside the iterator;
 * getShort2 instead treats collection as a ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ShortBufferIterator {
    public int nextIndex;
    public Object collection;
    public int lastReturnedIndex;
    public int expectedModCount;

    /**
     * Moves nextIndex forward past slots with a negative presence value, stopping at the first
     * present slot or at length.
     */
    public void advanceToNextValidIndex() {
        while (true) {
            int i = this.nextIndex;
            EntryMapBuilder builder = (EntryMapBuilder) this.collection;
            if (i >= builder.length || builder.presence[i] >= 0) {
                return;
            }
            this.nextIndex = i + 1;
        }
    }

    public ShortBufferIterator(EntryMapBuilder builder) {
        this.collection = builder;
        this.lastReturnedIndex = -1;
        this.expectedModCount = builder.modCount;
        advanceToNextValidIndex();
    }

    public ShortBufferIterator() {
        if (TextCodec.instance == null) {
            TextCodec.instance = new TextCodec(0);
        }
    }

    /**
     * Reads a short at offset lastReturnedIndex + i from the buffer in collection while i is below
     * expectedModCount, otherwise returns 0.
     */
    public int getShort2(int i) {
        return i < this.expectedModCount ? ((ByteBuffer) this.collection).getShort(this.lastReturnedIndex + i) : 0;
    }

    public void checkForComodification() {
        if (((EntryMapBuilder) this.collection).modCount != this.expectedModCount) {
            ErrorHelpers.concurrentModification();
        }
    }

    public boolean hasNext() {
        return this.nextIndex < ((EntryMapBuilder) this.collection).length;
    }

    public void remove() {
        EntryMapBuilder builder = (EntryMapBuilder) this.collection;
        checkForComodification();
        int i = this.lastReturnedIndex;
        if (i == -1) {
            ErrorHelpers.illegalState("Call next() before removing element from the iterator.");
            return;
        }
        builder.checkIsMutable();
        builder.removeAt(i);
        // Resetting to -1 blocks a second remove before next, and resyncing expectedModCount keeps
        // this iterator's own removal from counting as an outside change.
        this.lastReturnedIndex = -1;
        this.expectedModCount = builder.modCount;
    }
}
