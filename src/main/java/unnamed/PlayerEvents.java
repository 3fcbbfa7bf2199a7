package unnamed;

/**
 * The set of player events that happened together, passed to PlayerListener.onEvents.
 */
public final class PlayerEvents {
    public final TrackSource flags;

    public PlayerEvents(TrackSource flags) {
        this.flags = flags;
    }
}
