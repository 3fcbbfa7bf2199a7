/*
 * Writes a sealed value as a two-element structure: element 0 is the serial name of the value's
 * subclass serializer, element 1 is the value in that serializer's own form. Serializing finds the
 * serializer by the value's class, using the subclasses array by position. Deserializing finds it
 * by the decoded name, using the elements map built in the constructor. Both paths share one
 * descriptor, which is built lazily and cached.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.SerializationException;

/**
 * Serializer of a sealed hierarchy (as kotlinx.serialization's SealedClassSerializer): a value is
 * written as the pair "type" (the subclass's serial name) and "value" (the subclass's own form).
 * subclasses and serializers are matched index by index.
 */
public final class SealedClassSerializer implements KSerializer {
    public final String serialName;
    public final ClassRef baseClass;
    public final List annotations;
    /** Subclass serializers by serial name. */
    public final Map elements = new LinkedHashMap();
    private final ClassRef[] subclasses;
    private final KSerializer[] serializers;
    private SerialDescriptor descriptor;

    /**
     * subclasses[i] is paired with serializers[i]. The length check guards that pairing, and the
     * loop rejects two serializers that report the same serial name.
     */
    public SealedClassSerializer(String serialName, ClassRef baseClass, ClassRef[] subclasses, KSerializer[] serializers, Annotation[] annotations) {
        if (subclasses.length != serializers.length) {
            throw new IllegalArgumentException("All subclasses of sealed class " + baseClass.simpleName() + " should be marked @Serializable");
        }
        this.serialName = serialName;
        this.baseClass = baseClass;
        this.subclasses = subclasses;
        this.serializers = serializers;
        this.annotations = Collections.unmodifiableList(Arrays.asList(annotations));
        for (KSerializer serializer : serializers) {
            String name = serializer.getDescriptor().getSerialName();
            // put returns the earlier mapping, so a non-null result means a second serializer
            // claimed the same name. Example: two serializers named "A" make the second put return
            // the first, which throws.
            if (elements.put(name, serializer) != null) {
                throw new IllegalStateException("Multiple sealed subclasses of " + baseClass.simpleName() + " have the serial name '" + name + "'");
            }
        }
    }

    @Override
    public synchronized SerialDescriptor getDescriptor() {
        // Built once on the first call and then reused. Because the method is synchronized,
        // concurrent first calls cannot build it twice.
        if (descriptor == null) {
            SerialBuilder builder = new SerialBuilder(serialName);
            new SealedDescriptorBuilder(this, 0).invoke(builder);
            descriptor = builder.build(SerialConstants.SEALED);
        }
        return descriptor;
    }

    /** The serializer of value's own subclass. */
    public KSerializer serializerFor(Object value) {
        ClassRef valueClass = ClassRefs.of(value.getClass());
        // Linear scan comparing each registered ClassRef by equals with the value's runtime class.
        // A class that is not listed throws, even if it extends a listed one.
        for (int i = 0; i < subclasses.length; i++) {
            if (subclasses[i].equals(valueClass)) {
                return serializers[i];
            }
        }
        throw new SerializationException("Class '" + value.getClass().getSimpleName() + "' is not registered for polymorphic serialization in the scope of '" + baseClass.simpleName() + "'");
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        KSerializer actual = serializerFor(value);
        SerialDescriptor desc = getDescriptor();
        StructureEncoder output = encoder.beginStructure(desc);
        // The name is written before the value, so a decoder reading in stream order meets the
        // type first, which deserialize requires.
        output.encodeStringElement(desc, 0, actual.getDescriptor().getSerialName());
        output.encodeSerializableElement(desc, 1, actual, value);
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        StructureDecoder input = decoder.beginStructure(desc);
        String type = null;
        Object value = null;
        while (true) {
            int index = input.decodeElementIndex(desc);
            // -1 means the structure has no more elements.
            if (index == -1) {
                break;
            } else if (index == 0) {
                type = input.decodeStringElement(desc, 0);
            } else if (index == 1) {
                // A value element that arrives before its type element cannot be resolved to a
                // serializer, so it fails.
                if (type == null) {
                    throw new SerializationException("Cannot read polymorphic value before its type token");
                }
                KSerializer actual = (KSerializer) elements.get(type);
                if (actual == null) {
                    throw new SerializationException("Serializer for subclass '" + type + "' is not found in the polymorphic scope of '" + baseClass.simpleName() + "'");
                }
                value = input.decodeSerializableElement(desc, 1, actual, null);
            } else {
                SerializerErrors.throwUnknownIndex(index);
            }
        }
        input.endStructure(desc);
        // Reached when the structure ended without element 1; type may still be null in the
        // message.
        if (value == null) {
            throw new SerializationException("Polymorphic value has not been read for class " + type);
        }
        return value;
    }
}
