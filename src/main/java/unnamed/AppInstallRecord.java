package unnamed;

/** What the host says of an installed package: who installed it, who owns its updates, and its version. */
public final class AppInstallRecord {
    public final String installerPackageName;
    public final String updateOwnerPackageName;
    public final AppIdentity identity;

    public AppInstallRecord(String installerPackageName, String updateOwnerPackageName, AppIdentity identity) {
        this.installerPackageName = installerPackageName;
        this.updateOwnerPackageName = updateOwnerPackageName;
        this.identity = identity;
    }
}
