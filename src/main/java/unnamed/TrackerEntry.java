package unnamed;

/**
 * An entry of a PlaybackTracker: the tracker that owns it and its index in the tracker's list.
 */
public final class TrackerEntry {
    public final PlaybackTracker owner;
    public final int index;

    public TrackerEntry(PlaybackTracker owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
