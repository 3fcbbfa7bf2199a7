/*
 * Wraps an ordering and flips each comparison by swapping its arguments. The reverse method
 * unwraps instead of nesting a second reversal. Equality and the hash both follow the wrapped
 * ordering.
 */
package unnamed;

import java.io.Serializable;

/**
 * The ordering of forward turned around; reversing it again gives forward back.
 */
public final class ReversedOrdering extends BaseOrdering implements Serializable {
    public final BaseOrdering forward;

    public ReversedOrdering(BaseOrdering forward) {
        this.forward = forward;
    }

    @Override
    public int compare(Object left, Object right) {
        // Swapping the arguments rather than negating the result keeps the sign right even when
        // forward returns Integer.MIN_VALUE, whose negation overflows.
        return forward.compare(right, left);
    }

    @Override
    public BaseOrdering reverse() {
        return forward;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReversedOrdering && forward.equals(((ReversedOrdering) other).forward);
    }

    @Override
    public int hashCode() {
        return -forward.hashCode();
    }

    @Override
    public String toString() {
        return forward + ".reverse()";
    }
}
