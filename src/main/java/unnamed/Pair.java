/*
 * Two values held side by side, with equality checked on each side through Equality.areEqual and
 * printed in parentheses.
 */
package unnamed;

/**
 * Two values, first and second, compared by value; printed as (first, second).
 */
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair && Equality.areEqual(first, ((Pair) other).first) && Equality.areEqual(second, ((Pair) other).second);
    }

    @Override
    public int hashCode() {
        // A null side counts as 0, so Pair(null, x) hashes to x.hashCode() and Pair(x, null) to 31
        // times it.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
