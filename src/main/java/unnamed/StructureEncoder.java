package unnamed;

/**
 * Writes the elements of one structure that Encoder.beginStructure opened, by element index;
 * endStructure closes it.
 */
public interface StructureEncoder {
    /** Whether elements equal to their defaults are written too. */
    boolean shouldEncodeElementDefault(SerialDescriptor descriptor);

    void encodeStringElement(SerialDescriptor descriptor, int index, String value);

    void encodeIntElement(SerialDescriptor descriptor, int index, int value);

    void encodeLongElement(SerialDescriptor descriptor, int index, long value);

    void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void endStructure(SerialDescriptor descriptor);
}
