package unnamed;

/**
 * A numbered callback slot handed to a service. Kind 28 is the available-updates manager's
 * `config` slot, which the manager keeps but does not call.
 */
public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}
