/*
 * Value record of one installed app: equals and hashCode both cover all five fields, compared
 * null-safely, so two snapshots match only when the version, install time and both installer
 * packages agree too.
 */
package unnamed;

/**
 * An app installed on the device: its package, installed version, first install time (null when
 * unknown) and the installer and initiating packages (null when unknown).
 */
public final class InstalledApp {
    public final String packageName;

    public final AppVersion version;

    public final Long installTime;

    public final String installer;

    public final String initiatingInstaller;

    public InstalledApp(String packageName, AppVersion version, Long installTime, String installer, String initiatingInstaller) {
        this.packageName = packageName;
        this.version = version;
        this.installTime = installTime;
        this.installer = installer;
        this.initiatingInstaller = initiatingInstaller;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof and yields false; the class is final, so no subclass
        // can break symmetry.
        if (!(other instanceof InstalledApp)) {
            return false;
        }
        InstalledApp app = (InstalledApp) other;
        return java.util.Objects.equals(app.packageName, this.packageName) && java.util.Objects.equals(app.version, this.version)
                && java.util.Objects.equals(app.installTime, this.installTime) && java.util.Objects.equals(app.installer, this.installer)
                && java.util.Objects.equals(app.initiatingInstaller, this.initiatingInstaller);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, keeping equal apps' hashes equal; null
        // fields hash as zero.
        return java.util.Objects.hash(this.packageName, this.version, this.installTime, this.installer, this.initiatingInstaller);
    }
}
