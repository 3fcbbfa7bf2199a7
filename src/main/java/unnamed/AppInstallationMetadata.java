/*
 * Immutable record of an app's installation and store metadata, read through kotlinx.serialization
 * or built directly, with helpers that turn its raw strings into typed values. The three
 * constructors and copy share one bit layout in which bit n stands for the nth field in
 * declaration order: rawPackageName is bit 0, sha256 is bit 13 and ownerAppId is bit 20.
 * resolveAppId feeds buildAppIdentity, and withOwnerAppId goes through copy with every bit but the
 * ownerAppId one set. equals, hashCode, toString and copy each list every field, so a new field
 * must be added to all of them and to the constructors.
 */
package unnamed;

import java.util.List;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public final class AppInstallationMetadata {
    private static final AppInstallationMetadataCompanion Companion = new AppInstallationMetadataCompanion();
    /**
     * One slot per serialized field, indexed like the bit layout; only slot 14 (signerSha256) and
     * slot 17 (supportedAbis), the two list fields, hold a lazily built serializer, and the rest
     * are null. The array has 20 slots, so ownerAppId, field 20, has none.
     */
    public static final LazyValue[] childSerializers;
    public final String rawPackageName;
    /**
     * True when absent from serialized input, and reset to true by copy whenever bit 0x2 is clear.
     */
    public final boolean isAvailable;
    public final String rawInstallType;
    public final String alternativeDistributionPackageUrl;
    public final Long versionCode;
    public final String deliveryToken;
    public final String rawPriceValue;
    public final String rawPriceCurrencyCode;
    public final String declaredAppId;
    /**
     * When null, buildAppIdentity derives a version id from versionCode instead.
     */
    public final String declaredAppVersionId;
    public final String productId;
    /**
     * Preferred over versionCode as the display string in toVersionKey.
     */
    public final String declaredShortVersion;
    public final String rawPurchaseState;
    public final String sha256;
    public final List signerSha256;
    public final Integer ageRating;
    public final Integer minSdkVersion;
    public final List supportedAbis;
    public final Long downloadSizeBytes;
    public final Long unpackedSizeBytes;
    /**
     * Fallback app id for resolveAppId; deserialization always leaves it null, so it is set only
     * through the other constructors, copy or withOwnerAppId.
     */
    public final String ownerAppId;

    static {
        SerializerSupplier provider = new SerializerSupplier(6);
        // PUBLICATION lets concurrent first reads each run the supplier, but only one result is
        // stored and every caller then sees that one.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new LazyValue[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, ServiceLocator.lazy(mode, provider),
                null, null, ServiceLocator.lazy(mode, new SerializerSupplier(7)), null, null};
    }

    /**
     * Primary constructor, storing every argument as given.
     */
    public AppInstallationMetadata(String rawPackageName, boolean isAvailable, String rawInstallType, String alternativeDistributionPackageUrl, Long versionCode, String deliveryToken, String rawPriceValue, String rawPriceCurrencyCode, String declaredAppId, String declaredAppVersionId,
            String productId, String declaredShortVersion, String rawPurchaseState, String sha256, List signerSha256, Integer ageRating, Integer minSdkVersion, List supportedAbis, Long downloadSizeBytes, Long unpackedSizeBytes, String ownerAppId) {
        // getClass throws NullPointerException on null, so these three fields are never null in an
        // object built here; every other field accepts null.
        sha256.getClass();
        signerSha256.getClass();
        supportedAbis.getClass();
        this.rawPackageName = rawPackageName;
        this.isAvailable = isAvailable;
        this.rawInstallType = rawInstallType;
        this.alternativeDistributionPackageUrl = alternativeDistributionPackageUrl;
        this.versionCode = versionCode;
        this.deliveryToken = deliveryToken;
        this.rawPriceValue = rawPriceValue;
        this.rawPriceCurrencyCode = rawPriceCurrencyCode;
        this.declaredAppId = declaredAppId;
        this.declaredAppVersionId = declaredAppVersionId;
        this.productId = productId;
        this.declaredShortVersion = declaredShortVersion;
        this.rawPurchaseState = rawPurchaseState;
        this.sha256 = sha256;
        this.signerSha256 = signerSha256;
        this.ageRating = ageRating;
        this.minSdkVersion = minSdkVersion;
        this.supportedAbis = supportedAbis;
        this.downloadSizeBytes = downloadSizeBytes;
        this.unpackedSizeBytes = unpackedSizeBytes;
        this.ownerAppId = ownerAppId;
    }

    /**
     * A set bit drops the matching argument and the field becomes null, except supportedAbis,
     * which becomes an empty list; with the bit clear the argument is kept. isAvailable is true
     * while bit 0x2 is clear, and rawInstallType is "self_hosted" while bit 0x4 is clear and null
     * when it is set. deliveryToken, both price fields, productId, rawPurchaseState and
     * unpackedSizeBytes take no argument and are always null. Example: flags 0x10 with versionCode
     * 5 give versionCode null.
     */
    public AppInstallationMetadata(String rawPackageName, String alternativeDistributionPackageUrl, Long versionCode, String declaredAppId, String declaredAppVersionId, String declaredShortVersion, String sha256, List signerSha256, Integer ageRating, Integer minSdkVersion, List supportedAbis, Long downloadSizeBytes, String ownerAppId, int flags) {
        this((flags & 1) != 0 ? null : rawPackageName, (flags & 2) == 0, (flags & 4) != 0 ? null : "self_hosted", (flags & 8) != 0 ? null : alternativeDistributionPackageUrl,
                (flags & 0x10) != 0 ? null : versionCode, null, null, null, (flags & 0x100) != 0 ? null : declaredAppId,
                (flags & 0x200) != 0 ? null : declaredAppVersionId, null, (flags & 0x800) != 0 ? null : declaredShortVersion, null, sha256, signerSha256, ageRating,
                (0x10000 & flags) != 0 ? null : minSdkVersion, (0x20000 & flags) != 0 ? EmptyLists.EMPTY : supportedAbis,
                (0x40000 & flags) != 0 ? null : downloadSizeBytes, null, (flags & 0x100000) != 0 ? null : ownerAppId);
    }

    /**
     * Deserialization constructor, where a set bit n means field n was present in the input. An
     * absent optional field becomes null, except isAvailable, which becomes true, rawInstallType,
     * which becomes "self_hosted", and supportedAbis, which becomes an empty list.
     */
    public AppInstallationMetadata(int flags, String rawPackageName, boolean isAvailable, String rawInstallType, String alternativeDistributionPackageUrl, Long versionCode, String deliveryToken, String rawPriceValue, String rawPriceCurrencyCode, String declaredAppId, String declaredAppVersionId,
            String productId, String declaredShortVersion, String rawPurchaseState, String sha256, List signerSha256, Integer ageRating, Integer minSdkVersion, List supportedAbisList, Long downloadSizeBytes, Long unpackedSizeBytes) {
        // sha256, signerSha256 and ageRating (bits 13-15) must be present
        if (57344 != (flags & 0xe000)) {
            // throwMissingFields gets the flags, the required mask and the descriptor to build its
            // error; the throw null after it makes the branch end in a throw either way, since
            // throwing null raises NullPointerException.
            SerializationErrors.throwMissingFields(flags, 57344, AppInstallationMetadataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((flags & 1) == 0) {
            this.rawPackageName = null;
        } else {
            this.rawPackageName = rawPackageName;
        }
        // An absent isAvailable reads as true and an absent rawInstallType as "self_hosted", as
        // the defaults constructor gives with bits 0x2 and 0x4 clear.
        if ((flags & 2) == 0) {
            this.isAvailable = true;
        } else {
            this.isAvailable = isAvailable;
        }
        if ((flags & 4) == 0) {
            this.rawInstallType = "self_hosted";
        } else {
            this.rawInstallType = rawInstallType;
        }
        if ((flags & 8) == 0) {
            this.alternativeDistributionPackageUrl = null;
        } else {
            this.alternativeDistributionPackageUrl = alternativeDistributionPackageUrl;
        }
        if ((flags & 0x10) == 0) {
            this.versionCode = null;
        } else {
            this.versionCode = versionCode;
        }
        if ((flags & 0x20) == 0) {
            this.deliveryToken = null;
        } else {
            this.deliveryToken = deliveryToken;
        }
        if ((flags & 0x40) == 0) {
            this.rawPriceValue = null;
        } else {
            this.rawPriceValue = rawPriceValue;
        }
        if ((flags & 0x80) == 0) {
            this.rawPriceCurrencyCode = null;
        } else {
            this.rawPriceCurrencyCode = rawPriceCurrencyCode;
        }
        if ((flags & 0x100) == 0) {
            this.declaredAppId = null;
        } else {
            this.declaredAppId = declaredAppId;
        }
        if ((flags & 0x200) == 0) {
            this.declaredAppVersionId = null;
        } else {
            this.declaredAppVersionId = declaredAppVersionId;
        }
        if ((flags & 0x400) == 0) {
            this.productId = null;
        } else {
            this.productId = productId;
        }
        if ((flags & 0x800) == 0) {
            this.declaredShortVersion = null;
        } else {
            this.declaredShortVersion = declaredShortVersion;
        }
        if ((flags & 0x1000) == 0) {
            this.rawPurchaseState = null;
        } else {
            this.rawPurchaseState = rawPurchaseState;
        }
        // Stored without a bit check, since the mask test above guarantees bits 13 to 15 are set;
        // unlike the primary constructor, nothing here rejects a null.
        this.sha256 = sha256;
        this.signerSha256 = signerSha256;
        this.ageRating = ageRating;
        if ((0x10000 & flags) == 0) {
            this.minSdkVersion = null;
        } else {
            this.minSdkVersion = minSdkVersion;
        }
        // Example: flags of exactly 0xE000 leave supportedAbis as EmptyLists.EMPTY and
        // minSdkVersion, downloadSizeBytes and every other optional reference field null.
        supportedAbis = (0x20000 & flags) == 0 ? EmptyLists.EMPTY : supportedAbisList;
        if ((0x40000 & flags) == 0) {
            this.downloadSizeBytes = null;
        } else {
            this.downloadSizeBytes = downloadSizeBytes;
        }
        if ((flags & 0x80000) == 0) {
            this.unpackedSizeBytes = null;
        } else {
            this.unpackedSizeBytes = unpackedSizeBytes;
        }
        // There is no ownerAppId parameter and childSerializers has no slot for it, so each
        // deserialized instance starts with ownerAppId null.
        ownerAppId = null;
    }

    // A set bit in flags keeps the existing value of that field
    public static AppInstallationMetadata copy(AppInstallationMetadata metadata, String newRawPackageName, Long newVersionCode, String newDeclaredAppId, String newDeclaredAppVersionId, String newDeclaredShortVersion, String newSha256, List newSignerSha256, Integer newAgeRating, Integer newMinSdkVersion, List newSupportedAbis, Long newDownloadSizeBytes, String newOwnerAppId, int flags) {
        // Bits follow the field indexes; a clear bit takes the new argument even when it is null.
        String rawPackageName = (flags & 1) != 0 ? metadata.rawPackageName : newRawPackageName;
        // copy takes no argument for these two, so a clear bit 0x2 or 0x4 resets them to true and
        // "self_hosted" rather than to a caller's value.
        boolean isAvailable = (flags & 2) != 0 ? metadata.isAvailable : true;
        String rawInstallType = (flags & 4) != 0 ? metadata.rawInstallType : "self_hosted";
        // Fields with no parameter (this one, deliveryToken, both price fields, productId,
        // rawPurchaseState and unpackedSizeBytes) are always carried over from metadata.
        String alternativeDistributionPackageUrl = metadata.alternativeDistributionPackageUrl;
        Long versionCode = (flags & 0x10) != 0 ? metadata.versionCode : newVersionCode;
        String deliveryToken = metadata.deliveryToken;
        String rawPriceValue = metadata.rawPriceValue;
        String rawPriceCurrencyCode = metadata.rawPriceCurrencyCode;
        String declaredAppId = (flags & 0x100) != 0 ? metadata.declaredAppId : newDeclaredAppId;
        String declaredAppVersionId = (flags & 0x200) != 0 ? metadata.declaredAppVersionId : newDeclaredAppVersionId;
        String productId = metadata.productId;
        String declaredShortVersion = (flags & 0x800) != 0 ? metadata.declaredShortVersion : newDeclaredShortVersion;
        String rawPurchaseState = metadata.rawPurchaseState;
        String sha256;
        if ((flags & 0x2000) != 0) {
            sha256 = metadata.sha256;
        } else {
            sha256 = newSha256;
        }
        List signerSha256;
        if ((flags & 0x4000) != 0) {
            signerSha256 = metadata.signerSha256;
        } else {
            signerSha256 = newSignerSha256;
        }
        Integer ageRating = (0x8000 & flags) != 0 ? metadata.ageRating : newAgeRating;
        Integer minSdkVersion = (0x10000 & flags) != 0 ? metadata.minSdkVersion : newMinSdkVersion;
        List supportedAbis;
        if ((0x20000 & flags) != 0) {
            supportedAbis = metadata.supportedAbis;
        } else {
            supportedAbis = newSupportedAbis;
        }
        Long downloadSizeBytes = (0x40000 & flags) != 0 ? metadata.downloadSizeBytes : newDownloadSizeBytes;
        Long unpackedSizeBytes = metadata.unpackedSizeBytes;
        String ownerAppId = (flags & 0x100000) != 0 ? metadata.ownerAppId : newOwnerAppId;
        // Throws NullPointerException when a clear bit selects a null newSha256, newSignerSha256
        // or newSupportedAbis.
        sha256.getClass();
        signerSha256.getClass();
        supportedAbis.getClass();
        return new AppInstallationMetadata(rawPackageName, isAvailable, rawInstallType, alternativeDistributionPackageUrl, versionCode, deliveryToken, rawPriceValue, rawPriceCurrencyCode, declaredAppId, declaredAppVersionId, productId, declaredShortVersion, rawPurchaseState, sha256, signerSha256, ageRating, minSdkVersion, supportedAbis, downloadSizeBytes, unpackedSizeBytes, ownerAppId);
    }

    /**
     * Prefers declaredAppId and falls back to ownerAppId; the result is null only when both are
     * null.
     */
    public final String resolveAppId() {
        String declaredAppId = this.declaredAppId;
        if (declaredAppId == null) {
            return ownerAppId;
        }
        return declaredAppId;
    }

    /**
     * The version id is declaredAppVersionId, or else one derived from the resolved id and
     * versionCode. Returns null when no app id resolves, or when both declaredAppVersionId and
     * versionCode are null. Example: declaredAppId null, ownerAppId "x" and versionCode 7 give
     * AppKey("x", VersionKey.format("x", 7)).
     */
    public final AppKey buildAppIdentity() {
        String appId = resolveAppId();
        if (appId != null) {
            String declaredAppVersionId = this.declaredAppVersionId;
            if (declaredAppVersionId == null) {
                Number versionCode = this.versionCode;
                if (versionCode != null) {
                    long longValue = versionCode.longValue();
                    // The key is derived from the resolved app id, which may be ownerAppId,
                    // together with versionCode ("appId@code").
                    declaredAppVersionId = VersionKey.format(appId, longValue);
                } else {
                    declaredAppVersionId = null;
                }
                // Also covers VersionKey.format itself returning null.
                if (declaredAppVersionId == null) {
                    return null;
                }
            }
            return new AppKey(appId, declaredAppVersionId);
        }
        return null;
    }

    /**
     * Passes rawPackageName, possibly null, straight to PackageIdFactory.create.
     */
    public final String derivePackageKey() {
        PackageId.Companion.getClass();
        return PackageIdFactory.create(rawPackageName);
    }

    /**
     * Builds a Price only when rawPriceValue is numeric and the currency code is exactly three
     * characters; any other case, including a null on either side, gives null. Example: "4.99"
     * with "EUR" gives Price(4.99, "EUR"), while "4.99" with "EURO" gives null.
     */
    public final Price parsePrice() {
        Price.Companion.getClass();
        String rawPriceValue = this.rawPriceValue;
        if (rawPriceValue != null) {
            Double price;
            try {
                // isNumeric screens the string first, and the catch still turns a
                // NumberFormatException from parseDouble into null, so a malformed price yields
                // null rather than an exception.
                if (NumericStrings.isNumeric(rawPriceValue)) {
                    price = Double.parseDouble(rawPriceValue);
                } else {
                    price = null;
                }
            } catch (NumberFormatException e) {
                price = null;
            }
            if (price != null) {
                double doubleValue = price;
                String rawPriceCurrencyCode = this.rawPriceCurrencyCode;
                if (rawPriceCurrencyCode != null) {
                    // Only the length is checked, not the characters, so a code such as "US1"
                    // passes.
                    if (rawPriceCurrencyCode.length() != 3) {
                        rawPriceCurrencyCode = null;
                    }
                    if (rawPriceCurrencyCode != null) {
                        return new Price(doubleValue, rawPriceCurrencyCode);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppInstallationMetadata)) {
            return false;
        }
        AppInstallationMetadata other = (AppInstallationMetadata) o;
        if (!Equality.areEqual(rawPackageName, other.rawPackageName)) {
            return false;
        }
        if (isAvailable != other.isAvailable) {
            return false;
        }
        if (!Equality.areEqual(rawInstallType, other.rawInstallType)) {
            return false;
        }
        if (!Equality.areEqual(alternativeDistributionPackageUrl, other.alternativeDistributionPackageUrl)) {
            return false;
        }
        if (!Equality.areEqual(versionCode, other.versionCode)) {
            return false;
        }
        if (!Equality.areEqual(deliveryToken, other.deliveryToken)) {
            return false;
        }
        if (!Equality.areEqual(rawPriceValue, other.rawPriceValue)) {
            return false;
        }
        if (!Equality.areEqual(rawPriceCurrencyCode, other.rawPriceCurrencyCode)) {
            return false;
        }
        String otherDeclaredAppId = other.declaredAppId;
        String declaredAppId = this.declaredAppId;
        boolean sameAppId;
        if (declaredAppId == null) {
            if (otherDeclaredAppId == null) {
                sameAppId = true;
            } else {
                sameAppId = false;
            }
        } else if (otherDeclaredAppId != null) {
            sameAppId = declaredAppId.equals(otherDeclaredAppId);
        } else {
            sameAppId = false;
        }
        if (!sameAppId) {
            return false;
        }
        String otherDeclaredAppVersionId = other.declaredAppVersionId;
        String declaredAppVersionId = this.declaredAppVersionId;
        boolean sameVersionId;
        if (declaredAppVersionId == null) {
            if (otherDeclaredAppVersionId == null) {
                sameVersionId = true;
            } else {
                sameVersionId = false;
            }
        } else if (otherDeclaredAppVersionId != null) {
            sameVersionId = declaredAppVersionId.equals(otherDeclaredAppVersionId);
        } else {
            sameVersionId = false;
        }
        if (!sameVersionId) {
            return false;
        }
        if (!Equality.areEqual(productId, other.productId)) {
            return false;
        }
        if (!Equality.areEqual(declaredShortVersion, other.declaredShortVersion)) {
            return false;
        }
        if (!Equality.areEqual(rawPurchaseState, other.rawPurchaseState)) {
            return false;
        }
        if (!Equality.areEqual(sha256, other.sha256)) {
            return false;
        }
        if (!Equality.areEqual(this.signerSha256, other.signerSha256)) {
            return false;
        }
        if (!Equality.areEqual(ageRating, other.ageRating)) {
            return false;
        }
        if (!Equality.areEqual(minSdkVersion, other.minSdkVersion)) {
            return false;
        }
        if (!Equality.areEqual(supportedAbis, other.supportedAbis)) {
            return false;
        }
        if (!Equality.areEqual(downloadSizeBytes, other.downloadSizeBytes)) {
            return false;
        }
        if (!Equality.areEqual(unpackedSizeBytes, other.unpackedSizeBytes)) {
            return false;
        }
        String otherOwnerAppId = other.ownerAppId;
        String thisOwnerAppId = this.ownerAppId;
        boolean sameOwnerAppId;
        if (thisOwnerAppId == null) {
            if (otherOwnerAppId == null) {
                sameOwnerAppId = true;
            } else {
                sameOwnerAppId = false;
            }
        } else if (otherOwnerAppId != null) {
            sameOwnerAppId = thisOwnerAppId.equals(otherOwnerAppId);
        } else {
            sameOwnerAppId = false;
        }
        if (!sameOwnerAppId) {
            return false;
        }
        return true;
    }

    /**
     * Matches rawPurchaseState against "Purchased" and "WaitingForPayment"; any other value falls
     * through to NotPurchased.
     */
    public final PurchaseState getPurchaseState() {
        String rawPurchaseState = this.rawPurchaseState;
        if (Equality.areEqual(rawPurchaseState, "Purchased")) {
            return PurchaseState.Purchased;
        }
        if (Equality.areEqual(rawPurchaseState, "WaitingForPayment")) {
            return PurchaseState.WaitingForPayment;
        }
        return PurchaseState.NotPurchased;
    }

    /**
     * Pairs a display version with versionCode: declaredShortVersion when set, else the code in
     * decimal. Example: versionCode 42 with no short version gives AppIdentity("42", 42); a null
     * versionCode gives null whatever the short version.
     */
    public final AppIdentity toVersionKey() {
        Number versionCode = this.versionCode;
        if (versionCode != null) {
            long longValue = versionCode.longValue();
            String declaredShortVersion;
            return new AppIdentity((declaredShortVersion = this.declaredShortVersion) == null ? String.valueOf(longValue) : declaredShortVersion, longValue);
        }
        return null;
    }

    /**
     * Throws NullPointerException on a null argument, and returns this unchanged when ownerAppId
     * already equals the new value.
     */
    public final AppInstallationMetadata withOwnerAppId(String newOwnerAppId) {
        newOwnerAppId.getClass();
        String ownerAppId = this.ownerAppId;
        if (ownerAppId == null ? false : ownerAppId.equals(newOwnerAppId)) {
            return this;
        }
        // 1048575 is 0xFFFFF, bits 0 to 19 set, so copy keeps every field of this and only
        // ownerAppId, whose bit 20 is clear, takes newOwnerAppId; the null arguments are never
        // read.
        return copy(this, null, null, null, null, null, null, null, null, null, null, null, newOwnerAppId, 1048575);
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        String rawPackageName = this.rawPackageName;
        int hash1 = (rawPackageName == null ? 0 : rawPackageName.hashCode()) * 31;
        int hash2 = Hashing.combineBoolean(this.isAvailable, hash1, 31);
        String rawInstallType = this.rawInstallType;
        int hash3 = (hash2 + (rawInstallType == null ? 0 : rawInstallType.hashCode())) * 31;
        String alternativeDistributionPackageUrl = this.alternativeDistributionPackageUrl;
        int hash4 = (hash3 + (alternativeDistributionPackageUrl == null ? 0 : alternativeDistributionPackageUrl.hashCode())) * 31;
        Long versionCode = this.versionCode;
        int hash5 = (hash4 + (versionCode == null ? 0 : versionCode.hashCode())) * 31;
        String deliveryToken = this.deliveryToken;
        int hash6 = (hash5 + (deliveryToken == null ? 0 : deliveryToken.hashCode())) * 31;
        String rawPriceValue = this.rawPriceValue;
        int hash7 = (hash6 + (rawPriceValue == null ? 0 : rawPriceValue.hashCode())) * 31;
        String rawPriceCurrencyCode = this.rawPriceCurrencyCode;
        int hash8 = (hash7 + (rawPriceCurrencyCode == null ? 0 : rawPriceCurrencyCode.hashCode())) * 31;
        String declaredAppId = this.declaredAppId;
        int hash9 = (hash8 + (declaredAppId == null ? 0 : declaredAppId.hashCode())) * 31;
        String declaredAppVersionId = this.declaredAppVersionId;
        int hash10 = (hash9 + (declaredAppVersionId == null ? 0 : declaredAppVersionId.hashCode())) * 31;
        String productId = this.productId;
        int hash11 = (hash10 + (productId == null ? 0 : productId.hashCode())) * 31;
        String declaredShortVersion = this.declaredShortVersion;
        int hash12 = (hash11 + (declaredShortVersion == null ? 0 : declaredShortVersion.hashCode())) * 31;
        String rawPurchaseState = this.rawPurchaseState;
        int hash13 = Hashing.combineList(StringUtils.combineString((hash12 + (rawPurchaseState == null ? 0 : rawPurchaseState.hashCode())) * 31, 31, sha256), 31, signerSha256);
        Integer ageRating = this.ageRating;
        int hash14 = (hash13 + (ageRating == null ? 0 : ageRating.hashCode())) * 31;
        Integer minSdkVersion = this.minSdkVersion;
        int hash15 = Hashing.combineList((hash14 + (minSdkVersion == null ? 0 : minSdkVersion.hashCode())) * 31, 31, supportedAbis);
        Long downloadSizeBytes = this.downloadSizeBytes;
        int hash16 = (hash15 + (downloadSizeBytes == null ? 0 : downloadSizeBytes.hashCode())) * 31;
        Long unpackedSizeBytes = this.unpackedSizeBytes;
        int hash17 = (hash16 + (unpackedSizeBytes == null ? 0 : unpackedSizeBytes.hashCode())) * 31;
        String ownerAppId = this.ownerAppId;
        return hash17 + (ownerAppId != null ? ownerAppId.hashCode() : hash);
    }

    /**
     * declaredAppId and ownerAppId appear only through Redactor.redact, and declaredAppVersionId
     * only through AppVersionId.format. A null prints as "null" without calling either.
     */
    @Override
    public final String toString() {
        String declaredAppId = this.declaredAppId;
        String redactedAppId = declaredAppId == null ? "null" : Redactor.redact(declaredAppId);
        String declaredAppVersionId = this.declaredAppVersionId;
        String formattedVersionId = declaredAppVersionId == null ? "null" : AppVersionId.format(declaredAppVersionId);
        String ownerAppId = this.ownerAppId;
        String redactedOwnerAppId = ownerAppId != null ? Redactor.redact(ownerAppId) : "null";
        // Every field other than the three ids prints as stored, with labels in declaration order.
        StringBuilder builder = new StringBuilder("AppInstallationMetadata(rawPackageName=");
        builder.append(rawPackageName);
        builder.append(", isAvailable=");
        builder.append(isAvailable);
        builder.append(", rawInstallType=");
        Throw.appendPair(builder, rawInstallType, ", alternativeDistributionPackageUrl=", alternativeDistributionPackageUrl, ", versionCode=");
        builder.append(versionCode);
        builder.append(", deliveryToken=");
        builder.append(deliveryToken);
        builder.append(", rawPriceValue=");
        Throw.appendPair(builder, rawPriceValue, ", rawPriceCurrencyCode=", rawPriceCurrencyCode, ", declaredAppId=");
        Throw.appendPair(builder, redactedAppId, ", declaredAppVersionId=", formattedVersionId, ", productId=");
        Throw.appendPair(builder, productId, ", declaredShortVersion=", declaredShortVersion, ", rawPurchaseState=");
        Throw.appendPair(builder, rawPurchaseState, ", sha256=", sha256, ", signerSha256=");
        // appendAndClose gets the builder, the redacted owner id and the closing parenthesis, and
        // its return value is the finished string.
        return Throw.appendAndClose(builder.append(signerSha256).append(", ageRating=").append(ageRating).append(", minSdkVersion=").append(minSdkVersion)
                .append(", supportedAbis=").append(supportedAbis).append(", downloadSizeBytes=").append(this.downloadSizeBytes)
                .append(", unpackedSizeBytes=").append(unpackedSizeBytes).append(", ownerAppId="), redactedOwnerAppId, ")");
    }
}
