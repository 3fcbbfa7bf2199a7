package unnamed;

/**
 * What a player plays now: its timeline, the period playing and the playback state (1 idle,
 * 2 buffering, 3 ready, 4 ended).
 */
public final class PlaybackInfo {
    public final MediaTimeline timeline;
    public final PeriodId periodId;
    public final int playbackState;

    public PlaybackInfo(MediaTimeline timeline, PeriodId periodId, int playbackState) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.playbackState = playbackState;
    }
}
