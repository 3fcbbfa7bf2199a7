/*
 * Holds everything an install checks a downloaded package against, compared, hashed and printed
 * field by field. Only packageName and version must be non-null; the other five fields may be null
 * when that check is not given.
 */
package unnamed;

import java.util.List;

/**
 * What an install must check the downloaded package against: package name, version, SHA-256 of
 * the file, signer certificate digests, minimum SDK, supported ABIs and download size.
 */
public final class Verification {
    public final String packageName;
    public final AppIdentity version;
    public final String sha256;
    public final List signerSha256;
    public final Integer minSdkVersion;
    public final List supportedAbis;
    public final Long downloadSizeBytes;

    public Verification(String packageName, AppIdentity version, String sha256, List signerSha256, Integer minSdkVersion, List supportedAbis, Long downloadSizeBytes) {
        // getClass() throws NullPointerException for a null packageName or version, so
        // construction fails there and equals and hashCode can rely on these two.
        packageName.getClass();
        version.getClass();
        this.packageName = packageName;
        this.version = version;
        this.sha256 = sha256;
        this.signerSha256 = signerSha256;
        this.minSdkVersion = minSdkVersion;
        this.supportedAbis = supportedAbis;
        this.downloadSizeBytes = downloadSizeBytes;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Verification)) {
            return false;
        }
        Verification that = (Verification) other;
        // Only packageName and version are called directly, since the constructor made them
        // non-null; the nullable fields go through Objects.equals, so two nulls match.
        return packageName.equals(that.packageName) && version.equals(that.version) && java.util.Objects.equals(sha256, that.sha256)
                && java.util.Objects.equals(signerSha256, that.signerSha256) && java.util.Objects.equals(minSdkVersion, that.minSdkVersion)
                && java.util.Objects.equals(supportedAbis, that.supportedAbis) && java.util.Objects.equals(downloadSizeBytes, that.downloadSizeBytes);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal Verifications give equal
        // hashes; null fields hash as 0 inside Objects.hash.
        return java.util.Objects.hash(packageName, version, sha256, signerSha256, minSdkVersion, supportedAbis, downloadSizeBytes);
    }

    @Override
    public String toString() {
        return "Verification(packageName=" + packageName + ", version=" + version + ", sha256=" + sha256 + ", signerSha256=" + signerSha256
                + ", minSdkVersion=" + minSdkVersion + ", supportedAbis=" + supportedAbis + ", downloadSizeBytes=" + downloadSizeBytes + ")";
    }
}
