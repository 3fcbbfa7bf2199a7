/*
 * Serializes a singleton as an empty structure and, when reading, checks that the structure holds
 * no elements, then returns the stored instance. The constructor builds an element-free descriptor
 * of kind OBJECT that carries the given annotations as an unmodifiable list.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Serializer of a Kotlin object (a singleton): it writes an empty structure and reads back the
 * one instance, as kotlinx.serialization's ObjectSerializer.
 */
public final class SerialDescriptorImpl implements KSerializer {
    public final Object objectInstance;
    private final SerialDescriptor descriptor;

    public SerialDescriptorImpl(String serialName, Object objectInstance, Annotation[] annotations) {
        this.objectInstance = objectInstance;
        SerialBuilder builder = new SerialBuilder(serialName);
        builder.annotations = Collections.unmodifiableList(Arrays.asList(annotations));
        this.descriptor = builder.build(StructureKinds.OBJECT);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        StructureDecoder input = decoder.beginStructure(descriptor);
        int index = input.decodeElementIndex(descriptor);
        // -1 is the decoder's end-of-structure index; any element index means the input holds a
        // field the object lacks, so reading fails.
        if (index != -1) {
            throw new kotlinx.serialization.SerializationException("Unexpected index " + index);
        }
        input.endStructure(descriptor);
        return objectInstance;
    }
}
