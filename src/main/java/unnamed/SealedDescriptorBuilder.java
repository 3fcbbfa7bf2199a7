/*
 * Builds the serial descriptor for a sealed class serializer in two stages chosen by kind. Kind 0
 * declares a "type" string element and a "value" element, then copies the serializer's
 * annotations. The contextual descriptor for "value" is built by a kind-1 instance. Kind 1 adds
 * one element per entry of the serializer's elements map, named by the key and described by that
 * serializer's descriptor.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SealedDescriptorBuilder implements Emitter {
    public final int kind;

    public final SealedClassSerializer owner;

    public SealedDescriptorBuilder(SealedClassSerializer owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.kind) {
            case 0:
                SealedClassSerializer sealedClassSerializer = this.owner;
                SerialBuilder $this$buildSerialDescriptor = (SerialBuilder) obj;
                $this$buildSerialDescriptor.getClass();
                SerialBuilder.element($this$buildSerialDescriptor, "type", PrimitiveDescriptors.STRING);
                // The descriptor name embeds the base class's simple name, so the base class Shape
                // gives "kotlinx.serialization.Sealed<Shape>".
                SerialBuilder.element($this$buildSerialDescriptor, "value", SerialBuilder.buildSerialDescriptor("kotlinx.serialization.Sealed<" + sealedClassSerializer.baseClass.simpleName() + ">", SerialKinds.CONTEXTUAL, new SerialDescriptor[0], new SealedDescriptorBuilder(sealedClassSerializer, 1)));
                List list = sealedClassSerializer.annotations;
                list.getClass();
                $this$buildSerialDescriptor.annotations = list;
                unit = Unit.INSTANCE;
                break;
            default:
                SealedClassSerializer sealedClassSerializer2 = this.owner;
                SerialBuilder $this$buildSerialDescriptor2 = (SerialBuilder) obj;
                $this$buildSerialDescriptor2.getClass();
                // Elements are added in the map's iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) sealedClassSerializer2.elements.entrySet()) {
                    SerialBuilder.element($this$buildSerialDescriptor2, (String) entry.getKey(), ((KSerializer) entry.getValue()).getDescriptor());
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
