/*
 * Walks a ListView forward and backward through an IntHolder cursor passed in by the caller, which
 * holds the index of the element last returned, so -1 means before the first element and nextIndex
 * is always one past it. Reads go through list.get, and add, remove and set always throw
 * IllegalStateException.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Iterator over a ListView; current.value is the index of the element last returned (one before
 * the next). A state list is not changed through an iterator: add, remove and set fail.
 */
public final class SubListIterator implements ListIterator {
    private final IntHolder current;
    private final ListView list;

    public SubListIterator(IntHolder current, ListView list) {
        this.current = current;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        // The cursor is the last returned index, so one more element remains while it is below
        // size - 1: with size 3, cursor 1 gives true and cursor 2 gives false.
        return this.current.value < this.list.size - 1;
    }

    @Override
    public Object next() {
        int index = this.current.value + 1;
        if (index >= this.list.size) {
            throw new NoSuchElementException();
        }
        this.current.value = index;
        return this.list.get(index);
    }

    @Override
    public boolean hasPrevious() {
        return this.current.value >= 0;
    }

    @Override
    public Object previous() {
        int index = this.current.value;
        if (index < 0 || index >= this.list.size) {
            throw new NoSuchElementException();
        }
        // previous returns the element at the cursor and then steps back, so a next that returned
        // index 2 followed by previous returns index 2 again.
        this.current.value = index - 1;
        return this.list.get(index);
    }

    @Override
    public int nextIndex() {
        return this.current.value + 1;
    }

    @Override
    public int previousIndex() {
        return this.current.value;
    }

    @Override
    public void remove() {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }

    @Override
    public void set(Object element) {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }

    @Override
    public void add(Object element) {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }
}
