package unnamed;

/**
 * Stands in a Node's next link once the node is removed from its chain: it wraps the node that
 * followed, so walkers can step over the removed one. Each successor keeps one marker for reuse.
 */
public final class RemovedMarker {
    public final Node ref;

    public RemovedMarker(Node ref) {
        this.ref = ref;
    }

    @Override
    public String toString() {
        return "Removed[" + ref + ']';
    }
}
