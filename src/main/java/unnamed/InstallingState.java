/*
 * Equality, hash and text of an installing state all go through status.progress alone, so two
 * states with equal progress compare equal.
 */
package unnamed;

/**
 * The app is being installed: status.progress says how far and which controls apply.
 */
public final class InstallingState implements PurchaseState {
    public final Status status;

    public InstallingState(InstallProgress progress) {
        this.status = new Status(progress);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof InstallingState && status.progress.equals(((InstallingState) other).status.progress));
    }

    @Override
    public int hashCode() {
        return status.progress.hashCode();
    }

    @Override
    public String toString() {
        return "Installing(" + status.progress + ")";
    }

    /** The installation's status. */
    public static final class Status {
        public final InstallProgress progress;

        public Status(InstallProgress progress) {
            // Throws NullPointerException on a null progress, so equals and hashCode can
            // dereference it without checks.
            progress.getClass();
            this.progress = progress;
        }
    }
}
