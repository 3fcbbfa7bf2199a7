/*
 * Wraps any value, null included, and takes equality and hashing from that value, with null
 * hashing to 0. unboxOrNull turns a NullValue into null and passes other objects through. toString
 * prints a CustomValue as it is and any other value as Value(...).
 */
package unnamed;

public final class ValueBox {
    public static final NullValue NULL_VALUE = new NullValue();
    public final Object value;

    public ValueBox(Object obj) {
        this.value = obj;
    }

    public static final Object unboxOrNull(Object obj) {
        if (obj instanceof NullValue) {
            return null;
        }
        return obj;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ValueBox) && Equality.equal(this.value, ((ValueBox) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof CustomValue) {
            return obj.toString();
        }
        return "Value(" + obj + ')';
    }
}
