package unnamed;

/**
 * Adds no state or behavior beyond passing the message to MessageHolder.
 */
public final class Placeholder extends MessageHolder {
    public Placeholder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
