package unnamed;

/**
 * What the analytics pipeline shares: the network state, the scope its work runs in, whether it
 * is offline (uploads wait while it is), and the pipeline's plugins setup.
 */
public final class ConnectivityCheckState {
    public final NetworkState networkState;
    public final WorkScope scope;
    public volatile boolean offline;
    private final Gate gate = new Gate(true);

    public ConnectivityCheckState(NetworkState networkState, WorkScope scope) {
        this.networkState = networkState;
        this.scope = scope;
    }

    /** Open while online; uploads pass only while it is open. */
    public Gate gate() {
        gate.setOpen(!offline);
        return gate;
    }
}
