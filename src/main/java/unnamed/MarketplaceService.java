package unnamed;

/**
 * The marketplace the button's requests are made in: stateStore gives its store id, billing
 * takes the purchases of paid apps.
 */
public final class MarketplaceService {
    public final ValueSupplier stateStore;
    public final BillingService billing;

    public MarketplaceService(ValueSupplier stateStore, BillingService billing) {
        this.stateStore = stateStore;
        this.billing = billing;
    }

    /** True when nothing is to be bought, or the billing service reports the offer paid. */
    public boolean purchase(OfferResult offer) {
        return !(offer instanceof OfferAvailable) || billing.purchase(((OfferAvailable) offer).offer);
    }
}
