/*
 * Serializable, immutable holder that returns the value it was built with; toString shows that
 * value, or "null".
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder implements Holder2, Serializable {
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    @Override // unnamed.Holder2
    public final Object getValue() {
        return this.value;
    }

    public final String toString() {
        return String.valueOf(this.value);
    }
}
