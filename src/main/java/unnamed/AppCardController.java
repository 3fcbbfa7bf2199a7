package unnamed;

/**
 * The app card's controller: the card network service, the card context, the installed-app
 * library, the wishlist check, the router that opens an app's page, and analytics.
 */
public final class AppCardController {
    public final CardNetworkService cards;
    public final AppCardContext context;
    public final Repository repository;
    public final WishlistChecker wishlist;
    public final NavigationRouter router;
    public final AnalyticsEvents analytics;

    public AppCardController(CardNetworkService cards, AppCardContext context, Repository repository, WishlistChecker wishlist, NavigationRouter router, AnalyticsEvents analytics) {
        this.cards = cards;
        this.context = context;
        this.repository = repository;
        this.wishlist = wishlist;
        this.router = router;
        this.analytics = analytics;
    }
}
