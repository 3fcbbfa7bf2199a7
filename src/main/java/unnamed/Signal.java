package unnamed;

/**
 * What a task signals to those waiting on it when it is cancelled or finishes.
 */
public interface Signal {
}
