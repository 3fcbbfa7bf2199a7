package unnamed;

/**
 * The signed-in session as the network layer sees it: the current tokens (null when signed out),
 * saving a refreshed pair, and the sign-out that follows a refused refresh.
 */
public interface AccountManager {
    AuthTokens getAccountState();

    void saveSession(AuthTokens session);

    void onTokenRefreshFailed();
}
