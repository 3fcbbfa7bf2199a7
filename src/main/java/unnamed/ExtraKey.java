package unnamed;

/** The key of an optional decode setting, with the value used when it is not set. */
public final class ExtraKey {
    public final Object defaultValue;

    public ExtraKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
