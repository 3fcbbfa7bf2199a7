package unnamed;

import java.util.Arrays;

/**
 * A growable array (Compose's MutableVector): the first size slots of content hold the elements,
 * in the order they were added; content grows when full.
 */
public final class TaskVector {
    public Object[] content;
    public int size;

    /** Starts empty, with content as the initial storage. */
    public TaskVector(Object[] content) {
        this.content = content;
    }

    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
        return true;
    }

    /** Removes and returns the element at index; the later elements move down by one. */
    public Object removeAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
