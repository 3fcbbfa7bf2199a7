package unnamed;

/**
 * Refused because the installation queue holds as many installations as it takes.
 */
public final class InstallErrorQueueFull extends AppInstallationErrorCancelledBase {
    public static final InstallErrorQueueFull INSTANCE = new InstallErrorQueueFull();

    private InstallErrorQueueFull() {
    }

    @Override
    public String toString() {
        return "InstallationQueueFull";
    }
}
