/*
 * Orders objects by comparing the keys that keyExtractor derives from them, using the wrapped
 * ordering. Equality, hashing and the text form all depend on both parts, so two instances built
 * from equal extractors and orderings behave and compare as the same.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class KeyedOrdering extends BaseOrdering implements Serializable {
    public final KeyExtractor keyExtractor;
    public final BaseOrdering ordering;

    public KeyedOrdering(KeyExtractor keyExtractor, BaseOrdering ordering) {
        super(0);
        this.keyExtractor = keyExtractor;
        this.ordering = ordering;
    }

    @Override
    public final int compare(Object left, Object right) {
        // The extractor runs once per argument on every compare, and its results are not cached.
        return ordering.compare(keyExtractor.apply(left), keyExtractor.apply(right));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof KeyedOrdering) {
            KeyedOrdering that = (KeyedOrdering) object;
            return (this.keyExtractor.equals(that.keyExtractor)) && this.ordering.equals(that.ordering);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals checks, which keeps hashCode consistent with
        // equals.
        return Arrays.hashCode(new Object[] {keyExtractor, ordering});
    }

    @Override
    public final String toString() {
        // Renders, for example, as "X.onResultOf(f)" for ordering X and extractor f.
        return ordering + ".onResultOf(" + keyExtractor + ")";
    }
}
