package unnamed;

/**
 * A named boolean flag: the source's override when set ("true"/"false"), else the default.
 */
public final class FlagValue {
    public final String name;
    public final boolean defaultValue;
    public final FlagSource source;

    public FlagValue(String name, boolean defaultValue, FlagSource source) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.source = source;
    }

    public boolean get() {
        String override = source.get(name);
        return override == null ? defaultValue : Boolean.parseBoolean(override);
    }
}
