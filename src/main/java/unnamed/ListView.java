/*
 * A live window onto a StateList covering root indices offset up to offset plus size. Each
 * operation translates view indices by offset and delegates to the root. After each of its own
 * changes, the view adjusts size and re-reads the root's modification count. Before most
 * operations, checkForComodification compares that stored count with the root's current one, so
 * changes made to the root by other code are reported. Nested subList calls create further views
 * on the same root with offsets added together.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ListView implements List, kotlin.jvm.internal.markers.KMutableList {

    public final StateList root;

    /**
     * Root index of this view's element 0; fixed for the life of the view.
     */
    public final int offset;

    /**
     * Root modification count as of this view's creation or its last own change.
     */
    public int modCount;

    public int size;

    /**
     * The range is not checked here; subList validates it against its own size before constructing
     * a view.
     */
    public ListView(StateList root, int start, int end) {
        this.root = root;
        this.offset = start;
        this.modCount = RuntimeHelpers.modificationOf(root);
        this.size = end - start;
    }

    @Override
    public final void add(int index, Object element) {
        this.checkForComodification();
        // Example: with offset 2, inserting at view index 0 inserts at root index 2.
        this.root.add(this.offset + index, element);
        ++this.size;
        this.modCount = RuntimeHelpers.modificationOf(this.root);
    }

    @Override
    public final boolean add(Object element) {
        this.checkForComodification();
        // Appends right after the view's last element, not at the end of the root; with offset 2
        // and size 3, the new element goes to root index 5.
        this.root.add(this.offset + this.size, element);
        ++this.size;
        this.modCount = RuntimeHelpers.modificationOf(this.root);
        return true;
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        this.checkForComodification();
        boolean added = this.root.addAll(index + this.offset, elements);
        // size grows by the collection's size only when the root reports a change.
        if (added) {
            this.size = elements.size() + this.size;
            this.modCount = RuntimeHelpers.modificationOf(this.root);
        }
        return added;
    }

    @Override
    public final boolean addAll(Collection elements) {
        return addAll(this.size, elements);
    }

    public final void checkForComodification() {
        // Any root change not made through this view since modCount was last stored makes the
        // counts differ.
        if (RuntimeHelpers.modificationOf(this.root) != this.modCount) {
            ErrorLogger.concurrentModification();
        }

    }

    @Override
    public final void clear() {
        // An empty view returns without touching the root and without running the modification
        // check.
        if (this.size > 0) {
            this.checkForComodification();
            int start = this.offset;
            // The end bound is offset plus size; with offset 2 and size 3 this clears root indices
            // 2 through 4.
            this.root.removeRange(this.offset, this.size + start);
            this.size = 0;
            this.modCount = RuntimeHelpers.modificationOf(this.root);
        }
    }

    @Override
    public final boolean contains(Object element) {
        return this.indexOf(element) >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        // An empty argument returns true without searching or checking for modification.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!this.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        this.checkForComodification();
        // The index is checked against the view's size, not the root's; index 3 in a size-3 view
        // fails even if the root holds more elements.
        RuntimeHelpers.checkElementIndex(index, this.size);
        StateList root = this.root;
        int start = this.offset;

        return root.get(start + index);
    }

    @Override
    public final int indexOf(Object element) {
        this.checkForComodification();
        int start = this.offset;
        int end = this.size + start;
        Iterator iterator = CommonHelpers.until(start, end).iterator();
        while (iterator.hasNext()) {
            int index = ((kotlin.collections.IntIterator) iterator).nextInt();
            if (Equality.equal(element, this.root.get(index))) {
                // Converts back to a view index; a match at root index 4 with offset 2 returns 2.
                return index - start;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object element) {
        this.checkForComodification();
        int start = this.offset;
        // Scans backward from root index offset + size - 1 down to offset, so the last match in
        // the view wins.
        for (int index = this.size + start - 1; index >= start; --index) {
            if (Equality.equal(element, this.root.get(index))) {
                return index - start;
            }
        }

        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        checkForComodification();
        IntHolder ref = new IntHolder();
        // The holder starts at index - 1 and is shared with the iterator along with this view.
        ref.value = index - 1;
        return new SubListIterator(ref, this);
    }

    @Override
    public final Object remove(int index) {
        this.checkForComodification();
        StateList root = this.root;
        Object result = root.remove(this.offset + index);
        --this.size;
        this.modCount = RuntimeHelpers.modificationOf(root);
        return result;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Iterator iterator = elements.iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            // Each step goes through indexOf, so every removal re-runs the modification check.
            if (remove(iterator.next())) {
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        this.checkForComodification();
        StateList root = this.root;
        int start = this.offset;
        int end = this.size + start;
        // The root size is captured here so the number of removed elements can be computed after
        // the update.
        int sizeBefore = root.size();
        boolean updated;
        // retries until the snapshot record is replaced without a concurrent change
        do {
            int modification;
            PersistentListValue current;
            synchronized (RuntimeHelpers.LOCK) {
                // The record and its modification stamp are read together under the lock, so the
                // stamp belongs to the list being edited.
                StateListRecord record = (StateListRecord) SnapshotOps.current(root.firstRecord);
                modification = record.modification;
                current = record.list;
            }
            ListBuilder listBuilder = current.builder();
            // Retention runs on a builder copy, restricted to this view's root range.
            listBuilder.subList(start, end).retainAll(elements);
            PersistentListValue retained = listBuilder.build();
            // If nothing would be removed, the loop exits without writing; removed then works out
            // to 0 and modCount stays as it was.
            if (Equality.equal(retained, current)) {
                break;
            }
            StateListRecord first = root.firstRecord;
            SnapshotHandle snapshot;
            synchronized (SnapshotOps.LOCK) {
                snapshot = SnapshotOps.currentSnapshot();
                // The modification stamp read above is passed to tryUpdate; when the update is
                // refused, the loop re-reads the record and recomputes.
                updated = RuntimeHelpers.tryUpdate((StateListRecord) SnapshotOps.writableRecord(first, root, snapshot), modification, retained, true);
            }
            SnapshotOps.notifyWrite(snapshot, root);
        } while (!updated);
        // Example: a root of size 10 that shrinks to 7 gives removed 3, and the view's size drops
        // by 3.
        int removed = sizeBefore - root.size();
        if (removed > 0) {
            this.modCount = RuntimeHelpers.modificationOf(this.root);
            this.size -= removed;
        }
        return removed > 0;
    }

    @Override
    public final Object set(int index, Object element) {
        // Unlike the other methods, the index is checked before the modification check; size is
        // unchanged because the element is replaced.
        RuntimeHelpers.checkElementIndex(index, this.size);
        this.checkForComodification();
        StateList root = this.root;
        Object previous = root.set(index + this.offset, element);
        this.modCount = RuntimeHelpers.modificationOf(root);
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Bounds are relative to this view and toIndex is exclusive; fromIndex equal to toIndex
        // gives an empty view.
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > this.size) {
            Failures.illegalArgument("fromIndex or toIndex are out of bounds");
        }

        this.checkForComodification();
        int offset = this.offset;
        // Example: on a view with offset 2, subList(1, 3) covers root indices 3 and 4.
        return new ListView(this.root, offset + fromIndex, offset + toIndex);
    }

    @Override
    public final boolean remove(Object element) {
        int index = this.indexOf(element);
        if (index >= 0) {
            this.remove(index);
            return true;
        }
        return false;
    }

    @Override
    public final Object[] toArray() {
        return CoroutineUtils.copyToArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CoroutineUtils.copyToArray(this, array);
    }
}
