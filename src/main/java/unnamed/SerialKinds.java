package unnamed;

/**
 * Shared kinds whose serializer is chosen at run time, and primitive kinds.
 */
public final class SerialKinds {
    public static final SerialKind CONTEXTUAL = new SerialKind("CONTEXTUAL");
    public static final SerialKind STRING = new SerialKind("STRING");
    public static final SerialKind INT = new SerialKind("INT");
    public static final SerialKind LONG = new SerialKind("LONG");
    public static final SerialKind BOOLEAN = new SerialKind("BOOLEAN");

    private SerialKinds() {
    }
}
