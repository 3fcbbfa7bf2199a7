/*
 * Reads and writes a FeedHorizontalCategoriesList as three elements: kind, header and items.
 * header goes through FeedCategoriesHeaderSerializer. items uses the serializer held in
 * FeedHorizontalCategoriesList.childSerializers, looked up the same way for the child list, the
 * read and the write. Decoding records the elements it saw in a bitmask and hands the mask to the
 * list's constructor. Encoding leaves out kind when it equals its default, and header when it is
 * null, unless the encoder asks for defaults.
 */
package unnamed;

import java.util.List;

/**
 * The generated serializer of FeedHorizontalCategoriesList: elements kind (optional, default
 * "horizontalCategoriesList"), header (optional, may be null) and items (required).
 */
public final class FeedHorizontalCategoriesListSerializer implements Codec {
    public static final FeedHorizontalCategoriesListSerializer INSTANCE = new FeedHorizontalCategoriesListSerializer();
    private static final OptionList DESCRIPTOR;

    static {
        // The serial name is the same text as kind's default value.
        OptionList descriptor = new OptionList("horizontalCategoriesList", INSTANCE, 3);
        descriptor.addElement("kind", true);
        descriptor.addElement("header", true);
        descriptor.addElement("items", false);
        DESCRIPTOR = descriptor;
    }

    private FeedHorizontalCategoriesListSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    private static KSerializer itemsSerializer() {
        // Entry 2 lines up with the items element's index in the descriptor.
        return (KSerializer) FeedHorizontalCategoriesList.childSerializers[2].getValue();
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, FeedCategoriesHeaderSerializer.INSTANCE, itemsSerializer()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        StructureDecoder input = decoder.beginStructure(descriptor);
        String kind = null;
        FeedCategoriesHeader header = null;
        List items = null;
        // The bits are 1 for kind, 2 for header and 4 for items. For example, an input holding
        // only items yields seen = 4.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == StructureDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                kind = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                header = (FeedCategoriesHeader) input.decodeNullableSerializableElement(descriptor, 1, FeedCategoriesHeaderSerializer.INSTANCE, header);
                seen |= 2;
            } else if (index == 2) {
                // This is the non-nullable element read, so items is decoded with no null case.
                items = (List) input.decodeSerializableElement(descriptor, 2, itemsSerializer(), items);
                seen |= 4;
            } else {
                // Any index outside 0 to 2 ends the read with an exception.
                throw new IllegalArgumentException("Unexpected element index " + index);
            }
        }
        input.endStructure(descriptor);
        return new FeedHorizontalCategoriesList(seen, kind, header, items);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FeedHorizontalCategoriesList list = (FeedHorizontalCategoriesList) value;
        SerialDescriptor descriptor = getDescriptor();
        StructureEncoder output = encoder.beginStructure(descriptor);
        // A kind equal to "horizontalCategoriesList" is skipped. Reading the result back leaves
        // kind null with bit 1 unset, and the constructor receives that mask.
        if (output.shouldEncodeElementDefault(descriptor) || !"horizontalCategoriesList".equals(list.kind)) {
            output.encodeStringElement(descriptor, 0, list.kind);
        }
        if (output.shouldEncodeElementDefault(descriptor) || list.header != null) {
            output.encodeNullableSerializableElement(descriptor, 1, FeedCategoriesHeaderSerializer.INSTANCE, list.header);
        }
        // items is always written, matching its required element.
        output.encodeSerializableElement(descriptor, 2, itemsSerializer(), list.items);
        output.endStructure(descriptor);
    }
}
