package unnamed;

/**
 * The schema of a Tink key message (MessageSchema under Tink's shaded protobuf's name).
 */
public final class MessageSchemaInfo extends MessageSchema {
    public MessageSchemaInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
