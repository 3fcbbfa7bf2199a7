package unnamed;

/**
 * The outcome that a finished task hands on: its result or its failure.
 */
public interface Outcome {
}
