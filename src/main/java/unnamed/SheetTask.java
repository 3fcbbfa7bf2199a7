package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A sheet move launched as a coroutine block (scope, continuation), chosen by kind. Kind 7 moves
 * the host's sheet to its PartiallyExpanded anchor at once (no animation); nothing moves when the
 * sheet has no such anchor.
 */
public final class SheetTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HostContext host;
    public final Continuation completion;
    public final int kind;

    public SheetTask(HostContext host, Continuation completion, int kind) {
        this.host = host;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind != 7) {
            throw new IllegalStateException("Unknown sheet task kind " + kind);
        }
        HostContext.Draggable draggable = host.draggableState;
        if (draggable.anchors.hasAnchor(SheetValue.PartiallyExpanded)) {
            draggable.offset.set(draggable.anchors.positionOf(SheetValue.PartiallyExpanded));
        }
        return Unit.INSTANCE;
    }
}
