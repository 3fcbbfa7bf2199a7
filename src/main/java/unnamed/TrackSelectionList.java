package unnamed;

/**
 * The entries a PlaybackTracker chooses among: remembers the chosen index (-1 before any).
 */
public final class TrackSelectionList {
    public int selected = -1;

    public void select(int index) {
        this.selected = index;
    }
}
