package unnamed;

/** The outcome of a load: its content (ResultWrapper) or a failure. */
public interface LoadResult {
}
