package unnamed;

/**
 * A byte sink (okio.Sink) of the project's streams.
 */
public interface Sink2 extends okio.Sink {
}
