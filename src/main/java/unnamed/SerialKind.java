package unnamed;

/**
 * The shape of a serialized value (class, list, map, primitive, sealed, ...), as a descriptor
 * reports it. Kinds are compared by identity; the holders StructureKinds, SerialKinds and
 * SerialConstants keep the shared instances.
 */
public class SerialKind {
    public final String name;

    public SerialKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
