package unnamed;

/**
 * Writes one value to a serialized form (as kotlinx.serialization's Encoder): primitives
 * directly, structures through the StructureEncoder that beginStructure opens.
 */
public interface Encoder {
    StructureEncoder beginStructure(SerialDescriptor descriptor);

    void encodeString(String value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeBoolean(boolean value);

    void encodeNull();
}
