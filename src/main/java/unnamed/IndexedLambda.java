package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Small lambdas without captured state, {@code kind} selecting the body. Kinds 5 and 6 are the
 * empty composable slots of the text-field defaults (invoked with a composer and change flags,
 * they emit nothing); kind 6 invoked without arguments is the message logged when the installed
 * apps cannot be read. Invoked with one argument, kind 6 built on a PolymorphicCodec is the
 * builder of that codec's descriptor: a "type" name and a contextual "value".
 */
public final class IndexedLambda implements Function0<Object>, Function2<Object, Object, Object>, Emitter {
    public final int kind;
    public final Object target;

    public IndexedLambda(int kind) {
        this(kind, null);
    }

    public IndexedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Adds the polymorphic elements to the descriptor builder. */
    @Override
    public Object invoke(Object builder) {
        SerialBuilder b = (SerialBuilder) builder;
        ClassRef baseClass = ((PolymorphicCodec) this.target).baseClass;
        SerialBuilder.element(b, "type", PrimitiveDescriptors.STRING);
        SerialBuilder.element(b, "value", SerialBuilder.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + baseClass.simpleName() + ">", SerialKinds.CONTEXTUAL, new SerialDescriptor[0], (Emitter) nothing -> Unit.INSTANCE));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return "Failed to read the installed apps";
    }

    /** A composable slot: skips itself when the composer can skip, as an empty body does. */
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
