package unnamed;

/**
 * Refused because the device has not enough free storage for the package.
 */
public final class InstallErrorInsufficientStorage extends AppInstallationErrorCancelledBase {
    public static final InstallErrorInsufficientStorage INSTANCE = new InstallErrorInsufficientStorage();

    private InstallErrorInsufficientStorage() {
    }

    @Override
    public String toString() {
        return "InsufficientStorageSpace";
    }
}
