/*
 * Immutable, serializable description of one app version offered as an update: identifiers,
 * version code and label, package, display text, hashes, device requirements, size, age rating and
 * a schema version. The public constructor builds it in code and always sets schema version 3. The
 * mask-driven constructor rebuilds it from decoded fields, rejects input that lacks a required
 * field, and fills absent optional fields with null, an empty list or 3. Equality, hashing and the
 * text form all walk the fields in declaration order, and toIdentity reduces the model to a
 * version label and code.
 */
package unnamed;

import java.util.List;

@SerialModel
public final class AppUpdateModel implements AppInfoSource {

    public static final AppUpdateModelCompanion Companion = new AppUpdateModelCompanion();

    // Lazily created serializers, one slot per field; only the list fields have one
    public static final LazyValue[] fieldSerializers;

    /**
     * Required when deserialized (bit 0 of the presence mask).
     */
    public final String appId;

    /**
     * Optional; null when absent from decoded input.
     */
    public final String appVersionId;

    /**
     * Required; toIdentity also uses it as the label when shortVersion is null.
     */
    public final long versionCode;

    public final String shortVersion;

    /**
     * Required when deserialized, as are sha256, signerSha256 and ageRating, even though ageRating
     * is a boxed Integer.
     */
    public final String alternativeDistributionPackage;

    /**
     * The three display texts are optional and become null when absent.
     */
    public final String name;
    public final String previewUrl;
    public final String whatsNew;

    public final String sha256;

    public final List signerSha256;

    public final Integer minSdkVersion;
    /**
     * Unlike the other optional fields, this one becomes an empty list rather than null when
     * absent.
     */
    public final List supportedAbis;

    public final Long downloadSizeBytes;

    public final Integer ageRating;

    /**
     * Set to 3 by the public constructor, and also set to 3 when it is absent from decoded input.
     */
    public final int schemaVersion;

    static {
        // Slot indices follow the field bit order of the deserialization constructor, so
        // signerSha256 sits at index 9 and supportedAbis at index 11, and the other 13 of the 15
        // slots stay null.
        SerializerSupplier signerSerializer = new SerializerSupplier(6);
        LazyMode mode = LazyMode.PUBLICATION;
        fieldSerializers = new LazyValue[]{null, null, null, null, null, null, null, null, null,
                LazyFactory.create(mode, signerSerializer), null, LazyFactory.create(mode, new SerializerSupplier(7)),
                null, null, null};
    }

    /**
     * Other bits of defaults have no effect, every remaining argument is stored as passed, and
     * schemaVersion is fixed at 3. For example, defaults 0x40 with a URL stores null, while
     * defaults 0 keeps the URL.
     */
    public AppUpdateModel(String appId, String appVersionId, long versionCode, String shortVersion, String alternativeDistributionPackage, String name,
                          String previewUrl, String whatsNew, String sha256, List signerSha256,
                          Integer minSdkVersion, List supportedAbis, Long downloadSizeBytes, Integer ageRating, int defaults) {
        // Bit 0x40 of defaults leaves the preview URL unset
        String preview = (defaults & 0x40) != 0 ? null : previewUrl;
        this.appId = appId;
        this.appVersionId = appVersionId;
        this.versionCode = versionCode;
        this.shortVersion = shortVersion;
        this.alternativeDistributionPackage = alternativeDistributionPackage;
        this.name = name;
        this.previewUrl = preview;
        this.whatsNew = whatsNew;
        this.sha256 = sha256;
        this.signerSha256 = signerSha256;
        this.minSdkVersion = minSdkVersion;
        this.supportedAbis = supportedAbis;
        this.downloadSizeBytes = downloadSizeBytes;
        this.ageRating = ageRating;
        this.schemaVersion = 3;
    }

    @Override
    public String toString() {
        // Both ids go through their format helpers, but a null appVersionId is printed as the
        // literal null without calling AppVersionId.format.
        return "AppUpdateModel(" +
                "appId=" + AppId.format(appId) +
                ", appVersionId=" + (appVersionId == null ? "null" : AppVersionId.format(appVersionId)) +
                ", versionCode=" + versionCode +
                ", shortVersion=" + shortVersion +
                ", alternativeDistributionPackage=" + alternativeDistributionPackage +
                ", name=" + name +
                ", previewUrl=" + previewUrl +
                ", whatsNew=" + whatsNew +
                ", sha256=" + sha256 +
                ", signerSha256=" + signerSha256 +
                ", minSdkVersion=" + minSdkVersion +
                ", supportedAbis=" + supportedAbis +
                ", downloadSizeBytes=" + downloadSizeBytes +
                ", ageRating=" + ageRating +
                ", schemaVersion=" + schemaVersion +
                ')';
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise the fields are compared in declaration order
        // and the first mismatch returns false.
        if (this != other) {
            if (!(other instanceof AppUpdateModel)) {
                return false;
            }
            AppUpdateModel model = (AppUpdateModel) other;
            if (!Checks.areEqual(this.appId, model.appId)) {
                return false;
            }
            String versionId = this.appVersionId;
            String otherVersionId = model.appVersionId;
            // Written-out null-safe comparison: two null version ids are equal, while a null and a
            // non-null id are not.
            if (versionId != null ? !versionId.equals(otherVersionId) : otherVersionId != null) {
                return false;
            }
            if (this.versionCode != model.versionCode) {
                return false;
            }
            if (!Checks.areEqual(this.shortVersion, model.shortVersion)) {
                return false;
            }
            if (!Checks.areEqual(this.alternativeDistributionPackage, model.alternativeDistributionPackage)) {
                return false;
            }
            if (!Checks.areEqual(this.name, model.name)) {
                return false;
            }
            if (!Checks.areEqual(this.previewUrl, model.previewUrl)) {
                return false;
            }
            if (!Checks.areEqual(this.whatsNew, model.whatsNew)) {
                return false;
            }
            if (!Checks.areEqual(this.sha256, model.sha256)) {
                return false;
            }
            if (!Checks.areEqual(this.signerSha256, model.signerSha256)) {
                return false;
            }
            if (!Checks.areEqual(this.minSdkVersion, model.minSdkVersion)) {
                return false;
            }
            if (!Checks.areEqual(this.supportedAbis, model.supportedAbis)) {
                return false;
            }
            if (!Checks.areEqual(this.downloadSizeBytes, model.downloadSizeBytes)) {
                return false;
            }
            if (!Checks.areEqual(this.ageRating, model.ageRating)) {
                return false;
            }
            return this.schemaVersion == model.schemaVersion;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 31 between
        // steps, and nullable fields add 0 when null. appId is dereferenced directly, so hashing
        // requires a non-null appId.
        int result = this.appId.hashCode() * 31;
        // versionCode, alternativeDistributionPackage, sha256 and the two lists go into the hash
        // through helper calls instead of inline hashCode calls.
        result = ModelHelpers.hashLong((result + (this.appVersionId == null ? 0 : this.appVersionId.hashCode())) * 31, 31, this.versionCode);
        result = ModelHelpers.hashString((result + (this.shortVersion == null ? 0 : this.shortVersion.hashCode())) * 31, 31, this.alternativeDistributionPackage);
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.previewUrl == null ? 0 : this.previewUrl.hashCode())) * 31;
        result = HashHelpers.hashValue(ModelHelpers.hashString((result + (this.whatsNew == null ? 0 : this.whatsNew.hashCode())) * 31, 31, this.sha256), 31, this.signerSha256);
        result = HashHelpers.hashValue((result + (this.minSdkVersion == null ? 0 : this.minSdkVersion.hashCode())) * 31, 31, this.supportedAbis);
        result = (result + (this.downloadSizeBytes == null ? 0 : this.downloadSizeBytes.hashCode())) * 31;
        result = (result + (this.ageRating == null ? 0 : this.ageRating.hashCode())) * 31;
        // schemaVersion is added last, without a further multiply.
        return Integer.hashCode(this.schemaVersion) + result;
    }

    // Deserialization constructor: each bit of seen marks a field that was present
    public AppUpdateModel(int seen, String appId, String appVersionId, long versionCode, String shortVersion, String alternativeDistributionPackage, String name, String previewUrl, String whatsNew, String sha256, List signerSha256, Integer minSdkVersion, List supportedAbis, Long downloadSizeBytes, Integer ageRating, int schemaVersion) {
        // 8981 sets bits 0, 2, 4, 8, 9 and 13, which are appId, versionCode,
        // alternativeDistributionPackage, sha256, signerSha256 and ageRating, the fields assigned
        // below without a presence check. If any of them is missing, the mask, the required mask
        // and the descriptor are handed to the error helper, and the following throw keeps any
        // field from being assigned.
        if (8981 != (seen & 8981)) {
            SerializationErrors.throwMissingFields(seen, 8981, AppUpdateModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.appId = appId;
        // Each optional field reads its own bit, and a cleared bit stores null whatever value was
        // passed. For example, seen = 8981 leaves appVersionId, shortVersion, name, previewUrl,
        // whatsNew, minSdkVersion and downloadSizeBytes null.
        if ((seen & 2) == 0) {
            this.appVersionId = null;
        } else {
            this.appVersionId = appVersionId;
        }
        this.versionCode = versionCode;
        if ((seen & 8) == 0) {
            this.shortVersion = null;
        } else {
            this.shortVersion = shortVersion;
        }
        this.alternativeDistributionPackage = alternativeDistributionPackage;
        if ((seen & 32) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 64) == 0) {
            this.previewUrl = null;
        } else {
            this.previewUrl = previewUrl;
        }
        if ((seen & 128) == 0) {
            this.whatsNew = null;
        } else {
            this.whatsNew = whatsNew;
        }
        this.sha256 = sha256;
        this.signerSha256 = signerSha256;
        if ((seen & 1024) == 0) {
            this.minSdkVersion = null;
        } else {
            this.minSdkVersion = minSdkVersion;
        }
        // Bit 11 missing gives EmptyItems.INSTANCE, so this field is not null after decoding.
        this.supportedAbis = (seen & 2048) == 0 ? EmptyItems.INSTANCE : supportedAbis;
        if ((seen & 4096) == 0) {
            this.downloadSizeBytes = null;
        } else {
            this.downloadSizeBytes = downloadSizeBytes;
        }
        this.ageRating = ageRating;
        // Bit 14 missing gives 3, matching the public constructor, so models built either way
        // compare equal on this field.
        this.schemaVersion = (seen & 16384) == 0 ? 3 : schemaVersion;
    }

    /**
     * Returns 3 for models built in code; decoded models carry the value that was read whenever
     * bit 14 was set.
     */
    @Override
    public int getSchemaVersion() {
        return this.schemaVersion;
    }

    /**
     * The version text falls back to versionCode when shortVersion is null. For example,
     * versionCode 42 with no shortVersion gives AppIdentity("42", 42).
     */
    public AppIdentity toIdentity() {
        return new AppIdentity(this.shortVersion == null ? String.valueOf(this.versionCode) : this.shortVersion, this.versionCode);
    }
}
