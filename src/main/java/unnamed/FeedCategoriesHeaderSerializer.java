/*
 * Reads and writes a FeedCategoriesHeader as a two-element structure whose descriptor is built
 * once, when the class loads. deserialize takes elements in whatever order the decoder reports
 * them and sets a bit for each one it sees. It then passes that mask, with the values, to
 * FeedCategoriesHeader's constructor. serialize always writes title, but writes caption only when
 * it is non-null or the encoder asks for defaults.
 */
package unnamed;

/**
 * The generated serializer of FeedCategoriesHeader: elements title (required) and caption
 * (optional, may be null).
 */
public final class FeedCategoriesHeaderSerializer implements Codec {
    public static final FeedCategoriesHeaderSerializer INSTANCE = new FeedCategoriesHeaderSerializer();
    private static final OptionList DESCRIPTOR;

    static {
        // INSTANCE is already set when this line runs, because static fields initialize in textual
        // order. If INSTANCE were declared below this block, null would be passed here.
        OptionList descriptor = new OptionList("FeedCategoriesHeader", INSTANCE, 2);
        descriptor.addElement("title", false);
        // The second argument marks the element optional, so a missing caption is not an error.
        descriptor.addElement("caption", true);
        DESCRIPTOR = descriptor;
    }

    private FeedCategoriesHeaderSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        StructureDecoder input = decoder.beginStructure(descriptor);
        String title = null;
        String caption = null;
        // Bit 1 means title was seen and bit 2 means caption was seen. For example, input carrying
        // only a title ends with seen = 1.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == StructureDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                title = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The current caption is passed as the old value for the decoder to build on.
                caption = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, caption);
                seen |= 2;
            } else {
                // An index the descriptor does not define stops the read rather than being
                // skipped.
                throw new IllegalArgumentException("Unexpected element index " + index);
            }
        }
        input.endStructure(descriptor);
        return new FeedCategoriesHeader(seen, title, caption);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FeedCategoriesHeader header = (FeedCategoriesHeader) value;
        SerialDescriptor descriptor = getDescriptor();
        StructureEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, header.title);
        // When caption is null and defaults are not encoded, the element is left out. Reading that
        // back leaves caption null and bit 2 unset.
        if (output.shouldEncodeElementDefault(descriptor) || header.caption != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, header.caption);
        }
        output.endStructure(descriptor);
    }
}
