package unnamed;

/**
 * Who installed an app: the installer package and the package that asked it to, each null when
 * unknown.
 */
public final class InstallerInfo {
    public final String primary;

    public final String secondary;

    public InstallerInfo(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
