package unnamed;

/**
 * A media player session (ActionLambda's state): its player, the tracker of what it plays, the
 * session's current entry, the timer its ticks measure from, and whether it is paused.
 */
public final class PlayerSessionState {
    public final SessionPlayer player;
    public final PlaybackTracker pending;
    public final TrackerEntry session;
    public final TimerHelper timer = new TimerHelper();
    public boolean paused;

    public PlayerSessionState(SessionPlayer player, PlaybackTracker pending, TrackerEntry session) {
        this.player = player;
        this.pending = pending;
        this.session = session;
    }
}
