package unnamed;

/**
 * Turns text into a value of one class, as configured readers do for simple values: typeName()
 * names the target type, valueOf(text) makes the value (or throws IllegalArgumentException).
 */
public abstract class FromStringResolver {
    public final Class valueClass;
    public final int kind;

    protected FromStringResolver(Class valueClass, int kind) {
        this.valueClass = valueClass;
        this.kind = kind;
    }

    /** The name of the target type. */
    public abstract String typeName();

    /** The value that text stands for. */
    public abstract Object valueOf(String text);

    /** Resolves text, or returns null for null text. */
    public final Object resolve(String text) {
        return text == null ? null : valueOf(text);
    }
}
