package unnamed;

import java.util.List;

/**
 * A file whose contents are checked before use; name is its display name. For a downloaded APK
 * (the validator's ApkInfo) it also holds what the package manager read from the archive:
 * package name (also its name), version code, minimum SDK (null when unknown) and the SHA-256
 * digests (hex) of its signers.
 */
public final class VerifiableFile {
    public final String name;
    public final String packageName;
    public final long versionCode;
    public final Integer minSdk;
    public final List signerDigests;

    public VerifiableFile(String name) {
        this.name = name;
        this.packageName = name;
        this.versionCode = 0L;
        this.minSdk = null;
        this.signerDigests = EmptyLists.INSTANCE;
    }

    public VerifiableFile(String packageName, long versionCode, Integer minSdk, List signerDigests) {
        this.name = packageName;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.minSdk = minSdk;
        this.signerDigests = signerDigests;
    }
}
