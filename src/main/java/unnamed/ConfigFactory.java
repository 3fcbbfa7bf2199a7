package unnamed;

/**
 * Makes configurations for the SyncScheduler from the locator scope it is built around; kind says
 * which.
 */
public final class ConfigFactory {
    public final DiScope scope;
    public final int kind;

    public ConfigFactory(DiScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }
}
