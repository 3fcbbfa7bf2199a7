package unnamed;

/**
 * Writes values of one type to an Encoder and reads them back from a Decoder, following the
 * structure that getDescriptor() describes (as kotlinx.serialization's KSerializer).
 */
public interface KSerializer {
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object value);

    Object deserialize(Decoder decoder);
}
