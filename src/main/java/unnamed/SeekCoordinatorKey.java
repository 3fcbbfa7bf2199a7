package unnamed;

/** The traverse key of SeekCoordinator nodes: what NodeLookup.find looks for. */
public final class SeekCoordinatorKey {
    public static final SeekCoordinatorKey INSTANCE = new SeekCoordinatorKey();

    private SeekCoordinatorKey() {
    }
}
