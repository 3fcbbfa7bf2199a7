package unnamed;

/** An installation's download: its phase and its progress. */
public final class DownloadStatus {
    private final DownloadPhase phase;
    private final ProgressInfo progress;

    public DownloadStatus(DownloadPhase phase, ProgressInfo progress) {
        this.phase = phase;
        this.progress = progress;
    }

    public DownloadPhase getPhase() {
        return phase;
    }

    public ProgressInfo getProgress() {
        return progress;
    }

    /** Kotlin's copy(progress = ...): the same phase with new progress (defaults: the mask of the parameters kept). */
    public static DownloadStatus copyWithProgress(DownloadStatus status, ProgressInfo progress, int defaults) {
        return new DownloadStatus(status.phase, progress);
    }

    @Override
    public String toString() {
        return "DownloadStatus(phase=" + phase + ", progress=" + progress + ")";
    }
}
