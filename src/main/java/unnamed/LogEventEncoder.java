/*
 * Singleton encoder that writes a LogSourceEntry as two fields through an EncoderContext:
 * logSource with protobuf tag 1 and logEventDropped with tag 2.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements ValueEncoder {
    public static final LogEventEncoder INSTANCE;
    public static final FieldSpec logSourceDescriptor;

    public static final FieldSpec logEventDroppedDescriptor;

    @Override
    public final void encode(Object obj1, Object obj2) throws IOException {
        LogSourceEntry eventDropped = (LogSourceEntry) obj1;
        EncoderContext encoder = (EncoderContext) obj2;

        // Fields are added in tag order, the source first and then the dropped-event list.
        encoder.add(logSourceDescriptor, eventDropped.logSource);
        encoder.add(logEventDroppedDescriptor, eventDropped.droppedEvents);
    }

    static {
        // The two field descriptors are built once, when the class is initialised, each carrying a
        // frozen property map that holds its ProtobufTag.
        LogEventEncoder instance = new LogEventEncoder();
        INSTANCE = instance;

        HashMap sourceProperties = PropertyMaps.of(ProtobufTag.class, new ProtobufTagImpl(1));
        logSourceDescriptor = new FieldSpec("logSource", PropertyMaps.freeze(sourceProperties));

        HashMap droppedProperties = PropertyMaps.of(ProtobufTag.class, new ProtobufTagImpl(2));
        logEventDroppedDescriptor = new FieldSpec("logEventDropped", PropertyMaps.freeze(droppedProperties));
    }

}
