package unnamed;

public final class SubscriptionState {
    public static final Selector FALLBACK_LIMIT = new Selector(27);
    public final AppEnvironment appContext;
    public final SingleAppMarketplaceButtonAppModel config;
    public final ValueSource sessionFlow;
    public final ValueSource purchaseFlow;
    public final PurchaseRepository purchases;
    public final AnalyticsTracker analytics;
    public final KeyValueStore storage;
    public final Navigator navigator;
    public final OfferSource source;

    public SubscriptionState(final AppEnvironment appContext, final SingleAppMarketplaceButtonAppModel config,
            final ValueSource sessionFlow, final ValueSource purchaseFlow, final PurchaseRepository purchases,
            final AnalyticsTracker analytics, final KeyValueStore storage, final Navigator navigator,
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
     * Both flows are read at call time, so repeated calls for App sources can return different
     * models.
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

    /**
     * Yields an offer only for an unpurchased model with a positive price. A purchased model or a
     * missing price gives NoOffer.
     */
    public final OfferResult buildOffer() {
        final SingleAppMarketplaceButtonAppModel model = resolveConfig();
        final PurchaseStatus status = model.billing.getStatus();
        Offer offer = null;
        if (status == PurchaseStatus.NotPurchased) {
            final Price price = model.price;
            // A null price counts as 0.0, so a null price, or any zero or negative amount,
            // produces no offer.
            if ((price != null ? price.amount : 0.0) > 0.0 && price != null) {
                final String displayName = model.displayName;
                // Falls back to the model name when no display name is set.
                offer = new Offer(displayName == null ? model.name : displayName, model.app, model.image, price);
            }
        }
        if (offer == null) {
            return NoOffer.INSTANCE;
        }
        return new OfferAvailable(offer);
    }
}
