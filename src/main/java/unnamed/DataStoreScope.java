package unnamed;

/**
 * The scope of one DataStore updateData call: ack completes when the update has been written, or
 * fails when the scope is cancelled before that.
 */
public final class DataStoreScope {
    public final CompletableResult ack;

    public DataStoreScope(CompletableResult ack) {
        this.ack = ack;
    }
}
