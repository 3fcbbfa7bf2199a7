package unnamed;

/**
 * The sign-in state the locator hands out: the stored tokens, and the account manager, made on
 * first use (the manager itself needs the tokens).
 */
public final class AuthState {
    public final AuthTokenStore tokenStore;
    public final LazyValue accountManager;

    public AuthState(AuthTokenStore tokenStore, LazyValue accountManager) {
        this.tokenStore = tokenStore;
        this.accountManager = accountManager;
    }
}
