package unnamed;

/**
 * The account screen's controller: the account manager, the account's session, the stream of
 * session events, analytics and the app's coroutine scope.
 */
public final class AccountController {
    public final AccountManagerImpl accountManager;
    public final AccountSession session;
    public final SharedStream sessionStream;
    public final AnalyticsEvents analytics;
    public final AppCoroutineScope scope;

    public AccountController(AccountManagerImpl accountManager, AccountSession session, SharedStream sessionStream, AnalyticsEvents analytics, AppCoroutineScope scope) {
        this.accountManager = accountManager;
        this.session = session;
        this.sessionStream = sessionStream;
        this.analytics = analytics;
        this.scope = scope;
    }
}
