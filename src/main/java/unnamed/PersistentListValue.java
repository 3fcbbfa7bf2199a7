package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** An unmodifiable copy of a list's elements (Compose's PersistentList); builder() gives a mutable copy. */
public final class PersistentListValue extends AbstractList {
    private final Object[] elements;

    public PersistentListValue(Collection elements) {
        this.elements = elements.toArray();
    }

    @Override
    public Object get(int index) {
        return this.elements[index];
    }

    @Override
    public int size() {
        return this.elements.length;
    }

    /** A mutable copy whose build() gives the changed value. */
    public ListBuilder builder() {
        return new ListBuilder(this);
    }
}
