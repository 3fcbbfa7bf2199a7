package unnamed;

/**
 * Runs at JVM exit, chosen by kind. Kind 1: closes an EventHub, so nothing more is queued and the
 * queued events are flushed.
 */
public final class ShutdownHook extends Thread {
    public final int kind;
    public final Object owner;

    public ShutdownHook(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 1) {
            EventHub hub = (EventHub) owner;
            hub.eventChannel.trySend(new FlushEvent(FlushMode.FLUSH, null));
            hub.closed = true;
            hub.eventChannel.close();
            hub.resultChannel.close();
        }
    }
}
