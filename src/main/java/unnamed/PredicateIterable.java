package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * The leading elements of source that satisfy predicate (Kotlin's takeWhile sequence): iteration
 * stops at the first element that fails it.
 */
public final class PredicateIterable implements Sequence {
    public final Sequence source;
    public final ClientFactory predicate;

    public PredicateIterable(Sequence source, ClientFactory predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
