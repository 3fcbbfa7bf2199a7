package unnamed;

/**
 * Thin wrapper that hands the protobuf default instance to the protobuf message builder.
 */
public final class ProtoPreferences extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ProtoPreferences(com.google.protobuf.GeneratedMessageLite builder) {
        super(builder);
    }
}
