/*
 * Inverts a BaseOrdering by swapping the arguments passed to its compare. Reversing again returns
 * the wrapped ordering itself instead of adding another wrapper.
 */
package unnamed;

import java.io.Serializable;

/**
 * An ordering that uses the reverse of a given order.
 */
public final class ReverseOrdering extends BaseOrdering implements Serializable {
  public final BaseOrdering forward;

  public ReverseOrdering(BaseOrdering forwardOrder) {
    super(0);
    this.forward = forwardOrder;
  }

  @Override
  public final int compare(Object a, Object b) {
    // Swapping the arguments, instead of negating the result, stays correct even if forward
    // returns Integer.MIN_VALUE.
    return this.forward.compare(b, a);
  }

  @Override
  public final BaseOrdering reverse() {
    return this.forward;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof ReverseOrdering) {
      ReverseOrdering that = (ReverseOrdering) object;
      return this.forward.equals(that.forward);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Negated so that a reversed ordering hashes differently from its forward ordering, while
    // equal reversals still hash alike.
    return -this.forward.hashCode();
  }

  @Override
  public final String toString() {
    return this.forward + ".reverse()";
  }
}
