package unnamed;

/**
 * A refresh that the server refused (a 4xx answer): the refresh token is no longer valid.
 */
public final class RefreshRejected implements RefreshResult {
    private final FeedError error;

    public RefreshRejected(FeedError error) {
        this.error = error;
    }

    public FeedError payload() {
        return error;
    }

    @Override
    public String toString() {
        return "RefreshRejected(" + error + ")";
    }
}
