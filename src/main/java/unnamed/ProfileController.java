package unnamed;

/**
 * The profile screen's controller. The locator builds it either from the installed-app library,
 * the feed cards' sink, analytics and the wishlist check, or from the profile loader, the account
 * manager and the current access token (null when signed out); the fields of the other form are
 * null.
 */
public final class ProfileController {
    public final Repository repository;
    public final CardSink cards;
    public final AnalyticsEvents analytics;
    public final WishlistChecker wishlist;
    public final ProfileLoader loader;
    public final AccountManagerImpl accountManager;
    public final String accessToken;

    public ProfileController(Repository repository, CardSink cards, AnalyticsEvents analytics, WishlistChecker wishlist) {
        this.repository = repository;
        this.cards = cards;
        this.analytics = analytics;
        this.wishlist = wishlist;
        this.loader = null;
        this.accountManager = null;
        this.accessToken = null;
    }

    public ProfileController(ProfileLoader loader, AccountManagerImpl accountManager, String accessToken) {
        this.repository = null;
        this.cards = null;
        this.analytics = null;
        this.wishlist = null;
        this.loader = loader;
        this.accountManager = accountManager;
        this.accessToken = accessToken;
    }
}
