package unnamed;

/**
 * One JSON format as the element lookups see it: its settings (config) and the caches shared by
 * its decoders (state, a concurrent map per descriptor).
 */
public final class SerialContext {
    public final Config config;
    public final SharedState state = new SharedState();

    public SerialContext(boolean ignoreUnknownKeys, boolean explicitNulls) {
        this.config = new Config(ignoreUnknownKeys, explicitNulls);
    }

    /** The format's settings. */
    public static final class Config {
        public final boolean ignoreUnknownKeys;
        public final boolean explicitNulls;

        public Config(boolean ignoreUnknownKeys, boolean explicitNulls) {
            this.ignoreUnknownKeys = ignoreUnknownKeys;
            this.explicitNulls = explicitNulls;
        }
    }
}
