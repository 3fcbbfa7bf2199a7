package unnamed;

import java.util.Iterator;

/**
 * Writes a run of one handler's values. Kind 0 (the default) hands them to the handler one at a
 * time, in order.
 */
public final class BatchHandler {
    public final int kind;

    public BatchHandler(int kind) {
        this.kind = kind;
    }

    public void handleAll(ValueHandler handler, Iterator values, ValueHandler.Sink sink) {
        while (values.hasNext()) {
            handler.handle(values.next(), sink);
        }
    }
}
