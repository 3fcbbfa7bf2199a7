package unnamed;

/**
 * The protobuf-lite runtime's version, read once when a parser class loads.
 */
public final class ProtoVersion {
    public static final int current = 4;

    private ProtoVersion() {
    }
}
