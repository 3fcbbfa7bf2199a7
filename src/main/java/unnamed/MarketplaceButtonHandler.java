package unnamed;

/**
 * Handles the marketplace button's events: a remove request is logged to analytics when the app
 * is on the wishlist (DispatchFunction kind 1).
 */
public final class MarketplaceButtonHandler {
    public final WishlistChecker wishlistChecker;
    public final AnalyticsEvents analytics;

    public MarketplaceButtonHandler(WishlistChecker wishlistChecker, AnalyticsEvents analytics) {
        this.wishlistChecker = wishlistChecker;
        this.analytics = analytics;
    }
}
