package unnamed;

/**
 * Hands out track ids from firstTrackId in steps of trackIdIncrement; formatId is the id as text.
 * generateNewId must be called before the id is read.
 */
public final class TrackIdGenerator {
    public final int firstTrackId;
    public final int trackIdIncrement;
    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public TrackIdGenerator(int firstTrackId, int trackIdIncrement) {
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public final void generateNewId() {
        this.trackId = this.trackId == Integer.MIN_VALUE ? this.firstTrackId : this.trackId + this.trackIdIncrement;
        this.formatId = Integer.toString(this.trackId);
    }

    public final void checkInitialized() {
        if (this.trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
