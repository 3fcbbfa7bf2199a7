package unnamed;

/**
 * Refused because the app must be bought, and buying is not supported here.
 */
public final class InstallErrorPurchaseNotSupported extends AppInstallationErrorCancelledBase {
    public static final InstallErrorPurchaseNotSupported INSTANCE = new InstallErrorPurchaseNotSupported();

    private InstallErrorPurchaseNotSupported() {
    }

    @Override
    public String toString() {
        return "PurchaseNotSupported";
    }
}
