package unnamed;

/**
 * Maps an app's current overrides to those that its installation metadata brings (kind 2): the
 * metadata's purchase state, price, version and age rating where it has them; the rest stays.
 */
public final class MetadataMapper implements Emitter {
    public final int kind;
    public final AppInstallationMetadata metadata;

    public MetadataMapper(int kind, AppInstallationMetadata metadata) {
        this.kind = kind;
        this.metadata = metadata;
    }

    @Override
    public Object invoke(Object value) {
        AppInfoOverrides current = (AppInfoOverrides) value;
        AppInstallationMetadata m = metadata;
        OverrideValue purchaseState = m.rawPurchaseState != null ? new PresentOverride(m.getPurchaseState()) : current.purchaseState;
        Price price = m.parsePrice();
        AppIdentity version = m.toVersionKey();
        boolean hasVersion = version != null || m.declaredAppVersionId != null || m.alternativeDistributionPackageUrl != null;
        return new AppInfoOverrides(purchaseState,
                price != null ? new PresentOverride(price) : current.price,
                hasVersion ? new PresentOverride(new VersionOverride(m.declaredAppVersionId, version, m.alternativeDistributionPackageUrl)) : current.version,
                m.ageRating != null ? new PresentOverride(m.ageRating) : current.ageRating,
                current.schemaVersion);
    }
}
