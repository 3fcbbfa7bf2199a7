package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A load waiting for its turn at a PageLoadGate: block is a suspend function of no argument
 * (continuation -> result).
 */
public final class PendingLoad {
    public final Function1<Object, Object> block;

    public PendingLoad(Function1<Object, Object> block) {
        this.block = block;
    }
}
