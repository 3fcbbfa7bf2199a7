package unnamed;

/**
 * The answer given to a form question so far.
 */
public interface AnswerValue {
}
