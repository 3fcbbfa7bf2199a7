package unnamed;

/**
 * Identifies the period of the timeline that a load or a playback position belongs to.
 */
public final class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
