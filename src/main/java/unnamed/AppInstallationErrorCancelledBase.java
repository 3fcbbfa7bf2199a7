package unnamed;

/**
 * Base of the reasons an installation fails or is refused (download, verification, installer
 * errors). AppInstallationFailure carries one; toString names the reason.
 */
public abstract class AppInstallationErrorCancelledBase {
    protected AppInstallationErrorCancelledBase() {
    }
}
