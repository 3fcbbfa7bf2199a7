package unnamed;

/**
 * Shared kinds of structured values: classes, objects, lists and maps.
 */
public final class StructureKinds {
    public static final SerialKind CLASS = new SerialKind("CLASS");
    public static final SerialKind OBJECT = new SerialKind("OBJECT");
    public static final SerialKind LIST = new SerialKind("LIST");
    public static final SerialKind MAP = new SerialKind("MAP");

    private StructureKinds() {
    }
}
