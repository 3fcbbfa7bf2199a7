package unnamed;

/** The latest release of the store app itself. */
public final class StoreRelease {
    public final String version;

    public StoreRelease(String version) {
        this.version = version;
    }
}
