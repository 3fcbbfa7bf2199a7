package unnamed;

/**
 * A spec told apart from its siblings only by its kind number.
 */
public final class ValueFactory {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }
}
