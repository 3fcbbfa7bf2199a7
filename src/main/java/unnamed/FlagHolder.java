package unnamed;

/**
 * A small mutable holder: a configuration block turns visible and enabled on, and an attachment
 * listener keeps in value whether it was attached already.
 */
public final class FlagHolder {
    public boolean visible;
    public boolean enabled;
    public Object value;
}
