package unnamed;

/** Hands a player's events, flagged by a TrackSource, to one listener. */
public interface PlayerEventBinder {
    void bind(Object listener, TrackSource events);
}
