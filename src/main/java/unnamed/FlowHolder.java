package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Holds what a stream of events brought: the changes buffered so far (set and list) and the last failure. */
public final class FlowHolder {
    public ItemSet buffer;
    public final List<Object> pendingChanges = new ArrayList<>();
    public FailureEvent failure;

    public void handleFailure(FailureEvent event) {
        this.failure = event;
    }
}
