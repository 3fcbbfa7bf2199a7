package unnamed;

/**
 * Told how a request ended: onResult with its status result, onException when it threw. Each
 * returns whether it handled the outcome.
 */
public interface RequestHandler {
    boolean onResult(StatusResult data);

    boolean onException(Exception ex);
}
