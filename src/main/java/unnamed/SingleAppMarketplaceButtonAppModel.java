/*
 * Immutable description of one app offered through a marketplace button, covering identity,
 * listing text, version, purchase state, price and installation metadata. applyUpdates derives a
 * new model by first applying optional overrides and then a newer update, both through the static
 * copy helper. toSummary extracts verification data when package and version are known. equals,
 * hashCode and toString cover all thirteen fields.
 */
package unnamed;

import java.util.List;

public final class SingleAppMarketplaceButtonAppModel {
    public final String appId;
    public final String appVersionId;
    public final String packageName;
    public final String productId;
    public final Distribution distribution;
    public final String name;
    public final String description;
    public final String iconUrl;
    public final AppIdentity version;
    public final String alternativeDistributionPackage;
    public final PurchaseState purchaseState;
    public final Price price;
    public final AppInstallationMetadata installationMetadata;

    public SingleAppMarketplaceButtonAppModel(String appId, String appVersionId, String packageName, String productId, Distribution distribution, String name, String description, String iconUrl, AppIdentity version, String alternativeDistributionPackage, PurchaseState purchaseState, Price price, AppInstallationMetadata installationMetadata) {
        // name must be non-null; the other fields are stored as given, though equals and hashCode
        // also dereference appId, distribution, purchaseState and installationMetadata.
        name.getClass();
        this.appId = appId;
        this.appVersionId = appVersionId;
        this.packageName = packageName;
        this.productId = productId;
        this.distribution = distribution;
        this.name = name;
        this.description = description;
        this.iconUrl = iconUrl;
        this.version = version;
        this.alternativeDistributionPackage = alternativeDistributionPackage;
        this.purchaseState = purchaseState;
        this.price = price;
        this.installationMetadata = installationMetadata;
    }

    // Bits 0x400 and 0x800 of the mask keep this model's purchase state and price.
    public static SingleAppMarketplaceButtonAppModel copy(SingleAppMarketplaceButtonAppModel model, String appVersionId, AppIdentity version, String alternativeDistributionPackage, PurchaseState purchaseState, Price price, AppInstallationMetadata installationMetadata, int mask) {
        // appId through iconUrl always come from model, while the version fields and
        // installationMetadata always come from the arguments. For example, mask 253 leaves bits
        // 1024 and 2048 clear, so the passed purchase state and price win. Mask 3325 is 3072 +
        // 253, so both are kept from model and the null arguments are ignored.
        String appId = model.appId;
        String packageName = model.packageName;
        String productId = model.productId;
        Distribution distribution = model.distribution;
        String name = model.name;
        String description = model.description;
        String iconUrl = model.iconUrl;
        PurchaseState newPurchaseState = (mask & 1024) != 0 ? model.purchaseState : purchaseState;
        Price newPrice = (mask & 2048) != 0 ? model.price : price;
        name.getClass();
        // The chosen purchase state must be non-null, or this throws NullPointerException.
        newPurchaseState.getClass();
        return new SingleAppMarketplaceButtonAppModel(appId, appVersionId, packageName, productId, distribution, name, description, iconUrl, version, alternativeDistributionPackage, newPurchaseState, newPrice, installationMetadata);
    }

    public final SingleAppMarketplaceButtonAppModel applyUpdates(AppInfoOverrides overrides, AppUpdateModel update) {
        // With neither input, the same instance is returned rather than a copy.
        if (overrides == null && update == null) {
            return this;
        }
        // Both metadata copies below start from this model's own metadata.
        AppInstallationMetadata metadata = this.installationMetadata;
        SingleAppMarketplaceButtonAppModel detailsModel;
        if (overrides != null) {
            // Each version field falls back to the current value when there is no version override
            // or the override leaves that field null.
            VersionOverride versionOverride = (VersionOverride) Values.orDefault(overrides.version, null);
            String newAppVersionId;
            if (versionOverride == null || (newAppVersionId = versionOverride.appVersionId()) == null) {
                newAppVersionId = this.appVersionId;
            }
            AppIdentity newVersion;
            if (versionOverride == null || (newVersion = versionOverride.version()) == null) {
                newVersion = this.version;
            }
            String newAlternativePackage;
            if (versionOverride == null || (newAlternativePackage = versionOverride.alternativeDistributionPackage()) == null) {
                newAlternativePackage = this.alternativeDistributionPackage;
            }
            // Purchase state, price and age rating go through Values.orDefault with this model's
            // values as the defaults.
            detailsModel = copy(this, newAppVersionId, newVersion, newAlternativePackage, (PurchaseState) Values.orDefault(overrides.purchaseState, this.purchaseState), (Price) Values.orDefault(overrides.price, this.price), AppInstallationMetadata.copy(metadata, null, null, null, null, null, null, null, (Integer) Values.orDefault(overrides.ageRating, metadata.ageRating), null, null, null, null, 2064383), 253);
        } else {
            detailsModel = this;
        }
        if (update != null) {
            AppIdentity currentVersion = detailsModel.version;
            // The update applies only when no version is known or the current version compares
            // below the update's; an equal or higher version leaves the model as is.
            if (currentVersion == null || currentVersion.compareTo(update.toIdentity()) < 0) {
                String updateAppId = update.appId;
                String updateAppVersionId = update.appVersionId;
                // A missing version id is built from the update's app id and version code.
                if (updateAppVersionId == null) {
                    updateAppVersionId = AppVersionIdFactory.create(updateAppId, update.versionCode);
                }
                new AppVersionRef(updateAppId, updateAppVersionId);
                AppIdentity updateVersion = update.toIdentity();
                String updateAlternativePackage = update.alternativeDistributionPackage;
                String sha256 = update.sha256;
                List signerSha256 = update.signerSha256;
                Integer updateMinSdk = update.minSdkVersion;
                // A null minimum SDK, empty ABI list or a null download size in the update keeps the
                // value from this model's metadata.
                Integer minSdkVersion = updateMinSdk == null ? metadata.minSdkVersion : updateMinSdk;
                List updateAbis = update.supportedAbis;
                List supportedAbis = updateAbis.isEmpty() ? metadata.supportedAbis : updateAbis;
                Long updateFileSize = update.downloadSizeBytes;
                Long fileSize = updateFileSize == null ? metadata.downloadSizeBytes : updateFileSize;
                // Mask 3325 keeps the purchase state and price already in detailsModel, so
                // overrides applied above survive the update.
                detailsModel = copy(detailsModel, updateAppVersionId, updateVersion, updateAlternativePackage, null, null, AppInstallationMetadata.copy(metadata, null, null, null, null, null, sha256, signerSha256, update.ageRating, minSdkVersion, supportedAbis, fileSize, null, 1581055), 3325);
            }
        }
        return detailsModel;
    }

    public final Verification toSummary() {
        String packageName = this.packageName;
        // Returns null when either packageName or version is missing, since the summary needs
        // both.
        if (packageName == null || this.version == null) {
            return null;
        }
        AppInstallationMetadata metadata = this.installationMetadata;
        return new Verification(packageName, this.version, metadata.sha256, metadata.signerSha256, metadata.minSdkVersion, metadata.supportedAbis, metadata.downloadSizeBytes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleAppMarketplaceButtonAppModel)) {
            return false;
        }
        SingleAppMarketplaceButtonAppModel other = (SingleAppMarketplaceButtonAppModel) obj;
        // appId is compared directly, so it must be non-null; distribution and purchaseState are
        // compared by reference.
        if (!this.appId.equals(other.appId)) {
            return false;
        }
        String ownVersionId = this.appVersionId;
        String otherVersionId = other.appVersionId;
        if (ownVersionId == null) {
            if (otherVersionId != null) {
                return false;
            }
        } else if (otherVersionId == null || !ownVersionId.equals(otherVersionId)) {
            return false;
        }
        String ownPackage = this.packageName;
        String otherPackage = other.packageName;
        if (ownPackage == null) {
            if (otherPackage != null) {
                return false;
            }
        } else if (otherPackage == null || !ownPackage.equals(otherPackage)) {
            return false;
        }
        return Equality.areEqual(this.productId, other.productId) && this.distribution == other.distribution && Equality.areEqual(this.name, other.name) && Equality.areEqual(this.description, other.description) && Equality.areEqual(this.iconUrl, other.iconUrl) && Equality.areEqual(this.version, other.version) && Equality.areEqual(this.alternativeDistributionPackage, other.alternativeDistributionPackage) && this.purchaseState == other.purchaseState && Equality.areEqual(this.price, other.price) && this.installationMetadata.equals(other.installationMetadata);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31 in the same order as equals, and a null
        // nullable field contributes 0, so equal models hash equally.
        int result = this.appId.hashCode() * 31;
        String appVersionId = this.appVersionId;
        result = (result + (appVersionId == null ? 0 : appVersionId.hashCode())) * 31;
        String packageName = this.packageName;
        result = (result + (packageName == null ? 0 : packageName.hashCode())) * 31;
        String productId = this.productId;
        result = StringUtils.hashStep((this.distribution.hashCode() + ((result + (productId == null ? 0 : productId.hashCode())) * 31)) * 31, 31, this.name);
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String iconUrl = this.iconUrl;
        result = (result + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
        AppIdentity version = this.version;
        result = (result + (version == null ? 0 : version.hashCode())) * 31;
        String alternativePackage = this.alternativeDistributionPackage;
        result = (this.purchaseState.hashCode() + ((result + (alternativePackage == null ? 0 : alternativePackage.hashCode())) * 31)) * 31;
        Price price = this.price;
        return this.installationMetadata.hashCode() + ((result + (price != null ? price.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The three ids are printed through their format helpers, and a null version id or package
        // name prints as null.
        String appIdText = AppId.format(this.appId);
        String appVersionId = this.appVersionId;
        String appVersionIdText = appVersionId == null ? "null" : AppVersionId.format(appVersionId);
        String packageName = this.packageName;
        String packageNameText = packageName != null ? PackageId.format(packageName) : "null";
        StringBuilder builder = StringUtils.startBuilder("SingleAppMarketplaceButtonAppModel(appId=", appIdText, ", appVersionId=", appVersionIdText, ", packageName=");
        Throw.appendAll(builder, packageNameText, ", productId=", this.productId, ", distribution=");
        builder.append(this.distribution);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", description=");
        Throw.appendAll(builder, this.description, ", iconUrl=", this.iconUrl, ", version=");
        return builder.append(this.version).append(", alternativeDistributionPackage=").append(this.alternativeDistributionPackage).append(", purchaseState=")
                .append(this.purchaseState).append(", price=").append(this.price).append(", installationMetadata=").append(this.installationMetadata).append(")")
                .toString();
    }
}
