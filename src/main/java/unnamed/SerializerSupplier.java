/*
 * Creates child serializers on demand for generated serializers, chosen by the kind given at
 * construction. Kinds 6 and 7 both yield a ListSerializer of strings, and any other kind throws.
 * ListSerializer writes elements in index order through one element serializer, and reads elements
 * until the decoder reports the end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Lazily made child serializers of generated serializers, chosen by kind. Kinds 6 (signer
 * digests) and 7 (supported ABIs) are lists of strings.
 */
public final class SerializerSupplier implements Function0<Object> {
    public final int kind;

    public SerializerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
            case 7:
                return new ListSerializer(StringSerializer.INSTANCE);
            default:
                throw new IllegalStateException("No serializer of kind " + kind);
        }
    }

    /** Serializer of a List whose elements all use one serializer. */
    public static final class ListSerializer implements KSerializer {
        public final KSerializer elementSerializer;
        private final SerialDescriptor descriptor;

        public ListSerializer(KSerializer elementSerializer) {
            this.elementSerializer = elementSerializer;
            // An anonymous subclass of ListLikeDescriptor over the element's descriptor that only
            // overrides the serial name, so the list reports itself as
            // kotlin.collections.ArrayList.
            this.descriptor = new ListLikeDescriptor(elementSerializer.getDescriptor()) {
                @Override
                public String getSerialName() {
                    return "kotlin.collections.ArrayList";
                }
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            List list = (List) value;
            StructureEncoder output = encoder.beginStructure(descriptor);
            for (int i = 0; i < list.size(); i++) {
                output.encodeSerializableElement(descriptor, i, elementSerializer, list.get(i));
            }
            output.endStructure(descriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            List list = new ArrayList();
            StructureDecoder input = decoder.beginStructure(descriptor);
            // The loop ends when the decoder returns -1. Each element is appended whatever its
            // index, so the list follows input order: three strings give a three-item list, and an
            // empty array gives an empty list.
            for (int index = input.decodeElementIndex(descriptor); index != -1; index = input.decodeElementIndex(descriptor)) {
                list.add(input.decodeSerializableElement(descriptor, index, elementSerializer, null));
            }
            input.endStructure(descriptor);
            return list;
        }
    }
}
