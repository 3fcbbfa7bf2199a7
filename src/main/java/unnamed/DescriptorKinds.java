package unnamed;

/**
 * The serial kinds that descriptors are built with and checked against: open polymorphism for
 * polymorphic serializers, contextual for the kind a lookup expects.
 */
public final class DescriptorKinds {
    public static final SerialKind POLYMORPHIC = new SerialKind("OPEN");

    public static final SerialKind expectedKind = SerialKinds.CONTEXTUAL;

    private DescriptorKinds() {
    }
}
