package unnamed;

/**
 * Adds no state or behavior beyond passing the message to protobuf's GeneratedMessageLite.Builder.
 */
public final class Placeholder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public Placeholder(final com.google.protobuf.GeneratedMessageLite protoMessage) {
        super(protoMessage);
    }
}
