package unnamed;

/**
 * The periods a player can play, in order, each in a window of its own; EMPTY has none.
 */
public final class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline(new Object[0]);
    private final Object[] periodUids;

    public MediaTimeline(Object[] periodUids) {
        this.periodUids = periodUids;
    }

    public final boolean isEmpty() {
        return this.periodUids.length == 0;
    }

    /** Index of the period with this uid, or -1. */
    public final int indexOfPeriod(Object uid) {
        for (int i = 0; i < this.periodUids.length; i++) {
            if (this.periodUids[i].equals(uid)) {
                return i;
            }
        }
        return -1;
    }

    public final TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIds) {
        period.uid = setIds ? this.periodUids[index] : null;
        period.windowIndex = index;
        return period;
    }
}
