package unnamed;

/**
 * An app that is installed on the device: its id and installed, the version that is installed.
 */
public final class Secondary {
    public final String appId;
    public final AppIdentity installed;

    public Secondary(String appId, AppIdentity installed) {
        appId.getClass();
        installed.getClass();
        this.appId = appId;
        this.installed = installed;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Secondary && appId.equals(((Secondary) other).appId) && installed.equals(((Secondary) other).installed));
    }

    @Override
    public int hashCode() {
        return appId.hashCode() * 31 + installed.hashCode();
    }

    @Override
    public String toString() {
        return "Installed(appId=" + appId + ", installed=" + installed + ")";
    }
}
