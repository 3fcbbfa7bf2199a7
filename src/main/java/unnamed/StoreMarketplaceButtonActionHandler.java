package unnamed;

/**
 * The step an update request of the marketplace button (kind 2) runs once confirmed: the app is
 * already owned, so nothing is bought and the update goes on (TRUE) when the candidate is the
 * requested version.
 */
public final class StoreMarketplaceButtonActionHandler implements ValueSupplier {
    public final MarketplaceService service;
    public final String storeId;
    public final AppVersionRef version;
    public final CandidateUpdate candidate;
    public final Object extras;
    public final int kind;

    public StoreMarketplaceButtonActionHandler(MarketplaceService service, String storeId, AppVersionRef version, CandidateUpdate candidate, Object extras, int kind) {
        this.service = service;
        this.storeId = storeId;
        this.version = version;
        this.candidate = candidate;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return version.versionId.equals(candidate.appVersionId);
    }
}
