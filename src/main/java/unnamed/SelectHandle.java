package unnamed;

/**
 * A select in progress as its clauses are handed it (SelectState is the one kind).
 */
public interface SelectHandle {
}
