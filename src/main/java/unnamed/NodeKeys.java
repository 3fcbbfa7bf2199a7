package unnamed;

/** The traverse key shared by ActionHolder nodes: the one object that marks their kind. */
public final class NodeKeys {
    public static final NodeKeys INSTANCE = new NodeKeys();

    private NodeKeys() {
    }
}
