package unnamed;

/**
 * A spec told apart from its siblings only by its kind number.
 */
public final class Spec {
    public final int kind;

    public Spec(int kind) {
        this.kind = kind;
    }
}
