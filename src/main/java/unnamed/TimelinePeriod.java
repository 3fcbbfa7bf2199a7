package unnamed;

/**
 * One period of a timeline, filled in by MediaTimeline.getPeriod: its uid (only when asked for)
 * and the window it belongs to.
 */
public final class TimelinePeriod {
    public Object uid;
    public int windowIndex;
}
