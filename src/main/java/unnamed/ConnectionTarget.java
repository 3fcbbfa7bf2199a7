package unnamed;

/** The address a connection is made to. */
public final class ConnectionTarget {
    public final String address;

    public ConnectionTarget(String address) {
        this.address = address;
    }
}
