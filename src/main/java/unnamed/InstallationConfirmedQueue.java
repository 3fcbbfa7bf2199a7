package unnamed;

/**
 * An install request handed to PurchaseRepository.submit: its metadata (an InstallRequestStub) and
 * the confirmation to run before installing (TRUE goes on, FALSE stops: an unpaid purchase).
 */
public final class InstallationConfirmedQueue {
    public final Object metadata;
    public final ValueSupplier confirmation;
    public final boolean silent;

    public InstallationConfirmedQueue(int kind, Object metadata, ValueSupplier confirmation, boolean silent) {
        this.metadata = metadata;
        this.confirmation = confirmation;
        this.silent = silent;
    }
}
