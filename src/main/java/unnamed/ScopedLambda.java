package unnamed;

/**
 * A locator-scope lookup of kind kind, run when the holder needs the object.
 */
public final class ScopedLambda {
    public final int kind;
    public final DiScope scope;

    public ScopedLambda(int kind, DiScope scope) {
        this.kind = kind;
        this.scope = scope;
    }
}
