package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A compiled no-argument lambda picked by kind over two captured values. Kind 21 describes a failed
 * effect coroutine of a composition: the owner's composition trace and the effect context.
 */
public final class TaggedCallback implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 21) {
            return "Composition: " + ((ErrorOwner) first).compositionTrace() + " (effect context "
                    + ((EffectContext) second).coroutineContext + ")";
        }
        throw new IllegalStateException("Unknown callback kind " + kind);
    }
}
