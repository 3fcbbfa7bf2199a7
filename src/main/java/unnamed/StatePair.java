package unnamed;

/** Two states read together: primary first, then secondary. */
public final class StatePair {
    public final Object primary;
    public final Object secondary;

    public StatePair(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
