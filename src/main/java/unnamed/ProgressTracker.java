package unnamed;

/** Holds the progress an offset settles by, as its caller last set it. */
public final class ProgressTracker {
    private float progress;

    public float getProgress() {
        return this.progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
