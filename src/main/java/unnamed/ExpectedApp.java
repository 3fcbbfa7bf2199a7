package unnamed;

/**
 * What the catalogue promises about a build to install, as the APK validator checks it: package
 * name, version (identity), the file's SHA-256 (hex) and the signer digests (hex) allowed.
 */
public final class ExpectedApp {
    public final String packageName;
    public final AppIdentity identity;
    public final String sha256Hex;
    public final Iterable allowedInstallers;

    public ExpectedApp(String packageName, AppIdentity identity, String sha256Hex, Iterable allowedInstallers) {
        this.packageName = packageName;
        this.identity = identity;
        this.sha256Hex = sha256Hex;
        this.allowedInstallers = allowedInstallers;
    }
}
