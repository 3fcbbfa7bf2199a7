/*
 * Deferred task that cancels a pushed stream on a connection. Depending on kind, it either sends a
 * CANCEL reset for the stream id and then removes the id from the connection's pushRequests, or it
 * only removes the id. The removal runs while holding the connection's monitor, so it is
 * serialized with other code that synchronizes on the same connection. Each branch returns the
 * unit value.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class CancelTask implements ValueSupplier {

    public final int kind;

    public final StreamConnection connection;

    public final int streamId;

    /**
     * The third argument is not stored. In get, kind 1 only removes the id, and every other kind
     * sends the reset first and then removes it.
     */
    public CancelTask(StreamConnection connection, int streamId, Object ignore, int kind) {

        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
    }

    /**
     * The header list and finished flag are not kept; kind 2 falls into the default branch of get.
     */
    public CancelTask(StreamConnection connection, int streamId, List readHeaders, boolean inFinished) {
        this.kind = 2;
        this.connection = connection;
        this.streamId = streamId;
    }

@Override
public final Object get() {
switch (kind) {
    case 0: {
        final var local = connection;
        int streamId = this.streamId;
        // Calling getClass() on a null pushObserver throws NullPointerException before anything is
        // written.
        local.pushObserver.getClass();
        try {
            // lets the writer's IOException be caught
            if (false) {
                throw (IOException) null;
            }
            // If this write throws, the catch swallows it and the removal below is skipped,
            // because it follows the write in the same try.
            local.writer.resetStream(streamId, StreamError.CANCEL);
            synchronized (local) {
                local.pushRequests.remove(streamId);
            }
        } catch (IOException e) {
        }

       return UnitValue.INSTANCE;
    }

    case 1: {

        final var local = connection;
        int streamId = this.streamId;
        // No reset frame is sent in this branch; only the id is dropped from pushRequests.
        local.pushObserver.getClass();
        synchronized (local) {
            local.pushRequests.remove(streamId);
        }

        return UnitValue.INSTANCE;
    }

    default: {
        final var local = connection;
        int streamId = this.streamId;
        local.pushObserver.getClass();
        try {
            // lets the writer's IOException be caught
            if (false) {
                throw (IOException) null;
            }
            local.writer.resetStream(streamId, StreamError.CANCEL);
            synchronized (local) {
                local.pushRequests.remove(streamId);
            }
        } catch (IOException e) {
        }

        return UnitValue.INSTANCE;
    }
} }
}
