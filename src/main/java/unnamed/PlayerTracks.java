package unnamed;

/**
 * The track groups that the current media item offers.
 */
public final class PlayerTracks {
    public final java.util.List groups;

    public PlayerTracks(java.util.List groups) {
        this.groups = groups;
    }
}
