package unnamed;

/**
 * What a ValueBox holds when a channel read found the channel closed (as kotlinx's
 * ChannelResult.Closed): cause is the closing failure, null for a normal close.
 */
public final class CancelledResult extends CancelMarker {
    public final Throwable cause;

    public CancelledResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CancelledResult && java.util.Objects.equals(cause, ((CancelledResult) other).cause);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(cause);
    }

    @Override
    public String toString() {
        return "Closed(" + cause + ")";
    }
}
