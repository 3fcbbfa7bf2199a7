package unnamed;

/**
 * Receives what an extractor finds: one TrackOutput per track, the end of the track list and the
 * stream's SeekMap.
 */
public interface ExtractorOutput {
    /** type: 1 audio, 2 video, 3 text. */
    TrackOutput track(int id, int type);

    void endTracks();

    void seekMap(SeekMap seekMap);
}
