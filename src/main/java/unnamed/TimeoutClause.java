package unnamed;

/**
 * A select's onTimeout clause: it wins when nothing else was selected within timeoutMillis.
 */
public final class TimeoutClause {
    public final long timeoutMillis;

    public TimeoutClause(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
