/*
 * Writes a primitive array as a collection and reads one back through a growable builder.
 * serialize asks the subclass for the length, opens a collection of that size, lets writeContent
 * emit the elements, then closes it. deserialize starts a builder from an empty array and hands
 * each decoded index to readElement, then asks the builder for the finished array. Subclasses
 * supply the five abstract hooks, and toBuilder must return a Builder for the last step to work.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Base of the kotlinx serializers of primitive arrays: written as a list of its elements, read
 * into a growable Builder (from toBuilder(empty())) that gives the array at the end.
 */
public abstract class ArraySerializerBase implements KSerializer<Object> {
    public final SerialDescriptor descriptor;

    protected ArraySerializerBase(KSerializer<?> element) {
        // Formats see the array as a list whose elements all share the element serializer's
        // descriptor.
        this.descriptor = SerialDescriptorsKt.listSerialDescriptor(element.getDescriptor());
    }

    public abstract int collectionSize(Object array);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    public abstract Object toBuilder(Object array);

    public abstract Object empty();

    public abstract void writeContent(CompositeEncoder encoder, Object array, int size);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = collectionSize(value);
        // The size goes to beginCollection first, so a format that writes a length prefix can do
        // so before any element.
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        writeContent(composite, value, size);
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The builder starts from an empty array, so input with no elements yields an empty array.
        Object builder = toBuilder(empty());
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // In sequential mode the decoder gives the count up front, and elements arrive as indices
        // 0 to size-1 in order.
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(descriptor);
            for (int i = 0; i < size; i++) {
                readElement(composite, i, builder);
            }
        } else {
            // Otherwise indices come as the decoder finds them until DECODE_DONE, so readElement
            // must place each element by its index.
            for (int index = composite.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE;
                    index = composite.decodeElementIndex(descriptor)) {
                readElement(composite, index, builder);
            }
        }
        composite.endStructure(descriptor);
        // This cast fails with ClassCastException unless toBuilder returned a Builder.
        return ((Builder) builder).build();
    }

    /** A growable array being read. */
    public interface Builder {
        Object build();
    }
}
