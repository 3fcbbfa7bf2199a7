package unnamed;

/**
 * The step an install or re-install request of the marketplace button runs once confirmed: it
 * buys the offer first (kind 0: not installed, kind 1: installed but not owned) and gives TRUE
 * when the install may go on, FALSE when the app stays unpaid.
 */
public final class DependencyGraphMaker implements ValueSupplier {
    public final MarketplaceService service;
    public final String storeId;
    public final AppVersionRef version;
    public final OfferResult offer;
    public final Object extras;
    public final int kind;

    public DependencyGraphMaker(MarketplaceService service, String storeId, AppVersionRef version, OfferResult offer, Object extras, int kind) {
        this.service = service;
        this.storeId = storeId;
        this.version = version;
        this.offer = offer;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return service.purchase(offer);
    }
}
