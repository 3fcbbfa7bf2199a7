package unnamed;

/** A dialog's state once it is dismissed. */
public final class ClosedState {
    public static final ClosedState INSTANCE = new ClosedState();

    private ClosedState() {
    }

    @Override
    public String toString() {
        return "Closed";
    }
}
