/*
 * Lazily filtering iterator over a source's elements, running in one of two modes set by the
 * constructor. stateFlag tracks the look-ahead: -1 means not yet computed, 1 means nextItem holds
 * the next element, and 0 means iteration is over. hasNext and next compute the look-ahead only
 * when the flag is -1, and next hands out nextItem and resets the flag to -1. Mode 0 skips
 * elements that fail its test, while mode 1 ends at the first element that fails.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator<Object>, kotlin.jvm.internal.markers.KMappedMarker {
    public Object nextItem;
    public final int mode;
    public final kotlin.sequences.Sequence source;
    public final Iterator sourceIterator;
    public int stateFlag = -1;

    public FilteringIterator(final PredicateIterable predicateIterator) {
        this.mode = 1;
        this.source = predicateIterator;
        this.sourceIterator = predicateIterator.source.iterator();
    }

    public FilteringIterator(FilteredIterable filteredData) {
        this.mode = 0;
        this.source = filteredData;
        this.sourceIterator = filteredData.source.iterator();
    }

    /**
     * Keeps an element when the predicate's result equals negate. For example, with negate false
     * the elements the predicate rejects are returned and the ones it accepts are skipped.
     * Reaching the end of the source sets the flag to 0.
     */
    public void advanceToMatch() {

        FilteredIterable f = (FilteredIterable) this.source;
        while (this.sourceIterator.hasNext()) {
            Object element = this.sourceIterator.next();
            if (((Boolean) f.predicate.invoke(element)).booleanValue() == f.negate) {
                this.nextItem = element;
                this.stateFlag = 1;
                return;
            }
        }

        this.stateFlag = 0;

    }

    /**
     * Looks at only one element. A failing element is dropped and sets the flag to 0, and since
     * nothing resets 0, iteration ends there even if later elements would pass.
     */
    public void advanceToMatchAlt() {
        Iterator iterator = this.sourceIterator;
        if (iterator.hasNext()) {
            Object element = iterator.next();
            if (((Boolean) ((PredicateIterable) this.source).predicate.invoke(element)).booleanValue()) {
                this.stateFlag = 1;
                this.nextItem = element;
                return;
            }
        }

        this.stateFlag = 0;

    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.stateFlag == -1) {
                    advanceToMatch();
                }
                return this.stateFlag == 1;
            default:
                if (this.stateFlag == -1) {
                    advanceToMatchAlt();
                }
                return this.stateFlag == 1;
        }
    }

    @Override
    public final Object next() {
        Object result;
        switch (this.mode) {
            case 0:
                if (this.stateFlag == -1) {
                    advanceToMatch();
                }
                if (this.stateFlag != 0) {
                    Object tempNext = this.nextItem;
                    // Clearing nextItem drops the reference to the returned element, and -1 makes
                    // the next call fetch again.
                    this.nextItem = null;
                    this.stateFlag = -1;
                    result = tempNext;
                } else {
                    // The null result below is reached only if the helper returns instead of
                    // throwing.
                    Errors.throwNoSuchElement();
                    result = null;
                }
                return result;
            default:
                if (this.stateFlag == -1) {
                    advanceToMatchAlt();
                }
                if (this.stateFlag != 0) {
                    Object tempNext2 = this.nextItem;
                    this.nextItem = null;
                    this.stateFlag = -1;
                    result = tempNext2;
                } else {
                    Errors.throwNoSuchElement();
                    result = null;
                }
                return result;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
