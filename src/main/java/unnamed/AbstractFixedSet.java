package unnamed;

import java.util.AbstractSet;
import java.util.Set;

/**
 * Base set whose size is supplied by subclasses.
 */
public abstract class AbstractFixedSet extends AbstractSet implements Set, MutableSetLike {

    public AbstractFixedSet() {
    }

    /**
     * Returns the number of elements in the set.
     *
     * @return Number of elements in the set
     */
    public abstract int computeSize();

    /**
     * size() is final. Subclasses report their size only through computeSize().
     */
    @Override
    public final int size() {
        return this.computeSize();
    }

    /**
     * The int argument is ignored.
     */
    public AbstractFixedSet(int i) {
    }
}
