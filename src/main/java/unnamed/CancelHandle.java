package unnamed;

/** A pending piece of work; owner cancels it (owner.cancel(handle, cause)), null once it is done. */
public final class CancelHandle {
    public Cancellable owner;

    public CancelHandle(Cancellable owner) {
        this.owner = owner;
    }
}
