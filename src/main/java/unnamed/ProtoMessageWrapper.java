package unnamed;

/**
 * Binds MessageWrapper to a protobuf message type and adds no behaviour.
 */
public final class ProtoMessageWrapper extends MessageWrapper {
    public ProtoMessageWrapper(androidx.datastore.preferences.protobuf.f message) {
        super(message);
    }
}
