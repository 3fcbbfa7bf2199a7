package unnamed;

/**
 * The app is installed and a newer version is offered: the button offers the update.
 */
public final class UpdateAvailableState implements PurchaseState {
    public final AppIdentity installedVersion;

    public UpdateAvailableState(AppIdentity installedVersion) {
        this.installedVersion = installedVersion;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof UpdateAvailableState && java.util.Objects.equals(installedVersion, ((UpdateAvailableState) other).installedVersion));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(installedVersion);
    }

    @Override
    public String toString() {
        return "UpdateAvailable(installedVersion=" + installedVersion + ")";
    }
}
