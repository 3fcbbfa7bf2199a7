package unnamed;

/** A snapshot: a view of all snapshot state at one moment, known by its id. */
public abstract class Snapshot2 {
    private final long id;

    protected Snapshot2(long id) {
        this.id = id;
    }

    public long id() {
        return this.id;
    }
}
