package unnamed;

/**
 * A spec told apart from its siblings only by its kind number.
 */
public final class ScopeSpec {
    public final int kind;

    public ScopeSpec(int kind) {
        this.kind = kind;
    }
}
