package unnamed;

/**
 * The serializer of an open polymorphic base class: values carry their concrete type's name.
 */
public final class PolymorphicCodec {
    public final ClassRef baseClass;

    public PolymorphicCodec(ClassRef baseClass) {
        this.baseClass = baseClass;
    }
}
