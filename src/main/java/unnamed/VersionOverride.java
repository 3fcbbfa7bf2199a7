/*
 * Holds three optional parts of an override with value semantics: accessors return them as given,
 * and equals, hashCode and toString all use all three fields.
 */
package unnamed;

/**
 * An override of which version of an app is offered: its version id, version and download
 * address; null parts keep the app's own.
 */
public final class VersionOverride {
    private final String appVersionId;
    private final AppIdentity version;
    private final String alternativeDistributionPackage;

    public VersionOverride(String appVersionId, AppIdentity version, String alternativeDistributionPackage) {
        this.appVersionId = appVersionId;
        this.version = version;
        this.alternativeDistributionPackage = alternativeDistributionPackage;
    }

    public String appVersionId() {
        return appVersionId;
    }

    public AppIdentity version() {
        return version;
    }

    public String alternativeDistributionPackage() {
        return alternativeDistributionPackage;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VersionOverride)) {
            return false;
        }
        VersionOverride that = (VersionOverride) other;
        // Every part may be null, so each one goes through Objects.equals; two overrides with all
        // three parts null are equal.
        return java.util.Objects.equals(appVersionId, that.appVersionId) && java.util.Objects.equals(version, that.version)
                && java.util.Objects.equals(alternativeDistributionPackage, that.alternativeDistributionPackage);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, keeping hashes consistent with it; a null part
        // contributes 0.
        return java.util.Objects.hash(appVersionId, version, alternativeDistributionPackage);
    }

    @Override
    public String toString() {
        // Prints null parts as "null", e.g. VersionOverride(appVersionId=null, version=...,
        // alternativeDistributionPackage=null).
        return "VersionOverride(appVersionId=" + appVersionId + ", version=" + version + ", alternativeDistributionPackage=" + alternativeDistributionPackage + ")";
    }
}
