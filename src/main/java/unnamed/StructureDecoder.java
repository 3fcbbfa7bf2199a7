package unnamed;

/**
 * Reads the elements of one structure that Decoder.beginStructure opened: decodeElementIndex gives
 * the next element's index (-1 when done), the decode*Element calls read that element.
 */
public interface StructureDecoder {
    int DECODE_DONE = -1;

    int decodeElementIndex(SerialDescriptor descriptor);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    void endStructure(SerialDescriptor descriptor);
}
