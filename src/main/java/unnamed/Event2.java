package unnamed;

/**
 * An event handed to a bus (MultiTask kind 0) that is ended by close().
 */
public interface Event2 {
    void close();
}
