/*
 * Presents an existing Iterator as an ItemSequence; every iterator() call returns that same
 * iterator, so it can only be traversed once.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements ItemSequence {
   public final Iterator source;

   public IterableWrapper(Iterator source) {
      this.source = source;
   }

   @Override
   public final Iterator iterator() {
      return this.source;
   }
}
