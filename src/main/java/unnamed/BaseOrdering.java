/*
 * Base comparator whose reverse wraps this instance in a ReversedOrdering.
 */
package unnamed;

import java.util.Comparator;

public abstract class BaseOrdering implements Comparator {

  public BaseOrdering() {
  }

  public BaseOrdering reverse() {
    return new ReversedOrdering(this);
  }

  public BaseOrdering(int i) {
  }
}
