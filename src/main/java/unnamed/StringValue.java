package unnamed;

/**
 * An answer given as text (a chosen rating's value, a typed reply), passed on to whoever collects
 * the answers. Two are equal when their texts are.
 */
public final class StringValue {
    public final String value;

    public StringValue(String value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StringValue && this.value.equals(((StringValue) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "StringValue(value=" + this.value + ")";
    }
}
