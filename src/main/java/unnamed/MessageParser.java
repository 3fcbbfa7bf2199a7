package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parses one protobuf message type from a stream.
 */
public interface MessageParser {
    ProtoMessage parseFrom(InputStream input, ExtensionRegistry extensionRegistry) throws IOException;
}
