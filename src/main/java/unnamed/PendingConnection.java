package unnamed;

import java.lang.ref.WeakReference;

/**
 * A connection an input session handed out, held weakly: the input method may drop it without
 * closing it.
 */
public final class PendingConnection extends WeakReference<ManagedConnection> {
    public PendingConnection(ManagedConnection connection) {
        super(connection);
    }
}
