package unnamed;

/**
 * Refused because the downloaded package cannot be read as an APK.
 */
public final class InstallErrorCorruptedPackage extends AppInstallationErrorCancelledBase {
    public static final InstallErrorCorruptedPackage INSTANCE = new InstallErrorCorruptedPackage();

    private InstallErrorCorruptedPackage() {
    }

    @Override
    public String toString() {
        return "CorruptedPackage";
    }
}
