/*
 * Computes its value on the first getValue by calling the initializer, then caches the result and
 * drops the initializer. A value equal to the UNINITIALIZED marker means no computation has
 * happened yet.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class LazyValue2 implements Holder2, Serializable {

    public ValueSupplier initializer;
    public Object value;

    @Override
    public final Object getValue() {
        Object value = this.value;
        if (value == UninitializedMarker.UNINITIALIZED) {
            ValueSupplier supplier = initializer;
            Objects.requireNonNull(supplier);
            value = supplier.get();
            this.value = value;
            this.initializer = null;
        }
        return value;
    }

    @Override
    public final String toString() {
        // Checks the marker first, so printing an uncomputed value does not trigger the
        // initializer.
        return value != UninitializedMarker.UNINITIALIZED ?
                String.valueOf(getValue()) :
                "Lazy value not initialized yet.";
    }
}
