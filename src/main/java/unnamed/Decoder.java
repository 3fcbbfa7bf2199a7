package unnamed;

/**
 * Reads one value from a serialized form (as kotlinx.serialization's Decoder): primitives
 * directly, structures through the StructureDecoder that beginStructure opens.
 */
public interface Decoder {
    StructureDecoder beginStructure(SerialDescriptor descriptor);

    String decodeString();

    int decodeInt();

    long decodeLong();

    boolean decodeBoolean();

    /** True when a value follows, false when the serialized form holds null. */
    boolean decodeNotNullMark();

    /** Consumes a null and returns it. */
    Object decodeNull();
}
