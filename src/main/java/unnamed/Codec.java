package unnamed;

/**
 * A generated serializer for a class: besides reading and writing, it lists the serializers of
 * the class's elements in element order.
 */
public interface Codec extends KSerializer {
    KSerializer[] childSerializers();
}
