package unnamed;

/** The global snapshot, where state is read and written outside any nested snapshot. */
public final class RootSnapshot extends Snapshot2 {
    public static final RootSnapshot INSTANCE = new RootSnapshot();

    private RootSnapshot() {
        super(1L);
    }
}
