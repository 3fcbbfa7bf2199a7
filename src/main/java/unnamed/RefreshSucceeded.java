package unnamed;

/**
 * A refresh that returned a new token pair.
 */
public final class RefreshSucceeded implements RefreshResult {
    private final AuthTokens tokens;

    public RefreshSucceeded(AuthTokens tokens) {
        this.tokens = tokens;
    }

    public AuthTokens payload() {
        return tokens;
    }

    @Override
    public String toString() {
        return "RefreshSucceeded(" + tokens + ")";
    }
}
