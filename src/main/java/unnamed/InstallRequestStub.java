package unnamed;

/**
 * What an install request from the marketplace button is for: the store, the app and version, the
 * package, whether the app is installed already (update or purchase of an installed app) and the
 * package to verify.
 */
public final class InstallRequestStub {
    public final String storeId;
    public final String appId;
    public final String appVersionId;
    public final String packageName;
    public final boolean installed;
    public final Verification verification;

    public InstallRequestStub(String storeId, String appId, String appVersionId, String packageName, boolean installed, Verification verification) {
        this.storeId = storeId;
        this.appId = appId;
        this.appVersionId = appVersionId;
        this.packageName = packageName;
        this.installed = installed;
        this.verification = verification;
    }
}
