/*
 * Immutable settings for shared storage use: an on/off switch, a backing list, a secret object,
 * two directory paths, include and exclude package lists, three feature booleans and client flags.
 * The constructor rejects null for every reference argument, equals compares all eleven fields,
 * hashCode uses all but clientFlags, and toString prints them in declaration order.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class SharedStorageInfo {
    /**
     * Primitive flags compare with != in equals and are boxed only for hashing.
     */
    public final boolean shouldUseSharedStorage;
    public final List enabledBackings;
    public final Object secret;
    public final String dirPath;
    public final String gmsCoreDirPath;
    public final List includeStaticConfigPackages;
    public final List excludeStaticConfigPackages;
    /**
     * hasStorageInfoFromGms, allowEmptySnapshotToken and enableCommitV2Api are plain flags, read
     * in this class only by equals, hashCode and toString.
     */
    public final boolean hasStorageInfoFromGms;
    public final boolean allowEmptySnapshotToken;
    public final boolean enableCommitV2Api;
    public final Object clientFlags;

    public SharedStorageInfo(boolean shouldUseSharedStorage, List enabledBackings, Object secret, String dirPath, String gmsCoreDirPath, List includeStaticConfigPackages, List excludeStaticConfigPackages, boolean hasStorageInfoFromGms, boolean allowEmptySnapshotToken, boolean enableCommitV2Api, Object clientFlags) {
        // Calling getClass on a null argument throws NullPointerException, so each of the seven
        // reference arguments is checked before any field is set and no reference field is ever
        // null.
        enabledBackings.getClass();
        secret.getClass();
        dirPath.getClass();
        gmsCoreDirPath.getClass();
        includeStaticConfigPackages.getClass();
        excludeStaticConfigPackages.getClass();
        clientFlags.getClass();
        // Fields are assigned directly with no copying, so the object shares the caller's lists
        // and later changes to them show through equals, hashCode and toString.
        this.shouldUseSharedStorage = shouldUseSharedStorage;
        // The List arguments are stored as plain List fields.
        this.enabledBackings = enabledBackings;
        this.secret = secret;
        this.dirPath = dirPath;
        this.gmsCoreDirPath = gmsCoreDirPath;
        this.includeStaticConfigPackages = includeStaticConfigPackages;
        this.excludeStaticConfigPackages = excludeStaticConfigPackages;
        this.hasStorageInfoFromGms = hasStorageInfoFromGms;
        this.allowEmptySnapshotToken = allowEmptySnapshotToken;
        this.enableCommitV2Api = enableCommitV2Api;
        this.clientFlags = clientFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; any other object must be a SharedStorageInfo and match
        // field by field, stopping at the first difference.
        if (this != obj) {
            if (!(obj instanceof SharedStorageInfo)) {
                return false;
            }
            SharedStorageInfo sharedStorageInfo = (SharedStorageInfo) obj;
            // The three List fields use List.equals, so element order matters; the other reference
            // fields go through Equality.areEqual (null-safe).
            if (this.shouldUseSharedStorage != sharedStorageInfo.shouldUseSharedStorage ||
                    !this.enabledBackings.equals(sharedStorageInfo.enabledBackings) ||
                    !Equality.areEqual(this.secret, sharedStorageInfo.secret) ||
                    !Equality.areEqual(this.dirPath, sharedStorageInfo.dirPath) ||
                    !Equality.areEqual(this.gmsCoreDirPath, sharedStorageInfo.gmsCoreDirPath) ||
                    !this.includeStaticConfigPackages.equals(sharedStorageInfo.includeStaticConfigPackages) ||
                    !this.excludeStaticConfigPackages.equals(sharedStorageInfo.excludeStaticConfigPackages) ||
                    this.hasStorageInfoFromGms != sharedStorageInfo.hasStorageInfoFromGms ||
                    this.allowEmptySnapshotToken != sharedStorageInfo.allowEmptySnapshotToken ||
                    this.enableCommitV2Api != sharedStorageInfo.enableCommitV2Api ||
                    !Equality.areEqual(this.clientFlags, sharedStorageInfo.clientFlags)) {
                return false;
            }
        }
        return true;
    }

    // clientFlags is not part of the hash.
    @Override
    public final int hashCode() {
        // Objects.hash boxes the four booleans and combines ten values in argument order; leaving
        // clientFlags out keeps the contract, since equal instances still hash alike, though
        // instances differing only in clientFlags collide.
        return Objects.hash(Boolean.valueOf(this.shouldUseSharedStorage), this.enabledBackings, this.secret, this.dirPath, this.gmsCoreDirPath, this.includeStaticConfigPackages, this.excludeStaticConfigPackages, Boolean.valueOf(this.hasStorageInfoFromGms), Boolean.valueOf(this.allowEmptySnapshotToken), Boolean.valueOf(this.enableCommitV2Api));
    }

    @Override
    public final String toString() {
        // Copies every field into a local, then appends name=value pairs in declaration order;
        // lists print through their own toString, and the secret object prints through its
        // toString as well.
        boolean shouldUseSharedStorage = this.shouldUseSharedStorage;
        List enabledBackings = this.enabledBackings;
        Object secret = this.secret;
        String dirPath = this.dirPath;
        String gmsCoreDirPath = this.gmsCoreDirPath;
        List includeStaticConfigPackages = this.includeStaticConfigPackages;
        List excludeStaticConfigPackages = this.excludeStaticConfigPackages;
        boolean hasStorageInfoFromGms = this.hasStorageInfoFromGms;
        boolean allowEmptySnapshotToken = this.allowEmptySnapshotToken;
        boolean enableCommitV2Api = this.enableCommitV2Api;
        Object clientFlags = this.clientFlags;
        StringBuilder p = new StringBuilder("SharedStorageInfo(shouldUseSharedStorage=");
        p.append(shouldUseSharedStorage);
        p.append(", enabledBackings=");
        p.append(enabledBackings);
        p.append(", secret=");
        p.append(secret);
        p.append(", dirPath=");
        p.append(dirPath);
        p.append(", gmsCoreDirPath=");
        p.append(gmsCoreDirPath);
        p.append(", includeStaticConfigPackages=");
        p.append(includeStaticConfigPackages);
        p.append(", excludeStaticConfigPackages=");
        p.append(excludeStaticConfigPackages);
        p.append(", hasStorageInfoFromGms=");
        p.append(hasStorageInfoFromGms);
        p.append(", allowEmptySnapshotToken=");
        p.append(allowEmptySnapshotToken);
        p.append(", enableCommitV2Api=");
        p.append(enableCommitV2Api);
        p.append(", clientFlags=");
        p.append(clientFlags);
        // The closing parenthesis ends the text, for example
        // SharedStorageInfo(shouldUseSharedStorage=true, enabledBackings=[], ...,
        // clientFlags=...).
        p.append(")");
        return p.toString();
    }
}
