package unnamed;

/**
 * Processes a response in a suspend call that ResumableContinuation re-enters on resume.
 */
public interface ResponseStatus {
    Object process(Object response, Object request, Continuation2 continuation);
}
