package unnamed;

/**
 * Shared kinds of polymorphic values: a sealed hierarchy, whose subclasses are known up front.
 */
public final class SerialConstants {
    public static final SerialKind SEALED = new SerialKind("SEALED");

    private SerialConstants() {
    }
}
