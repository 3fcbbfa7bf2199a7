package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * A suspend block (scope, continuation) picked by kind, launched through CoroutineLauncher. Kind
 * 11 (a MagnifierNode's attach): collects the host's windowChanges() and has the node drawn
 * again at each one, until the node's scope is cancelled.
 */
public final class IndexedSuspendTask implements Function2<Object, Object, Object> {
    private final Object owner;
    private final Object target;
    private final int kind;

    public IndexedSuspendTask(Object owner, Object target, Object completion, int kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (this.kind != 11) {
            return Unit.INSTANCE;
        }
        ModifierNode node = (ModifierNode) this.target;
        Flow<Object> changes = (Flow<Object>) ((MainViewModel) this.owner).windowChanges();
        return changes.collect((value, c) -> {
            RectUtils.invalidate(node);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
