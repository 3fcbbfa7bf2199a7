package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A sheet move launched as a coroutine block: kind 6 moves the host's sheet to its Expanded anchor. */
public final class SheetAnimationTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HostContext host;
    public final Continuation completion;
    public final int kind;

    public SheetAnimationTask(HostContext host, Continuation completion, int kind) {
        this.host = host;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        HostContext.Draggable draggable = host.draggableState;
        if (draggable.anchors.hasAnchor(SheetValue.Expanded)) {
            draggable.offset.set(draggable.anchors.positionOf(SheetValue.Expanded));
        }
        return Unit.INSTANCE;
    }
}
