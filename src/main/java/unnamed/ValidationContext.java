package unnamed;

/**
 * What the APK validator works with: the device's SDK level (minSdk: a build that needs more is
 * refused), the PackageInspector that reads archives and installed packages, and the holder of
 * the signers recorded for earlier installs.
 */
public final class ValidationContext {
    public final int minSdk;
    public final Object inspector;
    public final Object holder;

    public ValidationContext(int minSdk, Object inspector, Object holder) {
        this.minSdk = minSdk;
        this.inspector = inspector;
        this.holder = holder;
    }
}
