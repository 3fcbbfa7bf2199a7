package unnamed;

/**
 * Completes a scheduled task's future: with the task's result, or with what it threw.
 */
public interface CompletionListener {
    void set(Object result);

    void setException(Throwable failure);
}
