package unnamed;

import kotlin.Unit;

/**
 * An empty block of a given kind: invoked with its receiver, it adds nothing (the semantics block
 * of a container that sets no properties of its own).
 */
public final class DefaultEmitter implements Emitter {
    public final int kind;

    public DefaultEmitter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
