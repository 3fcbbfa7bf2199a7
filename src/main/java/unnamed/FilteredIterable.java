/*
 * Sequence that stores a source sequence, a negate flag and a predicate, and does nothing until it
 * is iterated. Each iterator() call returns a new FilteringIterator built from this object.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterable implements kotlin.sequences.Sequence {
   public final kotlin.sequences.Sequence source;
   public final boolean negate;
   public final ClientFactory predicate;

   public FilteredIterable(kotlin.sequences.Sequence source, boolean negate, ClientFactory predicate) {
      this.source = source;
      this.negate = negate;
      this.predicate = predicate;
   }

   @Override
   public final Iterator iterator() {
      return new FilteringIterator(this);
   }
}
