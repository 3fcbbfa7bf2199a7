package unnamed;

/**
 * How track selection treats tracks beyond the limits: exceedLimitsIfNecessary picks one anyway
 * when none fits.
 */
public final class SelectionConfig {
    public final boolean exceedLimitsIfNecessary;

    public SelectionConfig(boolean exceedLimitsIfNecessary) {
        this.exceedLimitsIfNecessary = exceedLimitsIfNecessary;
    }
}
