package unnamed;

/**
 * The sign-in state the locator hands out: the stored tokens, and the account manager, made on
 * first use (the manager itself needs the tokens). It is the API client's AccountManager: each
 * call goes to the manager, so building the client does not build the manager (whose profile
 * repository needs the client).
 */
public final class AuthState implements AccountManager {
    public final AuthTokenStore tokenStore;
    public final LazyValue accountManager;

    public AuthState(AuthTokenStore tokenStore, LazyValue accountManager) {
        this.tokenStore = tokenStore;
        this.accountManager = accountManager;
    }

    private AccountManager manager() {
        return (AccountManager) accountManager.getValue();
    }

    @Override
    public AuthTokens getAccountState() {
        return manager().getAccountState();
    }

    @Override
    public void saveSession(AuthTokens session) {
        manager().saveSession(session);
    }

    @Override
    public void onTokenRefreshFailed() {
        manager().onTokenRefreshFailed();
    }
}
