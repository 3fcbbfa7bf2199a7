package unnamed;

/** A service that hands its messages to its dispatcher's queue. */
public final class QueueOwner {
    public final Dispatcher dispatcher;

    public QueueOwner(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
