package unnamed;

/**
 * Receives error payloads to report.
 */
public interface ErrorSink {
    void report(Object payload);
}
