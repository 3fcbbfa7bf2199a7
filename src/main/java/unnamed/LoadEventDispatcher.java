package unnamed;

/** Hands media load events to its EventSink; WorkerTask mode 0 runs one delivery. */
public final class LoadEventDispatcher {
    public final EventSink listener;

    public LoadEventDispatcher(EventSink listener) {
        this.listener = listener;
    }
}
