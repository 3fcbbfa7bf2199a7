package unnamed;

/** Applies one seek offset to its playback node; SeekCoordinator runs it when the seek is taken. */
public final class SeekCallback implements Runnable {
    public final PlaybackNode playback;
    public final long offset;

    public SeekCallback(PlaybackNode playback, long offset) {
        this.playback = playback;
        this.offset = offset;
    }

    @Override
    public void run() {
        playback.position = offset;
    }
}
