package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;

/** A double-ended queue (Kotlin's ArrayDeque): addLast/removeLast make it a stack. */
public final class ArrayDequeList extends ArrayDeque<Object> {
    public ArrayDequeList(Collection<?> elements) {
        super(elements);
    }
}
