package unnamed;

import kotlin.Unit;

/**
 * What a ManagedConnection reports to when it is closed (kind 13, the only kind): the owning
 * InputSessionManager drops it, and any dropped connection, from its pending list, and tells its
 * callback once none is left.
 */
public final class ConnectionHandler implements Emitter {
    public final int kind;
    public final InputSessionManager manager;

    public ConnectionHandler(int kind, InputSessionManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public Object invoke(Object closed) {
        InputSessionManager manager = this.manager;
        boolean empty;
        synchronized (manager.lock) {
            TaskVector pending = manager.pending;
            for (int i = pending.size - 1; i >= 0; i--) {
                Object connection = ((PendingConnection) pending.content[i]).get();
                if (connection == null || connection == closed) {
                    pending.removeAt(i);
                }
            }
            empty = pending.size == 0;
        }
        if (empty) {
            manager.callback.onAllClosed();
        }
        return Unit.INSTANCE;
    }
}
