/*
 * MessageWrapper subclass that passes a protobuf lite message straight to its parent constructor.
 */
package unnamed;

public final class ProtoMessageWrapper extends MessageWrapper {
    public ProtoMessageWrapper(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
