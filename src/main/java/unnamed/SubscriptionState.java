/*
 * Holds a marketplace button's base app model together with flows, repositories and services, and
 * derives from them whether a paid offer should be shown. resolveConfig picks the model to use,
 * and buildOffer turns that model into either an OfferAvailable or NoOffer.
 */
package unnamed;

public final class SubscriptionState {
    public static final int FALLBACK_LIMIT = 27;
    public final OwnershipObserver appContext;
    public final SingleAppMarketplaceButtonAppModel config;
    public final ValueSource sessionFlow;
    public final ValueSource purchaseFlow;
    public final PurchaseRepository purchases;
    public final MarketplaceService analytics;
    public final AnalyticsEvents storage;
    public final GooglePlayStoreInstaller navigator;
    public final OfferSource source;

    public SubscriptionState(final OwnershipObserver appContext, final SingleAppMarketplaceButtonAppModel config,
            final ValueSource sessionFlow, final ValueSource purchaseFlow, final PurchaseRepository purchases,
            final MarketplaceService analytics, final AnalyticsEvents storage, final GooglePlayStoreInstaller navigator,
            final OfferSource source) {
        this.appContext = appContext;
        this.config = config;
        this.sessionFlow = sessionFlow;
        this.purchaseFlow = purchaseFlow;
        this.purchases = purchases;
        this.analytics = analytics;
        this.storage = storage;
        this.navigator = navigator;
        this.source = source;
    }

    /**
     * The flow values are read on every call, so the resolved model reflects their state at call
     * time rather than at construction.
     */
    public final SingleAppMarketplaceButtonAppModel resolveConfig() {
        final OfferSource source = this.source;
        final SingleAppMarketplaceButtonAppModel config = this.config;
        // app offers apply the current overrides and update info to the base model
        if (source == OfferSource.App) {
            return config.applyUpdates((AppInfoOverrides) sessionFlow.getValue(), (AppUpdateModel) purchaseFlow.getValue());
        }
        return config;
    }

    public final OfferResult buildOffer() {
        final SingleAppMarketplaceButtonAppModel model = resolveConfig();
        final PurchaseState status = model.purchaseState;
        Offer offer = null;
        // An offer is made only when the model is NotPurchased and has a non-null price whose
        // amount is above zero. A null price counts as an amount of 0.0, so a free app, a
        // purchased app or a missing price all yield NoOffer.
        if (status == PurchaseState.NotPurchased) {
            final Price price = model.price;
            if ((price != null ? price.amount : 0.0) > 0.0 && price != null) {
                offer = new Offer(model.name, model.appId, model.iconUrl, price);
            }
        }
        if (offer == null) {
            return NoOffer.INSTANCE;
        }
        return new OfferAvailable(offer);
    }
}
