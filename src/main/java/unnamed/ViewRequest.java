package unnamed;

import kotlin.coroutines.Continuation;

/** A pending bring-into-view request: the bounds it asks for (read anew each time) and its caller. */
public final class ViewRequest {
    public final ValueSupplier currentBounds;
    public final Continuation<Object> continuation;

    public ViewRequest(ValueSupplier currentBounds, Continuation<Object> continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }
}
