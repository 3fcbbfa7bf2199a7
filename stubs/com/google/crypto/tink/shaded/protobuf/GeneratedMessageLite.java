/* Stand-in for Tink's shaded protobuf-lite message base (Tink for Android shades protobuf; the
   served Tink does not): dynamicMethod(n) answers the runtime's 0-based method numbers, handing on to the
   project's ProtoMessage runtime. */
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;
import unnamed.CodedInput;
import unnamed.CodedReader;
import unnamed.ExtensionRegistry;
import unnamed.MessageSchema;
import unnamed.ProtoMessage;
import unnamed.SchemaRegistry;

public abstract class GeneratedMessageLite extends ProtoMessage {
    public abstract Object dynamicMethod(int method);

    @Override
    public final Object dispatch(int method) {
        return dynamicMethod(method);
    }

    /** Registers the type's default instance. */
    protected static void registerDefaultInstance(Class<?> type, GeneratedMessageLite defaultInstance) {
        registerDefault(type, defaultInstance);
    }

    /** Parses a message of defaultInstance's type from input. */
    protected static GeneratedMessageLite parseFrom(GeneratedMessageLite defaultInstance, CodedInput input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        ProtoMessage message = defaultInstance.newMutableInstance();
        MessageSchema schema = SchemaRegistry.instance.schemaFor(message.getClass());
        try {
            schema.mergeFrom(message, new CodedReader(input), registry);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
        schema.makeImmutable(message);
        return (GeneratedMessageLite) message;
    }

    /** A new builder of this type. */
    public final Object newBuilderForType() {
        return dispatch(5);
    }
}
