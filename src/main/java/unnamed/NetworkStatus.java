package unnamed;

/** Whether the network can be reached. */
public final class NetworkStatus {
    public final boolean reachable;

    public NetworkStatus(boolean reachable) {
        this.reachable = reachable;
    }
}
