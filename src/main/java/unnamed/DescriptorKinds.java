package unnamed;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * The serial kinds that descriptors are built with and checked against: open polymorphism for
 * polymorphic serializers, contextual for the kind a lookup expects.
 */
public final class DescriptorKinds {
    public static final PolymorphicKind POLYMORPHIC = PolymorphicKind.OPEN.INSTANCE;

    public static final SerialKind expectedKind = SerialKind.CONTEXTUAL.INSTANCE;

    private DescriptorKinds() {
    }
}
