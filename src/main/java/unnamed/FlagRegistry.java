package unnamed;

/**
 * Makes boolean flags that read their values from one FlagSource.
 */
public final class FlagRegistry {
    public static final FlagRegistry DEFAULT = new FlagRegistry(new FlagSource());

    public final FlagSource source;

    public FlagRegistry(FlagSource source) {
        this.source = source;
    }

    public FlagValue flag(String name, boolean defaultValue) {
        return new FlagValue(name, defaultValue, source);
    }
}
