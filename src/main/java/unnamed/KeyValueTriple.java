/*
 * Pairs a key with two values found for it and builds the matching error. For key k and values a
 * and b, the message reads "Multiple entries with same key: k=a and k=b", and a null key prints as
 * "null".
 */
package unnamed;

public final class KeyValueTriple {

    public final Object key;

    public final Object firstValue;

    public final Object secondValue;

    public KeyValueTriple(Object obj, Object obj2, Object obj3) {
        this.key = obj;
        this.firstValue = obj2;
        this.secondValue = obj3;
    }

    public final IllegalArgumentException duplicateKeyError() {
        Object obj = this.key;
        return new IllegalArgumentException("Multiple entries with same key: " + String.valueOf(obj) + "=" + this.firstValue + " and " + String.valueOf(obj) + "=" + this.secondValue);
    }
}
