package unnamed;

/**
 * Binds the protobuf default-instance parser to a message type and adds no behaviour.
 */
public final class ProtoMessageWrapper extends com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser {
    public ProtoMessageWrapper(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
