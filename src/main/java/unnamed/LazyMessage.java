package unnamed;

/** Log line, built only when logged: the button's model lacks what an install request needs (version id, package, package details). */
public final class LazyMessage implements ValueSupplier {
    public final Object subject;

    public LazyMessage(int kind, Object subject) {
        this.subject = subject;
    }

    @Override
    public Object get() {
        return "Cannot build an install request for " + this.subject;
    }
}
