package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine block (launched with DelayHelper.launch) that holds off user input through the
 * blocker: kind 0 starts blocking, any other kind lets input through again.
 */
public final class BlockerLambda implements Function2<Object, Object, Object> {
    public final InputBlocker blocker;
    public final int kind;

    public BlockerLambda(InputBlocker blocker, Object completion, int kind) {
        this.blocker = blocker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 0) {
            blocker.block();
        } else {
            blocker.unblock();
        }
        return kotlin.Unit.INSTANCE;
    }
}
