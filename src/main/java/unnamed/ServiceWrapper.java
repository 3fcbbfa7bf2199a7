package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A service (target) with the work items queued for it under their keys: process runs the items
 * in turn against the target, each a suspending step (ResumeContinuation keeps the place while one
 * suspends), and drops each once it has run. Gives Unit.
 */
public final class ServiceWrapper {
    public final Object target;
    public final Map<Object, WorkItem> items = new LinkedHashMap<>();

    public ServiceWrapper(Object target) {
        this.target = target;
    }

    public Object process(Continuation3 continuation) {
        ResumeContinuation frame;
        if (continuation instanceof ResumeContinuation && ((ResumeContinuation) continuation).outer == this
                && (((ResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation(this, continuation);
        }
        if (frame.label == 0) {
            frame.service = this;
            frame.map = new LinkedHashMap<>(items);
            frame.iterator = frame.map.entrySet().iterator();
        } else {
            CoroutineUtils.throwOnFailure(frame.result);
            items.remove(frame.current);
        }
        Iterator<?> iterator = frame.iterator;
        while (iterator.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) iterator.next();
            frame.current = entry.getKey();
            frame.item = (WorkItem) entry.getValue();
            frame.label = 1;
            if (frame.item.run(target, frame) == SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED;
            }
            items.remove(frame.current);
        }
        return kotlin.Unit.INSTANCE;
    }
}
