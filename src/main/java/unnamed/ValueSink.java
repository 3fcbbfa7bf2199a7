package unnamed;

/** Receives the values a collecting task hands on (one call a value). */
public interface ValueSink {
    void accept(Object value);
}
