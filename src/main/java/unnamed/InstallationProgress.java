package unnamed;

/**
 * What the installation notification shows: progress is a 0–1 fraction of the single running
 * download, or null when unknown; paused when every active installation is paused; count is the
 * number of active installations.
 */
public final class InstallationProgress {
    public final Float progress;
    public final boolean paused;
    public final int count;

    public InstallationProgress(Float progress, boolean paused, int count) {
        this.progress = progress;
        this.paused = paused;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallationProgress)) {
            return false;
        }
        InstallationProgress that = (InstallationProgress) other;
        return java.util.Objects.equals(this.progress, that.progress) && this.paused == that.paused && this.count == that.count;
    }

    @Override
    public int hashCode() {
        return ((this.progress == null ? 0 : this.progress.hashCode()) * 31 + (this.paused ? 1 : 0)) * 31 + this.count;
    }

    @Override
    public String toString() {
        return "InstallationProgress(progress=" + this.progress + ", paused=" + this.paused + ", count=" + this.count + ")";
    }
}
