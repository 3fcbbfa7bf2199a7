package unnamed;

import java.util.Map;

/**
 * Two values, first and second, compared by value and printed as (first, second). It is a
 * read-only Map.Entry (key = first), so lists of pairs go to CollectionUtils.toMap; Kotlin code
 * can destructure it (component1/component2).
 */
public final class ValuePair implements Map.Entry {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object component1() {
        return first;
    }

    public Object component2() {
        return second;
    }

    @Override
    public Object getKey() {
        return first;
    }

    @Override
    public Object getValue() {
        return second;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("ValuePair is read-only");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Equality.areEqual(first, ((Map.Entry) other).getKey()) && Equality.areEqual(second, ((Map.Entry) other).getValue());
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
