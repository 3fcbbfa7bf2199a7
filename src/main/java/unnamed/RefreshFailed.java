package unnamed;

/**
 * A refresh that got no usable answer (connection failure or a 5xx): the tokens are kept.
 */
public final class RefreshFailed implements RefreshResult {
    private final FeedError error;

    public RefreshFailed(FeedError error) {
        this.error = error;
    }

    public FeedError payload() {
        return error;
    }

    @Override
    public String toString() {
        return "RefreshFailed(" + error + ")";
    }
}
