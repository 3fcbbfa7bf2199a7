package unnamed;

/**
 * Identifies the period of the timeline that a load belongs to.
 */
public final class PeriodId {
}
