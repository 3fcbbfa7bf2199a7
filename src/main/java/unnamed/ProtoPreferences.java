package unnamed;

/**
 * Thin wrapper that hands the protobuf builder to MessageBuilder.
 */
public final class ProtoPreferences extends MessageBuilder {
    public ProtoPreferences(androidx.datastore.preferences.protobuf.f builder) {
        super(builder);
    }
}
