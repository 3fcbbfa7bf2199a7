package unnamed;

/**
 * Follows what a player session plays: the entry it tracks (kind), the track list that entry's
 * choice is made in, whether it is active and the callback run on a tick while it is.
 */
public final class PlaybackTracker {
    public final TrackSelectionList list = new TrackSelectionList();
    public TrackerEntry kind;
    public Runnable2 callback;
    public boolean active;

    public boolean isActive() {
        return this.active;
    }
}
