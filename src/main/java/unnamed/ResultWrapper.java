package unnamed;

/** A load that succeeded; content holds what was loaded. */
public final class ResultWrapper implements LoadResult {
    public final ValueHolder content;

    public ResultWrapper(ValueHolder content) {
        this.content = content;
    }
}
