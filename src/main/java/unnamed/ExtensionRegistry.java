package unnamed;

/**
 * The protobuf extensions known while parsing; messages here declare none, so the empty registry
 * is the one used.
 */
public final class ExtensionRegistry {
    public static final ExtensionRegistry empty = new ExtensionRegistry();

    private ExtensionRegistry() {
    }
}
