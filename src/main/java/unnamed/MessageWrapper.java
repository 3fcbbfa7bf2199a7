package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of one protobuf message type, bound to that type's default instance: parsing hands on
 * to the type's own parser.
 */
public class MessageWrapper extends AbstractParser {
    public final GeneratedMessageLite defaultInstance;

    public MessageWrapper(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return defaultInstance.getParserForType().parsePartialFrom(input, registry);
    }
}
