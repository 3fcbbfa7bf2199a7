package unnamed;

/**
 * Writes one kind of value to a Sink; TypeDispatcher routes values to it. key names the kind;
 * a depthLimited handler writes only the shallow form past the nesting limit.
 */
public abstract class ValueHandler {
    public final Object key;
    public final boolean depthLimited;

    protected ValueHandler(Object key, boolean depthLimited) {
        this.key = key;
        this.depthLimited = depthLimited;
    }

    public abstract void handle(Object value, Sink sink);

    /** Where handlers write values. */
    public interface Sink {
        /** Writes only a reference to value (its kind key), not its content. */
        void writeShallow(Object value, Object key);
    }
}
