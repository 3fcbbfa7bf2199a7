package unnamed;

import java.util.AbstractList;

/**
 * Base of the repeated-field lists (ObjectArrayList): every mutator calls checkMutable(), which
 * throws UnsupportedOperationException if the list was built immutable; modCount (from
 * AbstractList) counts structural changes for the iterators.
 */
public abstract class AbstractObjectList extends AbstractList implements ObjectSubList {
    private final boolean mutable;

    protected AbstractObjectList(boolean mutable) {
        this.mutable = mutable;
    }

    /** Throws UnsupportedOperationException if the list is immutable. */
    protected final void checkMutable() {
        if (!mutable) {
            Unsupported.throwUnsupported();
        }
    }
}
